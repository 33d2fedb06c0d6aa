package com.melvatec.pharmacysubapp.utils.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the duty-pharmacy API client. The base URL is the setting "pharmacy.api.url" when given;
 * the endpoint paths are relative ("api/…"), so the base URL ends with "/".
 */
object DutyPharmacyService {
    private val baseUrl: String
        get() = System.getProperty("pharmacy.api.url", "https://duty-pharmacy.example/")

    fun build(): DutyPharmacyApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(DutyPharmacyApi::class.java)
}
