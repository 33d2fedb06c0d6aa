/*
 * Feed implementation with no behaviour, holding an editor's name, twitter handle, email, location
 * and photo as public fields.
 */
package jalrefen.mobil.android.jalrefen.model;

import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.Photo;

public class EditorTagFeed implements Feed{
	
	public String name;	
	public String twitter;	
	public String email;	
	public String location;
	public Photo photo;
}
