/*
 * Named string value: a name and its value, both public.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class PropertyValue implements Serializable {
    public String name;
    public String value;
}
