package com.lorlemex.norlavik.namazmodule.networkModule

/**
 * The state of one request: LOADING, SUCCESS with its data, or ERROR with a message or a throwable.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val throwable: Throwable? = null
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String? = null, throwable: Throwable? = null): Resource<T> =
            Resource(Status.ERROR, null, message ?: throwable?.message, throwable)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
