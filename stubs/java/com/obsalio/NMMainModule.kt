// Stand-in for the Obsalio push SDK's dependency setup: keeps the application context that the SDK's parts use.
package com.obsalio

import android.content.Context

object NMMainModule {
    var context: Context? = null
        private set

    fun hasContext() = context != null

    fun initializeDI(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
