/*
 * Carries a user's email and password for login, in public, mutable fields.
 */
package tr.com.jalrefen.androidsdk.request.user;

public class LoginRequest {

    public String email;
    public String password;

    public LoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
