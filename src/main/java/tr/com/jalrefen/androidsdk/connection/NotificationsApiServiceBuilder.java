/*
 * Creates NotificationsApiService proxies for the push API URL from a statically held Retrofit
 * instance that is rebuilt when that URL changes. The client adds a disk cache, the
 * CacheInterceptor on both chains, 90-second timeouts, lenient Gson and an interceptor that stamps
 * platform and app version headers on every request. Callers assign versionName and versionCode,
 * and the header interceptor reads them each time a request is sent.
 */
package tr.com.jalrefen.androidsdk.connection;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.connection.service.NotificationsApiService;
import tr.com.jalrefen.androidsdk.utils.CacheInterceptor;
import tr.com.jalrefen.androidsdk.utils.JalrefenSdkConstants;

public class NotificationsApiServiceBuilder {

    private static Retrofit retrofit = null;
    /**
     * Read on each request rather than captured when the client is built, so a change made later
     * applies from the next call on; a null value is sent as an empty header.
     */
    public static String versionName = "";
    /**
     * Defaults to 0 until assigned, in which case the header carries the string "0".
     */
    public static int versionCode;

    public static NotificationsApiService createService() {

        // Only the Retrofit instance is cached; retrofit.create still returns a new proxy on every
        // call, and a changed pushApiUrl() replaces the shared instance.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(JalrefenSdkConstants.pushApiUrl())) {
            retrofit = buildRetrofit();
        }
        return retrofit.create(NotificationsApiService.class);

    }

    private static Retrofit buildRetrofit() {

        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or
        // single-quoted strings, instead of throwing.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .baseUrl(JalrefenSdkConstants.pushApiUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getSafeOkHttpClient())
                .build();
    }

    private static OkHttpClient getSafeOkHttpClient() {

        // Needs JalrefenSDK.CONTEXT set beforehand; the cache is capped at 10 * 1024 * 1024 =
        // 10,485,760 bytes.
        File httpCacheDirectory = new File(JalrefenSDK.CONTEXT.getCacheDir(), "hurriyetsdkresponses");
        Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);

        CacheInterceptor cacheInterceptor = new CacheInterceptor();

        // Application interceptors run in the order added, so the header interceptor receives the
        // request only after the CacheInterceptor passes it on, and the network-side
        // CacheInterceptor sees it with the headers already added.
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(cacheInterceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();

                        // Request customization: add request headers
                        Request.Builder requestBuilder = request.newBuilder()
                            .addHeader("platform", "android")
                            .addHeader("version", versionName == null ? "" : versionName)
                            .addHeader("versionCode", String.valueOf(versionCode));

                        // addHeader appends rather than replaces, so a request that already
                        // carries one of these names ends up with two values for it.
                        request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                })
                .readTimeout(90, TimeUnit.SECONDS)
                .connectTimeout(90, TimeUnit.SECONDS)
                .cache(cache)
                .build();
    }

    private static OkHttpClient getUnsafeOkHttpClient() {

        try {

            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                            return new java.security.cert.X509Certificate[]{};
                        }
                    }
            };

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {

            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            // Install the platform default trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            // Create an ssl socket factory with the default trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            builder.readTimeout(90, TimeUnit.SECONDS);
            builder.connectTimeout(90, TimeUnit.SECONDS);

            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
