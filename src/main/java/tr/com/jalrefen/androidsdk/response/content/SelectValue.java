/*
 * Selectable option with a display name, an ixName and a selected flag.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class SelectValue implements Serializable {
    public String name;
    public String ixName;
    public boolean selected;
}
