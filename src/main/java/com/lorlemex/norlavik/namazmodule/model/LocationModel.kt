/*
 * Holds a location with optional ids, coordinates and names; only id is non-null.
 */
package com.lorlemex.norlavik.namazmodule.model

data class LocationModel(
    val cityId: Int?,
    val diyanetId: Int?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val city: String?,
    val country: String?,
    val id: Int
) {
    /**
     * Joins name and city with a comma and prints "null" for either missing value.
     */
    override fun toString(): String {
        return "$name,$city"
    }
}
