/*
 * Registration reply pairing inherited meta with a RegisterData payload.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class RegisterResponse extends BaseResponse {

    public RegisterData data;

}
