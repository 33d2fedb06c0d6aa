/*
 * Carries a String array alongside the inherited status and error fields.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class SegmentStringData extends BaseData {

    public String[] data;
}
