/*
 * Password reset reply pairing inherited meta with a ResetPasswordData payload.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class ResetPasswordResponse extends BaseResponse {

    public ResetPasswordData data;
}
