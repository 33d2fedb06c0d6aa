/*
 * Abstract Feed base whose type field stays -1 unless a subclass assigns its own code.
 */
package jalrefen.mobil.android.jalrefen.model;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public abstract class BaseEntity implements Feed {

   public BaseEntity( ) {}

   public int type = -1;

   public int getType( ) {
      return type;
   }
}
