package tr.com.jalrefen.androidsdk.utils;

/**
 * Base URLs of the SDK's services. Each is a setting: a system property whose default is the
 * service's own address.
 */
public class JalrefenSdkConstants {
    public static final String BASE_CONTENT_API_URL = "https://sdk.jalrefen.example/api/";
    public static final String BASE_PUSH_API_URL = "https://push.jalrefen.example/api/";
    public static final String BASE_LOG_API_URL = "https://log.jalrefen.example/";
    /** The hosts that ContentService names with absolute URLs. */
    public static final String FINANCE_API_URL = "http://api.finance.example/";
    public static final String SEARCH_API_URL = "http://search.example/";

    public static String contentApiUrl() {
        return System.getProperty("jalrefen.sdk.content.url", BASE_CONTENT_API_URL);
    }

    public static String pushApiUrl() {
        return System.getProperty("jalrefen.sdk.push.url", BASE_PUSH_API_URL);
    }

    public static String logApiUrl() {
        return System.getProperty("jalrefen.sdk.log.url", BASE_LOG_API_URL);
    }

    public static String financeApiUrl() {
        return System.getProperty("jalrefen.sdk.finance.url", FINANCE_API_URL);
    }

    public static String searchApiUrl() {
        return System.getProperty("jalrefen.sdk.search.url", SEARCH_API_URL);
    }
}
