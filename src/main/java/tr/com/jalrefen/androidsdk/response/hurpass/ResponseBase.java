/*
 * Same single meta field as BaseResponse but a separate type; Segment replies extend it.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

import tr.com.jalrefen.androidsdk.response.content.Meta;

public class ResponseBase {

    public Meta meta;
}
