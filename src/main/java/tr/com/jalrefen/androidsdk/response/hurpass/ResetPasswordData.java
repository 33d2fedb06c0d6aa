package tr.com.jalrefen.androidsdk.response.hurpass;

/**
 * code 0 means the reset mail was sent; message tells why not otherwise.
 */
public class ResetPasswordData {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
