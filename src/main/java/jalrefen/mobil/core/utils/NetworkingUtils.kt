/*
 * Wraps suspend network calls in cold flows that emit a loading state, then success or failure, as
 * ApiResponse values; nothing runs until collected.
 */
package jalrefen.mobil.core.utils

import jalrefen.mobil.core.models.ApiResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import retrofit2.Response

fun <T> result(call: suspend () -> Response<T?>): Flow<ApiResponse<T>> = flow {

    emit(ApiResponse.loading(true))
    val response = call()
    val code = response.code()
    if (response.isSuccessful) {
        emit(ApiResponse.success(response.body()))
    } else {
        // A failed response with no error body emits nothing after loading.
        response.errorBody()?.let { error ->
            emit(ApiResponse.failure<T>(Error("HTTP $code ${response.message()}"), Response.error(code, error)))
        }
    }
}.catch { t ->
    // Takes only what the call or this flow throws; what a collector throws reaches it unchanged.
    t.printStackTrace()
    emit(ApiResponse.failure(t, null))
}

/**
 * For calls returning the body directly; any value, null included, counts as success.
 */
fun <T> resultNewspaper(call: suspend () -> T?): Flow<ApiResponse<T>> = flow {

    emit(ApiResponse.loading(true))

    val response = call()
    emit(ApiResponse.success(response))
}.catch { t ->
    t.printStackTrace()
    emit(ApiResponse.failure(t, null))
}
