/*
 * Logs Google ad load results under the "adLoadError" tag, writing "Error" on failure and "Loaded"
 * on success, with no other effect.
 */
package jalrefen.mobil.android.ui.pages.home

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoaderListener : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.d("adLoadError", "Error")
    }

    override fun onAdLoaded() {
        Log.d("adLoadError", "Loaded")
        super.onAdLoaded()
    }
}
