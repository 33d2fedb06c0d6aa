/*
 * Top-level response envelope grouping a Meta block, the Data payload and a DataLayer.
 */
package tr.com.jalrefen.androidsdk.response.content;

public class SuperContent {
    public Meta meta;
    public Data data;
    public DataLayer dataLayer;
}
