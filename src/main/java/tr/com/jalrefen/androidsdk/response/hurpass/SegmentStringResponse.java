/*
 * Segment reply pairing inherited meta with a SegmentStringData payload.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class SegmentStringResponse extends ResponseBase {
    public SegmentStringData data;
}
