package com.melvatec.pharmacysubapp.data.model

/** The body of api/poi/geo and api/poi/district: the districts near the point, with their pharmacies and company branches. */
data class GetPharmaciesResponseModel(
    val data: List<District?>?,
)
