package tr.com.jalrefen.androidsdk.response.comment;

/**
 * The answer to a posted comment: its status and the comment as stored.
 */
public class CreateCommentResponse {

    public Meta meta;
    public Comments data;
}
