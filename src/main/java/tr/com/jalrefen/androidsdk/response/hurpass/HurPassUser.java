/*
 * User account record shared by login sessions and registration payloads, with location, validity
 * flags and an optional nested profile.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class HurPassUser {

    public String firstName;

    public String lastName;

    public String fullName;

    /**
     * Numeric fields here are boxed Integer, so absent values read as null, not 0.
     */
    public Integer gender;

    public String birthDate;

    public Integer cityId;

    public String cityName;

    public String email;

    public Integer townId;

    public String countryName;

    public Integer parishId;

    public String parishName;

    /**
     * Validity is an Integer flag, not a boolean.
     */
    public Integer isAccountValid;

    public String source;

    public String modifiedOn;

    public Integer isEmailValid;

    public FBProfile fbProfile;

    public String imagePath;

    public String userId;
}
