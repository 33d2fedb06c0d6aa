/*
 * Content subclass whose Parcel constructor reads no fields from the parcel.
 */
package jalrefen.mobil.android.jalrefen.model;

import android.os.Parcel;

import tr.com.jalrefen.androidsdk.model.content.Content;

public class DetailSwipeContent extends Content {

   protected DetailSwipeContent(Parcel in) {
   }
}
