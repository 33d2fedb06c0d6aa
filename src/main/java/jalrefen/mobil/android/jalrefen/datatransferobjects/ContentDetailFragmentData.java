/*
 * Bundles the content lists, starting position, back label, slider flag and presentation type that
 * are handed to a content detail screen.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import com.prisator.utils.helpers.DataTransferObject;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;

public class ContentDetailFragmentData extends DataTransferObject{

    public boolean isSlider;
    /**
     * The NORMAL initializer is always overwritten by the constructor, which stores null if it is
     * given null.
     */
    public CDFragmentType cdFragmentType = CDFragmentType.NORMAL;

    public final ArrayList<Content> filteredContents;
    public final ArrayList<Content> externalContents;

    public final int position;
    public final String backName;

    /**
     * Shorthand that delegates with the NORMAL presentation type.
     */
    public ContentDetailFragmentData(final ArrayList<Content> filteredContents, final ArrayList<Content> externalContents,
                                     final int position,
                                     final String backName, final boolean isSlider) {
        this(filteredContents, externalContents, position, backName, isSlider, CDFragmentType.NORMAL);
    }

    public ContentDetailFragmentData(final ArrayList<Content> filteredContents, final ArrayList<Content> externalContents,
                                     final int position,
                                     final String backName, final boolean isSlider,
                                     final CDFragmentType cdFragmentType) {
        // Both lists are stored by reference, so later changes made by the caller are visible
        // through this object.
        this.filteredContents = filteredContents;
        this.externalContents = externalContents;
        this.position = position;
        this.backName = backName;
        this.isSlider = isSlider;
        this.cdFragmentType = cdFragmentType;
    }

    public enum CDFragmentType {
        NORMAL,
        MODAL
    }
}
