/*
 * Carries the text to show on a display-text screen; the field is public and can be changed after
 * construction.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import com.prisator.utils.helpers.DataTransferObject;

public class DisplayTextFragmentData extends DataTransferObject {

    public String textToBeDisplayed;

    public DisplayTextFragmentData(final String textToBeDisplayed) {
        this.textToBeDisplayed = textToBeDisplayed;
    }
}
