/*
 * Push category shown to the user, with position flags for list rendering.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;
import java.util.ArrayList;

public class PushCategoryItem implements Serializable {

    public String ixName;
    public String name;
    /**
     * Recursive: each item may hold child items of the same type, forming a tree.
     */
    public ArrayList<PushCategoryItem> subCategories;
    public boolean isFirst;
    public boolean isLast;

}
