/*
 * Carries the article id for the write-comment fragment; the field is final, so it cannot change
 * after construction.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import com.prisator.utils.helpers.DataTransferObject;

public class WriteCommentFragmentData extends DataTransferObject {

    public final String articleId;

    public WriteCommentFragmentData(String articleId) {
        this.articleId = articleId;
    }
}
