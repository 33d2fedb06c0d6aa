/*
 * Carries the two navigation arguments of the names screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "showBackButton" and "tag". Each reader falls back to the
 * same defaults as the constructor when a key is absent, so a round trip through either container
 * gives an equal instance.
 */
package com.lorlemex.norlavik.namazmodule.view.names

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NamesFragmentArgs(
    val showBackButton: Boolean = true,
    val tag: String = "kıble_allahın_99_ismi"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showBackButton", this.showBackButton)
        result.set("tag", this.tag)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NamesFragmentArgs {
            // The class loader is set before any value is read so that the bundle can unparcel its
            // contents.
            bundle.classLoader = NamesFragmentArgs::class.java.classLoader
            val __showBackButton:Boolean
            // An absent key gives true, matching the constructor default, whereas getBoolean on
            // its own would return false.
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = true
            }
            val __tag: String
            if (bundle.containsKey("tag")) {
                // A present key that holds null is rejected rather than defaulted, because tag is
                // non-null.
                __tag = bundle.getString("tag") ?: throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
            } else {
                __tag = "kıble_allahın_99_ismi"
            }
            return NamesFragmentArgs(__showBackButton, __tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NamesFragmentArgs {
            val __showBackButton: Boolean = if (savedStateHandle.contains("showBackButton")) {
                // Unlike the bundle path, a stored null boolean throws here, because get returns a
                // nullable Boolean.
                savedStateHandle.get<Boolean>("showBackButton") ?: throw IllegalArgumentException("Argument \"showBackButton\" of type boolean does not support null values")
            } else {
                true
            }
            val __tag: String = if (savedStateHandle.contains("tag")) {
                savedStateHandle.get<String>("tag") ?: throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
            } else {
                "kıble_allahın_99_ismi"
            }
            return NamesFragmentArgs(__showBackButton, __tag)
        }
    }
}
