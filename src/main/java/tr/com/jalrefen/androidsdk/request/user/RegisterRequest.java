/*
 * Carries the values for creating an account: email, password, full name, gender, birthdate and
 * three agreement or email options. The constructor sets each one into a public field.
 */
package tr.com.jalrefen.androidsdk.request.user;

public class RegisterRequest {

    public String email;
    public String password;
    public String fullname;
    /**
     * Integer rather than int, so gender and the three flags below can be null when a caller
     * passes null.
     */
    public Integer gender;
    public String birthdate;
    public Integer iAgreeNews;
    public Integer iAgree3Party;
    public Integer sendActivationEmail;

    public RegisterRequest(String email, String password, String fullname, Integer gender, String birthdate, Integer iAgreeNews, Integer iAgree3Party, Integer sendActivationEmail)
    {
        this.email = email;
        this.password = password;
        this.fullname = fullname;
        this.gender = gender;
        this.birthdate = birthdate;
        this.iAgreeNews = iAgreeNews;
        this.iAgree3Party = iAgree3Party;
        this.sendActivationEmail = sendActivationEmail;
    }
}
