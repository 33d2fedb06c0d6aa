/*
 * Creates KibanaLogService proxies from a Retrofit instance held in a static field and rebuilt
 * whenever its base URL no longer matches the log API URL. The client combines a 10 MiB disk
 * cache, the same CacheInterceptor on both interceptor chains and 60-second timeouts, and Gson
 * parses dates with a fixed UTC pattern.
 */
package tr.com.jalrefen.androidsdk.connection;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.connection.service.KibanaLogService;
import tr.com.jalrefen.androidsdk.utils.CacheInterceptor;
import tr.com.jalrefen.androidsdk.utils.JalrefenSdkConstants;

public class KibanaLogServiceBuilder {

    private static Retrofit retrofit = null;

    private static Retrofit buildRetrofit() {

        // JalrefenSDK.CONTEXT must be set before the first createService call, or this line throws
        // NullPointerException.
        File httpCacheDirectory = new File(JalrefenSDK.CONTEXT.getCacheDir(), "hurriyetsdkresponses");
        Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);

        CacheInterceptor cacheInterceptor = new CacheInterceptor();

        // Registered on both chains, the same CacheInterceptor runs once on the application chain
        // for every call and again on the network chain whenever a request actually reaches the
        // server.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(cacheInterceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .cache(cache)
                .build();

        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                    // The trailing Z is matched as a literal, so the time zone comes only from the
                    // UTC setting in the initializer block, which runs when the deserializer is
                    // constructed and so before any parse.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    { df.setTimeZone(TimeZone.getTimeZone("UTC")); }

                    @Override
                    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        try {
                            return df.parse(json.getAsString());
                        } catch (ParseException e) {
                            // An unparseable date string becomes a null field instead of failing
                            // the whole response.
                            return null;
                        }
                    }
                })
                .create();

        return new Retrofit.Builder()
                .baseUrl(JalrefenSdkConstants.logApiUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    public static KibanaLogService createService() {

        if (retrofit == null || !retrofit.baseUrl().toString().equals(JalrefenSdkConstants.logApiUrl())) {
            retrofit = buildRetrofit();
        }

        return retrofit.create(KibanaLogService.class);
    }
}
