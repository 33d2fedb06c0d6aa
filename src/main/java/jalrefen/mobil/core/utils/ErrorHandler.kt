/*
 * Wraps a Context and offers a companion serviceError entry taking a message.
 */
package jalrefen.mobil.core.utils

import android.content.Context

class ErrorHandler(val context: Context) {
    companion object {
        fun serviceError(errorMessage: String){
        }
    }
}
