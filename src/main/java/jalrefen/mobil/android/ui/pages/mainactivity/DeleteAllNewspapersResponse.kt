/*
 * Logs the same debug message whether a delete-all call succeeds or fails, and reads neither the
 * returned count nor the error. Progress does nothing.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import android.util.Log
import jalrefen.mobil.core.models.ApiResponse

suspend fun deleteAllNewspapersResponse(response: ApiResponse<Int>) {
    when (response) {
        is ApiResponse.Success -> {
            Log.d("TAG", "deleteAllNewspapers: ")
        }
        is ApiResponse.Failure -> {
            Log.d("TAG", "deleteAllNewspapers: ")
        }
        is ApiResponse.Progress -> {}
    }
}
