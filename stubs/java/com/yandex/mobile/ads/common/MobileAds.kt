// Stand-in for the Yandex Mobile Ads SDK's entry point (the SDK is not served by the registries reached here).
// An ad stand-in: initialization completes at once, and no ad is ever loaded.
package com.yandex.mobile.ads.common

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    fun interface InitializationListener {
        fun onInitializationCompleted()
    }

    @JvmStatic
    fun initialize(context: Context, listener: InitializationListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationCompleted() }
    }

    @JvmStatic
    fun getLibraryVersion(): String = "0-stand-in"
}
