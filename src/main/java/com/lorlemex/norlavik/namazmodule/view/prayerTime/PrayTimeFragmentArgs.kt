/*
 * Carries the two navigation arguments of the prayer-time screen and converts them to and from a
 * Bundle or a SavedStateHandle. The to-methods always write both keys. The from-methods read a key
 * only when it is present and otherwise use the same defaults as the constructor, so a missing key
 * gives the same result as an omitted argument. A key that is present but holds null is rejected
 * with an IllegalArgumentException instead of being replaced by the default.
 */
package com.lorlemex.norlavik.namazmodule.view.prayerTime

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrayTimeFragmentArgs(
  val showBackButton: Boolean = false,
  val tag: String = "kıble_vakitler"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showBackButton", this.showBackButton)
    result.putString("tag", this.tag)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showBackButton", this.showBackButton)
    result.set("tag", this.tag)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrayTimeFragmentArgs {
      bundle.setClassLoader(PrayTimeFragmentArgs::class.java.classLoader)
      val __showBackButton : Boolean
      if (bundle.containsKey("showBackButton")) {
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = false
      }
      // Because tag is non-null, a "tag" key explicitly mapped to null throws rather than falling
      // back to the default string.
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tag = "kıble_vakitler"
      }
      return PrayTimeFragmentArgs(__showBackButton, __tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrayTimeFragmentArgs {
      // A SavedStateHandle can store null under a key, so a present but null showBackButton is
      // rejected here. fromBundle has no such check because Bundle.getBoolean returns a primitive.
      val __showBackButton : Boolean?
      if (savedStateHandle.contains("showBackButton")) {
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
        __tag = "kıble_vakitler"
      }
      return PrayTimeFragmentArgs(__showBackButton, __tag)
    }
  }
}
