/*
 * Marker state: advertisement flag, id, index and a mutable selection flag.
 */
package com.lorlemex.norlavik.namazmodule.model

data class CustomMarker(
    val isAdvertisement: Boolean,
    val id: Int,
    val index: Int,
    var isSelected: Boolean
)
