/*
 * Login payload adding a pre-built session and a comment token to BaseData.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class LoginData extends BaseData {
    public HurPassSession session = new HurPassSession();
    public String commentToken;
}
