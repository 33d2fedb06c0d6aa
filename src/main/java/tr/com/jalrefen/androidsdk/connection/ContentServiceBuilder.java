package tr.com.jalrefen.androidsdk.connection;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.connection.service.ContentService;
import tr.com.jalrefen.androidsdk.utils.CacheInterceptor;
import tr.com.jalrefen.androidsdk.utils.JalrefenSdkConstants;

/**
 * Builds the content service. Requests carry the platform and the app's version (set by
 * JalrefenSDK.buildJalrefenSDK); the absolute finance and search URLs of ContentService follow
 * their settings too. The Retrofit is rebuilt when the base URL setting changes.
 */
public class ContentServiceBuilder {

    public static String versionName = "";
    public static int versionCode;
    private static Retrofit retrofit = null;
    private static Cache cache = null;

    public static ContentService createService() {
        String baseUrl = JalrefenSdkConstants.contentApiUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .client(buildClient())
                    // Callbacks update views: they run on the main thread, as Retrofit's Android
                    // platform does (a JVM host is not detected as Android).
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit.create(ContentService.class);
    }

    private static OkHttpClient buildClient() {
        CacheInterceptor cacheInterceptor = new CacheInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(settingUrl(chain.request().url()))
                        .addHeader("platform", "android")
                        .addHeader("version", versionName == null ? "" : versionName)
                        .addHeader("versionCode", String.valueOf(versionCode))
                        .build()))
                .addInterceptor(cacheInterceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);
        if (cache == null && JalrefenSDK.CONTEXT != null) {
            cache = new Cache(new File(JalrefenSDK.CONTEXT.getCacheDir(), "hurriyetsdkresponses"), 10 * 1024 * 1024);
        }
        if (cache != null) builder.cache(cache);
        return builder.build();
    }

    /** An absolute URL on the finance or search host, moved to where its setting points. */
    private static HttpUrl settingUrl(HttpUrl url) {
        String s = url.toString();
        String[][] hosts = {{JalrefenSdkConstants.FINANCE_API_URL, JalrefenSdkConstants.financeApiUrl()},
                {JalrefenSdkConstants.SEARCH_API_URL, JalrefenSdkConstants.searchApiUrl()}};
        for (String[] host : hosts) {
            if (s.startsWith(host[0])) return HttpUrl.get(host[1] + s.substring(host[0].length()));
        }
        return url;
    }
}
