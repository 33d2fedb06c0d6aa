/*
 * Pairs sso_gb with a type for a user segments request.
 */
package tr.com.jalrefen.androidsdk.request.user;

public class UserSegmentsRequest {

    public String sso_gb;
    public String type;

    public UserSegmentsRequest(String sso_gb, String type)
    {
        this.sso_gb = sso_gb;
        this.type = type;
    }

}
