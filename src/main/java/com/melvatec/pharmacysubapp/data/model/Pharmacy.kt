package com.melvatec.pharmacysubapp.data.model

/**
 * A pharmacy, as the server sends it (fields in alphabetical order), followed by what the device
 * adds for company branches shown as pharmacies.
 */
data class Pharmacy(
    val address: String?,
    val cityId: Int?,
    val cityName: String?,
    val directions: String?,
    val distance: Double?,
    val districtId: Int?,
    val districtName: String?,
    val iconDetails: String?,
    val id: Int?,
    val isOnDuty: Boolean?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val neighborhood: String?,
    val note: String?,
    val phone: String?,
    val phone2: String?,
    val postCode: String?,
    val isAdvertisement: Boolean = false,
    val poiIcon: String? = null,
    val poiSelectedIcon: String? = null,
    val companyIconDetails: String? = null,
)
