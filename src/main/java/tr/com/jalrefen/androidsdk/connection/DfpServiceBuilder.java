/*
 * Hands out DfpService proxies for a caller-given base URL, reusing one statically held Retrofit
 * instance until a call asks for a different URL.
 */
package tr.com.jalrefen.androidsdk.connection;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.com.jalrefen.androidsdk.connection.service.DfpService;

public class DfpServiceBuilder {

    private static Retrofit retrofit = null;

    private static Retrofit buildRetrofit(String url) {

        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        try {
            return new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        } catch (Exception e) {
            // Any builder failure, such as a malformed URL or one that does not end in a slash,
            // becomes null, which createService passes on to the caller; the field is then left
            // null, so the next call tries to build again.
            return null;
        }


    }

    public static DfpService createService(String url) {

        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = buildRetrofit(url);
        }

        if (retrofit == null) {
            return null;
        }

        return retrofit.create(DfpService.class);
    }
}
