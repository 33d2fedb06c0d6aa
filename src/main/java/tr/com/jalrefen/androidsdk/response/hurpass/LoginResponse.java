/*
 * Login reply pairing the inherited meta block with a LoginData payload.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class LoginResponse extends BaseResponse {

    public LoginData data;
}
