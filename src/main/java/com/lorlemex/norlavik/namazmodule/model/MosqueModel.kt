/*
 * Immutable mosque record whose distance and travel times are stored as strings.
 */
package com.lorlemex.norlavik.namazmodule.model

data class MosqueModel(
    val name: String,
    val address: String,
    val distance: String,
    val image: String,
    val timeByCar: String,
    val timeByWalk: String
)
