package com.lorlemex.norlavik.namazmodule.networkModule

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * The prayer-times API client. The code names no host, so its base URL is a setting (system
 * property "namaz.api.url") with a placeholder default; MobileApiService's paths start at the root.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    val baseUrl: String
        get() = System.getProperty("namaz.api.url", "https://kible.example/")

    @Provides
    @Singleton
    fun getClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    fun getApiServiceMobilApi(okHttpClient: OkHttpClient): MobileApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MobileApiService::class.java)

    @Provides
    @Singleton
    fun injectRepo(mobileApiService: MobileApiService): ApiInterface = ApiRepository(mobileApiService)
}
