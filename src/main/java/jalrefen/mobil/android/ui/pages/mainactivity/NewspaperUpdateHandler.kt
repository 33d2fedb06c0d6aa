/*
 * Logs a debug line when a newspaper update succeeds; failure and progress responses, and the Int
 * payload, are ignored.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import android.util.Log
import jalrefen.mobil.core.models.ApiResponse

internal class NewspaperUpdateHandler {
    suspend operator fun invoke(response: ApiResponse<Int>) {
        if (response is ApiResponse.Success) {
            Log.d("TAG", "updateNewspaperDB: success")
        }
    }
}
