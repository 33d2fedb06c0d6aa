/*
 * Base reply type whose single meta block the content and login replies inherit.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

import tr.com.jalrefen.androidsdk.response.content.Meta;

public class BaseResponse {

    public Meta meta;
}
