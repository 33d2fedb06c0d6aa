/*
 * Logs a debug line when deleting one newspaper succeeds, and does not read the Int result.
 * Failure and progress do nothing.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import android.util.Log
import jalrefen.mobil.core.models.ApiResponse

suspend fun deleteNewspaperResponse(response: ApiResponse<Int>) {
    when (response) {
        is ApiResponse.Success -> {
            Log.d("TAG", "deleteNewspaper: success")
        }
        is ApiResponse.Failure -> {}
        is ApiResponse.Progress -> null
    }
}
