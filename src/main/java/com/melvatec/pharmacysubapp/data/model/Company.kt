package com.melvatec.pharmacysubapp.data.model

import com.melvatec.pharmacysubapp.ui.view.cluster.MyPharmacyClusterItem

/**
 * An advertising company (a pharmacy chain) with its icons, the colour of its clusters and its
 * branches. clusterList is filled on the device from the branches.
 */
class Company(
    val id: Int?,
    val iconDetails: String?,
    val poiIcon: String?,
    val poiSelectedIcon: String?,
    val clusterColor: String?,
    var branches: List<Branche?>?,
    var clusterList: List<MyPharmacyClusterItem>? = null,
)
