/*
 * Holds the two navigation arguments for the hadith screen. It converts them to and from a Bundle
 * or a SavedStateHandle under the keys "showBackButton" and "tag". A missing key falls back to the
 * constructor defaults, true and "kıble_hadisler". A "tag" key that is present but null throws
 * IllegalArgumentException, as does a null "showBackButton" in a SavedStateHandle. Each to- method
 * pairs with its from- counterpart, so a round trip returns equal values.
 */
package com.lorlemex.norlavik.namazmodule.view.hadis

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HadisFragmentArgs(
    val showBackButton:Boolean = true,
    val tag:String = "kıble_hadisler",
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
        fun fromBundle(bundle: Bundle): HadisFragmentArgs {
            // The bundle's class loader is set to this class's loader before any values are read
            // from it.
            bundle.setClassLoader(HadisFragmentArgs::class.java.classLoader)
            val __showBackButton : Boolean
            if (bundle.containsKey("showBackButton")) {
                // getBoolean returns a primitive, so this path needs no null check, unlike the
                // SavedStateHandle path.
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = true
            }
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
                // A key that is present but holds null throws instead of falling back to the
                // default.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This default must match the constructor's, or a missing key would give a
                // different tag than HadisFragmentArgs().
                __tag = "kıble_hadisler"
            }
            return HadisFragmentArgs(__showBackButton, __tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HadisFragmentArgs {
            val __showBackButton : Boolean?
            if (savedStateHandle.contains("showBackButton")) {
                // SavedStateHandle stores boxed values, so a present key can hold null; that case
                // throws rather than defaulting to true.
                __showBackButton = savedStateHandle["showBackButton"]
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
                // This uses the same default as fromBundle and the constructor, so every source
                // agrees when "tag" is absent.
                __tag = "kıble_hadisler"
            }
            return HadisFragmentArgs(__showBackButton, __tag)
        }
    }
}
