/*
 * Carries only the email address used to request a user's details.
 */
package tr.com.jalrefen.androidsdk.request.user;

public class UserDetailRequest {

    public String email;

    public UserDetailRequest(String email)
    {
        this.email = email;
    }
}
