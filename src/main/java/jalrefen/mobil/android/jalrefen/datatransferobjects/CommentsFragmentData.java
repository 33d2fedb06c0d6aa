/*
 * Carries the id and URL a comments screen needs; both are final and set once in the constructor.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import com.prisator.utils.helpers.DataTransferObject;

public class CommentsFragmentData extends DataTransferObject {

    public final String id;
    public final String url;

    public CommentsFragmentData(final String id, final String url) {
        this.id = id;
        this.url = url;
    }
}
