/*
 * Registration payload adding a user record to the BaseData status fields.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class RegisterData extends BaseData {

    public HurPassUser user_info;
}
