/*
 * Holds a content's comment count; it reads 0 until it is set.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class Social implements Serializable {

    private int commentCount;

    public int getCommentCount() {
        return commentCount;
    }
}
