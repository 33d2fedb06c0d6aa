/*
 * Segment reply pairing inherited meta with a SegmentIntegerData payload.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class SegmentIntegerResponse extends ResponseBase {
    public SegmentIntegerData data;
}
