/*
 * Holds fb_token, platform and environment for a login request, all set by the constructor and
 * left as public, writable fields.
 */
package tr.com.jalrefen.androidsdk.request.user;

public class FbLoginRequest {

    public String fb_token;
    public String platform;
    public String environment;

    public FbLoginRequest (String fb_token, String platform, String environment)
    {
        this.fb_token = fb_token;
        this.platform = platform;
        this.environment = environment;
    }
}
