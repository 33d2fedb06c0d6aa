/*
 * Posts one JSON event synchronously over HTTP and reports the status code, for both new events
 * from HCClicks and queued ones replayed by HCacheHelper.sendCache. Whatever fails to get a 200 is
 * handed back to HCacheHelper.setCache from here, so callers only need the return value for
 * logging. The connection, once opened, is disconnected before the method returns.
 */
package tr.com.jalrefen.clicks;

import android.content.Context;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

class HCServiceHelper {

    /**
     * Returns the HTTP status, or -1 when offline or when an exception occurs. Callers treat
     * anything other than 200 as a failure. A non-200 response or no connectivity caches the event
     * here. An exception logs it and caches the event as well.
     */
    static int sendData(JSONObject jsonObject, Context context, boolean isLogEnabled) {
        HttpURLConnection httpURLConnection = null;
        int serverResponseCode = -1;

        try {
            if (HCUtil.getConnectivityStatus(context)) {
                // The system property, when set, overrides the default endpoint in
                // HCConstants.service_url.
                URL url = new URL(System.getProperty("jalrefen.clicks.url", HCConstants.service_url));

                httpURLConnection = (HttpURLConnection) url.openConnection();
                // Timeouts are in milliseconds: 10 s to read the response, 15 s to connect.
                httpURLConnection.setReadTimeout(10000);
                httpURLConnection.setConnectTimeout(15000);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.addRequestProperty("Content-Type", "application/json");
                // 60 * 60 * 24 * 28 = 2,419,200 seconds, that is 28 days.
                httpURLConnection.addRequestProperty("Cache-Control", "max-stale=" + 60 * 60 * 24 * 28);
                httpURLConnection.setUseCaches(true);
                httpURLConnection.setAllowUserInteraction(false);
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setUseCaches(true);

                httpURLConnection.connect();

                OutputStream outputStream = httpURLConnection.getOutputStream();
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, "UTF-8");

                // The body is the event's JSON text encoded as UTF-8.
                outputStreamWriter.write(jsonObject.toString());
                outputStreamWriter.flush();
                // Closing the writer finishes the request body before getResponseCode reads the
                // reply.
                outputStreamWriter.close();

                serverResponseCode = httpURLConnection.getResponseCode();

                if (serverResponseCode != HttpURLConnection.HTTP_OK) {
                    if (isLogEnabled) {
                        L.wtf("Failed to send data! - Server response code : " + serverResponseCode);
                    }

                    HCacheHelper.setCache(context, jsonObject, isLogEnabled);
                } else {
                    if (isLogEnabled) {
                        L.wtf("Succeed to send data!");
                    }
                }
            } else {
                if (isLogEnabled) {
                    L.wtf("Failed to send data! - Please check your internet connection.");
                }

                HCacheHelper.setCache(context, jsonObject, isLogEnabled);
            }
        } catch (Exception e) {
            L.logException(e);

            HCacheHelper.setCache(context, jsonObject, isLogEnabled);
        }

        // Runs after both the success path and the catch block, since neither returns early, so
        // the connection is released either way.
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }

        return serverResponseCode;
    }


}
