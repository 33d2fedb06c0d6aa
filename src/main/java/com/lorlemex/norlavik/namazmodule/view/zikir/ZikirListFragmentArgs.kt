/*
 * Holds the navigation arguments for ZikirListFragment: showBackButton, which defaults to true,
 * and tag, which has a fixed default string. The arguments are converted to and from a Bundle or a
 * SavedStateHandle using the same two keys. When reading, a missing key falls back to the same
 * default as the constructor. A key that is present but holds null throws
 * IllegalArgumentException.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ZikirListFragmentArgs(
    val showBackButton: Boolean = true,
    val tag: String = "kıble_zikirler"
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
        fun fromBundle(bundle: Bundle): ZikirListFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.classLoader = ZikirListFragmentArgs::class.java.classLoader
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
                // containsKey is true even for a key mapped to null, so the value itself must be
                // checked.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                __tag = "kıble_zikirler"
            }
            return ZikirListFragmentArgs(__showBackButton, __tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZikirListFragmentArgs {
            val __showBackButton : Boolean?
            if (savedStateHandle.contains("showBackButton")) {
                __showBackButton = savedStateHandle["showBackButton"]
                // A SavedStateHandle can store a null under the key, which a non-null Boolean
                // argument cannot accept.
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
                __tag = "kıble_zikirler"
            }
            return ZikirListFragmentArgs(__showBackButton, __tag)
        }
    }
}
