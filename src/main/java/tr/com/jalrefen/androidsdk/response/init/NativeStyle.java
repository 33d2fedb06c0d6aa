/*
 * Serializable pair of a native ad style name and its id.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

public class NativeStyle implements Serializable {
    public String name;
    public String id;
}
