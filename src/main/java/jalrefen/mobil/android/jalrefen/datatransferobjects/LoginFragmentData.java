/*
 * Carries one boolean, fromComment, set once by the constructor, to the login fragment.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import com.prisator.utils.helpers.DataTransferObject;

public class LoginFragmentData extends DataTransferObject {

    public boolean fromComment;

    public LoginFragmentData(boolean fromComment) {
        this.fromComment = fromComment;
    }
}
