/*
 * Holds the navigation arguments for the monthly calendar screen: whether to show a back button,
 * and a tag string, each with a default. It converts them to and from a Bundle or a
 * SavedStateHandle. A missing key falls back to its default, while a key that is present with a
 * null value throws IllegalArgumentException.
 */
package com.lorlemex.norlavik.namazmodule.view.prayerTime

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here match the fallbacks used in both companion factories.
 */
public data class MounthlyCalendarFragmentArgs(
  public val showBackButton: Boolean = true,
  public val tag: String = "kıble_imsakiye",
) : NavArgs {
  /**
   * Keys are the property names, so fromBundle can read back exactly what this writes.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showBackButton", this.showBackButton)
    result.putString("tag", this.tag)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["showBackButton"] = this.showBackButton
    result["tag"] = this.tag
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MounthlyCalendarFragmentArgs {
      // The class loader is set on the bundle before any values are read from it.
      bundle.classLoader = MounthlyCalendarFragmentArgs::class.java.classLoader
      val __showBackButton : Boolean
      // A Bundle holding only "tag" = "x" gives showBackButton = true and tag = "x".
      if (bundle.containsKey("showBackButton")) {
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = true
      }
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        // A tag key that is present but null is rejected rather than replaced by the default.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tag = "kıble_imsakiye"
      }
      return MounthlyCalendarFragmentArgs(__showBackButton, __tag)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MounthlyCalendarFragmentArgs {
      val __showBackButton : Boolean?
      if (savedStateHandle.contains("showBackButton")) {
        __showBackButton = savedStateHandle["showBackButton"]
        // A SavedStateHandle can hold null under a boolean key, so a present null is rejected here
        // as well.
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
        // An absent tag gets the same default as the constructor.
        __tag = "kıble_imsakiye"
      }
      return MounthlyCalendarFragmentArgs(__showBackButton, __tag)
    }
  }
}
