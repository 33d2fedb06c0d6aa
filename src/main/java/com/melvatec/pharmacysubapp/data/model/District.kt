package com.melvatec.pharmacysubapp.data.model

/**
 * A district. api/cities gives its id, city, name and centre; the pharmacy endpoints give its
 * pharmacies and the branches of the companies in it.
 */
data class District(
    val id: Int,
    val cityId: Int,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val companies: List<Company?>?,
    val pharmacies: List<Pharmacy?>?,
)
