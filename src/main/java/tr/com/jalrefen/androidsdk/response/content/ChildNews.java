/*
 * A Serializable holder for one text string and its type.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class ChildNews implements Serializable {

    public String text;

    public String type;

}
