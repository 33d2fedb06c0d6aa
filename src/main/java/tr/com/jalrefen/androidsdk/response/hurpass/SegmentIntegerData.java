/*
 * Carries an int array alongside the inherited status and error fields.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class SegmentIntegerData extends BaseData {

    public int[] data;
}
