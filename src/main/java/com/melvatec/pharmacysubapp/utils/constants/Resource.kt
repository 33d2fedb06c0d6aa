package com.melvatec.pharmacysubapp.utils.constants

/**
 * The state of one request: its status, the data of a success and the cause of an error.
 */
sealed class Resource<T>(
    val status: ResourceStatus,
    val data: T? = null,
    val throwable: Throwable? = null,
) {
    class Success<T>(data: T?) : Resource<T>(ResourceStatus.SUCCESS, data)

    class Error<T>(throwable: Throwable) : Resource<T>(ResourceStatus.ERROR, throwable = throwable)

    class Loading<T> : Resource<T>(ResourceStatus.LOADING)
}
