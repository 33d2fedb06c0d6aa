/*
 * Holds one city's maghrib time; the two trailing spaces in toString separate entries when
 * HomeModel joins them.
 */
package com.lorlemex.norlavik.namazmodule.model

data class IftarTimeModel(
    val city: String?,
    val maghrib: String?
) {
    override fun toString(): String {
        return "$city - $maghrib  "
    }
}
