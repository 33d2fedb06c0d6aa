/*
 * Holds a content ID and comment text, set once in the constructor and exposed through no getters.
 */
package tr.com.jalrefen.androidsdk.request;

public class SendCommentRequest {
    private int contentId;
    private String commentBody;

    public SendCommentRequest(int contentId, String commentBody) {
        this.contentId = contentId;
        this.commentBody = commentBody;
    }
}
