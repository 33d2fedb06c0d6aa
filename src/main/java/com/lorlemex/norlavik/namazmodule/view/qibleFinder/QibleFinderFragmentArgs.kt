/*
 * Holds the navigation arguments for QibleFinderFragment: a back-button flag that defaults to
 * false and a tag that has a default string. It converts them to and from a Bundle or a
 * SavedStateHandle under the keys "showBackButton" and "tag".
 */
package com.lorlemex.norlavik.namazmodule.view.qibleFinder

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QibleFinderFragmentArgs(
  val showBackButton: Boolean = false,
  val tag: String = "kıble_kıble_bulucu"
) : NavArgs {
  /**
   * Both keys are always written, so fromBundle on the result gives back the same values instead
   * of defaults.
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
    fun fromBundle(bundle: Bundle): QibleFinderFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(QibleFinderFragmentArgs::class.java.classLoader)
      val __showBackButton : Boolean
      // A missing key falls back to false; getBoolean cannot return null, so this path needs no
      // null check.
      if (bundle.containsKey("showBackButton")) {
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = false
      }
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        // A tag key that is present but holds null is rejected with IllegalArgumentException,
        // whereas a missing tag key gets the default.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tag = "kıble_kıble_bulucu"
      }
      return QibleFinderFragmentArgs(__showBackButton, __tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QibleFinderFragmentArgs {
      val __showBackButton : Boolean?
      if (savedStateHandle.contains("showBackButton")) {
        // Unlike the bundle path, a stored boolean can be null here, so a present null value
        // throws instead of defaulting.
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
        __tag = "kıble_kıble_bulucu"
      }
      return QibleFinderFragmentArgs(__showBackButton, __tag)
    }
  }
}
