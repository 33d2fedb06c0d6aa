/*
 * Feed implementation with no fields and only an empty public constructor.
 */
package jalrefen.mobil.android.jalrefen.model;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class SwipeTutorialFeed implements Feed {

	public SwipeTutorialFeed() {
	}
}
