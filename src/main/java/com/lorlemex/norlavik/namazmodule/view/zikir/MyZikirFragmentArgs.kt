/*
 * Holds MyZikirFragment's two navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "showBackButton" and "tag". When a key is missing, the readers
 * fall back to the same defaults as the constructor. When a key is present with a null value, they
 * throw IllegalArgumentException. The key strings must stay identical across all four methods, or
 * values written by one side are not found by the other.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are repeated in both readers, so changing one means changing all three places.
 */
data class MyZikirFragmentArgs(
    val showBackButton: Boolean = true,
    val tag: String = "kıble_zikirlerim"
) : NavArgs {
    /**
     * Both keys are always written, so fromBundle(toBundle()) returns an equal object.
     */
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
        fun fromBundle(bundle: Bundle): MyZikirFragmentArgs {
            // Set before any read so that stored values are unparcelled with this class's loader.
            bundle.classLoader = MyZikirFragmentArgs::class.java.classLoader
            val __showBackButton : Boolean
            // The containsKey check is needed because getBoolean on an absent key returns false,
            // which would replace the default of true.
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = true
            }
            val __tag : String
            if (bundle.containsKey("tag")) {
                // A present but null "tag" is rejected rather than replaced with the default.
                __tag = bundle.getString("tag") ?: throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
            } else {
                __tag = "kıble_zikirlerim"
            }
            return MyZikirFragmentArgs(__showBackButton, __tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyZikirFragmentArgs {
            val __showBackButton : Boolean?
            if (savedStateHandle.contains("showBackButton")) {
                __showBackButton = savedStateHandle["showBackButton"]
                // A SavedStateHandle can hold a null for the key, so the boolean needs its own
                // null check here, unlike in the Bundle path.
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
                __tag = "kıble_zikirlerim"
            }
            return MyZikirFragmentArgs(__showBackButton, __tag)
        }
    }
}
