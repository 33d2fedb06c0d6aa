package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

/**
 * A content's colour block; the app reads none of it.
 */
public class Color implements Serializable {
}
