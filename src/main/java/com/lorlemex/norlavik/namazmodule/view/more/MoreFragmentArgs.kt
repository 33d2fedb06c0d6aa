/*
 * Holds the menu screen's navigation arguments, a back-button flag and a tag, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "showBackButton" and "tag". It follows
 * the same scheme as the messages arguments, but its defaults differ: the flag defaults to false
 * and the tag to its own value.
 */
package com.lorlemex.norlavik.namazmodule.view.more

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MoreFragmentArgs(
    val showBackButton: Boolean = false,
    val tag: String = "kıble_menu"
) : NavArgs {
    /**
     * Both keys are always written, so fromBundle on this result never uses a default.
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
        fun fromBundle(bundle: Bundle): MoreFragmentArgs {
            // The loader is set before reading, so the bundle unparcels with this class's loader.
            bundle.classLoader = MoreFragmentArgs::class.java.classLoader
            val __showBackButton : Boolean
            // A missing key, not a false value, selects the default, so an empty bundle gives
            // false, matching the constructor.
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = false
            }
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
                // A tag that is present but null throws rather than defaulting. Only an absent key
                // yields the default tag.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                __tag = "kıble_menu"
            }
            return MoreFragmentArgs(__showBackButton, __tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreFragmentArgs {
            val __showBackButton : Boolean?
            if (savedStateHandle.contains("showBackButton")) {
                // Values in the handle are untyped and may be null, so a stored null flag throws
                // instead of defaulting to false.
                __showBackButton = savedStateHandle["showBackButton"]
                if (__showBackButton == null) {
                    throw IllegalArgumentException("Argument \"showBackButton\" of type boolean does not support null values")
                }
            } else {
                __showBackButton = false
            }
            val __tag : String?
            if (savedStateHandle.contains("tag")) {
                __tag = savedStateHandle["tag"]
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
                }
            } else {
                __tag = "kıble_menu"
            }
            return MoreFragmentArgs(__showBackButton, __tag)
        }
    }
}
