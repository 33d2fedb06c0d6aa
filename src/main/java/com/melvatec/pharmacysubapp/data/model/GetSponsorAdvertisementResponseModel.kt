package com.melvatec.pharmacysubapp.data.model

/** The body of api/sponsoradvertisement: the sponsor banner and the page it opens. */
data class GetSponsorAdvertisementResponseModel(
    val data: SponsorAdvertisement?,
)

data class SponsorAdvertisement(
    val imageUrl: String?,
    val webPageUrl: String?,
)
