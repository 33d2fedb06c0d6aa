/*
 * Dagger module that builds one shared OkHttpClient with full-body logging, plus four named
 * Retrofit instances on top of it, one per base URL in AppConstants. Each Retrofit parses JSON
 * with Gson. The Voltran and EGazete instances derive their own client from the shared one to
 * lengthen the read timeout. All four share the Retrofit type, so injection sites must pick one by
 * its @Named string.
 */
package jalrefen.mobil.core.di

import dagger.Module
import dagger.Provides
import jalrefen.mobil.core.constants.AppConstants

import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule() {


    /**
     * BODY logs request and response lines, headers and full bodies for every call that goes
     * through the shared client.
     */
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

    @Singleton
    @Provides
    fun providesOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()

    @Provides
    @Named("provideRetrofit")
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(AppConstants.API_URL)
            .client(okHttpClient)
            .build()

    @Provides
    @Named("provideEconomyRetrofit")
    @Singleton
    fun provideEconomyRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(AppConstants.ECONOMY_API_URL)
            .client(okHttpClient)
            .build()

    /**
     * newBuilder copies the shared client's settings, including the logging interceptor, and
     * shares its connection pool, so only the 60-second read timeout differs.
     */
    @Provides
    @Named("provideVoltranRetrofit")
    @Singleton
    fun provideVoltranRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(AppConstants.VOLTRAN_API)
            .client(
                okHttpClient.newBuilder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            )
            .build()

    /**
     * Retrofit.Builder keeps only the last client given to it, so this instance reads with the
     * 50-second timeout.
     */
    @Provides
    @Named("provideEGazeteRetrofit")
    @Singleton
    fun provideEGazeteRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(AppConstants.EGAZETE_API_URL)
            .client(
                okHttpClient.newBuilder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .client(
                okHttpClient.newBuilder()
                    .readTimeout(50, TimeUnit.SECONDS)
                    .build()
            )
            .build()

}
