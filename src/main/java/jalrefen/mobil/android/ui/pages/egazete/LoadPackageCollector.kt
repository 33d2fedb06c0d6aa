package jalrefen.mobil.android.ui.pages.egazete

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Linking the store purchase to the site user answers with a plain body; it is logged and the
 * package itself is read again through the user-packages call.
 */
internal object LoadPackageCollector : FlowCollector<ResponseBody?> {
    override suspend fun emit(value: ResponseBody?) {
        value?.use { Log.d("LoadPackage", it.string()) }
    }
}
