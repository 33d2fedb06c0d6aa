// Stand-in for the Obsalio push SDK's shared Gson instance.
package com.obsalio

import com.google.gson.Gson

object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun gson(): Gson = gson
}
