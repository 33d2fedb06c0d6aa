package com.melvatec.pharmacysubapp.data.model

/** The body of api/cities: every city with its districts. */
data class GetCitiesResponse(
    val data: List<City>?,
)

data class City(
    val name: String,
    val districts: List<District>,
)
