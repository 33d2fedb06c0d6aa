/*
 * Generic response wrapper pairing a status code and developer message with payload data.
 */
package com.lorlemex.norlavik.namazmodule.model

data class BaseResponseModel<T>(
    val status: Int,
    val devMessage: String,
    val data: T
)
