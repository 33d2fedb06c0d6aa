package com.melvatec.pharmacysubapp.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melvatec.pharmacysubapp.utils.extentions.turkishCharFix

/**
 * A district that can be searched and saved. searchName ("DISTRICT, CITY" in Turkish upper case)
 * is what searches match; isSaved marks the districts of the saved list.
 */
@Entity(tableName = "district_table")
data class DistrictEntity(
    @PrimaryKey val districtEntityID: Int,
    val districtID: Int,
    val districtName: String,
    val cityName: String,
    val latitude: Double,
    val longitude: Double,
    val searchName: String = "$districtName, $cityName".turkishCharFix(),
    val isSaved: Boolean = false,
) {
    val id: Int get() = districtEntityID
}
