/*
 * Plain holder for the profile nested in HurPassUser.fbProfile; every field, birthday and
 * retrievedon included, is a raw String with no parsing.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class FBProfile {

    public String id;

    public String username;

    public String first_name;

    public String link;

    public String last_name;

    public String gender;

    public String birthday;

    public String last_token;

    public String retrievedon;
}
