/*
 * Named template identified by ixName, holding the FeedControl list it is made of.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.util.ArrayList;

public class Template  {
    public String ixName;
    public String name;
    public ArrayList<FeedControl> controls;
}
