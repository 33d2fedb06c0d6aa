/*
 * Carries two navigation arguments for a messages screen, a back-button flag and a tag string, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "showBackButton" and
 * "tag". The to-methods always write both keys. The from-methods fall back to the constructor
 * defaults for any missing key, so a round trip returns equal values.
 */
package com.lorlemex.norlavik.namazmodule.view.message

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MessagesFragmentArgs(
    val showBackButton: Boolean = true,
    val tag: String = "kıble_cuma_mesajları"
) : NavArgs {
    /**
     * Both keys are written every time, so fromBundle on this result never takes a default branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["showBackButton"] = this.showBackButton
        result["tag"] = this.tag
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessagesFragmentArgs {
            // The loader is set before any read so that the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = MessagesFragmentArgs::class.java.classLoader
            val __showBackButton : Boolean
            // Whether the key exists, not its value, decides the default: a bundle without
            // "showBackButton" gives true, while one holding false keeps false.
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = true
            }
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
                // A "tag" key that is present but holds null throws instead of falling back, so
                // only a missing key yields the default tag.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                __tag = "kıble_cuma_mesajları"
            }
            return MessagesFragmentArgs(__showBackButton, __tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessagesFragmentArgs {
            val __showBackButton : Boolean?
            if (savedStateHandle.contains("showBackButton")) {
                __showBackButton = savedStateHandle["showBackButton"]
                // A SavedStateHandle can hold a null Boolean, unlike Bundle.getBoolean, so a
                // stored null flag is rejected here.
                if (__showBackButton == null) {
                    throw IllegalArgumentException("Argument \"showBackButton\" of type boolean does not support null values")
                }
            } else {
                __showBackButton = true
            }
            val __tag : String?
            if (savedStateHandle.contains("tag")) {
                __tag = savedStateHandle["tag"]
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
                }
            } else {
                __tag = "kıble_cuma_mesajları"
            }
            return MessagesFragmentArgs(__showBackButton, __tag)
        }
    }
}
