package tr.com.jalrefen.androidsdk.utils;

import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class JalrefenSdkUtils {

    /**
     * The current time as an HTTP date, e.g. "Tue, 03 Jun 2025 10:15:30 GMT".
     */
    public static String getRFC1123Date() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /**
     * Base64 of HMAC-SHA1(value) under secret, on one line; null when signing fails.
     */
    public static String hMacSha1Signature(String value, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(value.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses a server date-time ("yyyy-MM-dd'T'HH:mm:ss", or "yyyy-MM-dd HH:mm"); an empty or
     * unreadable one gives the epoch, so comparisons never meet null.
     */
    public static Date getDateTime(String dateTime) {
        if (dateTime != null) {
            for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
                try {
                    return new SimpleDateFormat(pattern, Locale.US).parse(dateTime);
                } catch (ParseException ignored) {
                }
            }
        }
        return new Date(0);
    }
}
