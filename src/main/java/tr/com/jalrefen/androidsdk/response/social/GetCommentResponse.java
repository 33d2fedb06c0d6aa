package tr.com.jalrefen.androidsdk.response.social;

/**
 * The comment service's token for a signed-in user; code 0 is success.
 */
public class GetCommentResponse {

    private int code;
    private TokenData data;

    public int getCode() {
        return code;
    }

    public TokenData getData() {
        return data;
    }

    public static class TokenData {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
