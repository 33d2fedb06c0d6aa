/*
 * Holds a mosque's map data; latitude and longitude are non-null, so KibleClusterItem can always
 * build a position.
 */
package com.lorlemex.norlavik.namazmodule.model

data class MapMosqueModel(
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String?,
    val address: String?,
    val imageUrl: String?,
    val city: String?,
    val district: String?
){
    /**
     * Lists all eight properties in the same shape as the data class default.
     */
    override fun toString(): String {
        return "MapMosqueModel(id=$id, latitude=$latitude, longitude=$longitude, name=$name, address=$address, imageUrl=$imageUrl, city=$city, district=$district)"
    }
}
