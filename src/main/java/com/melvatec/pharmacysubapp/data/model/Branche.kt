package com.melvatec.pharmacysubapp.data.model

/**
 * A branch of a company. company, companyIconDetails and the fallback icons are set on the device
 * from the branch's company.
 */
class Branche(
    val id: Int?,
    val companyId: Int?,
    val name: String?,
    val address: String?,
    val phone: String?,
    val phone2: Any?,
    val latitude: Double?,
    val longitude: Double?,
    val districtId: Int?,
    val distance: Double?,
    val directions: Any?,
    val iconDetails: Any?,
    var poiIcon: String?,
    var poiSelectedIcon: String?,
    var company: Company? = null,
    var companyIconDetails: String? = null,
)
