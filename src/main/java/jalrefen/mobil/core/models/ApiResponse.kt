/*
 * Models an API call's state as Progress with a loading flag, Success with nullable data, or
 * Failure with the error and optional raw Retrofit response; the companion factories return each
 * case typed as ApiResponse<T>.
 */
package jalrefen.mobil.core.models

import okhttp3.ResponseBody

import retrofit2.Response

sealed class ApiResponse<out T> {
    data class Progress<out T>(var loading: Boolean) : ApiResponse<T>()
    data class Success<T>(var data: T?) : ApiResponse<T>()
    data class Failure<out T>(val e: Throwable, var data: Response<ResponseBody>?) : ApiResponse<T>()

    companion object {
        fun <T> loading(isLoading: Boolean): ApiResponse<T> {
            return Progress(isLoading)
        }

        fun <T> success(data: T?): ApiResponse<T> {
            return Success(data)
        }

        fun <T> failure(e: Throwable, data: Response<ResponseBody>?): ApiResponse<T> {
            return Failure(e, data)
        }
    }
}
