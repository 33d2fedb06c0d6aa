/*
 * Holds the three navigation arguments of the qibla home screen and moves them to and from a
 * Bundle or a SavedStateHandle under the same key names. Both read paths use the constructor's
 * defaults for a missing key (false, true, "kıble_anasayfa"). A key that is present but holds null
 * is rejected with IllegalArgumentException. A value written by toBundle or toSavedStateHandle
 * therefore reads back equal.
 */
package com.lorlemex.norlavik.namazmodule.view.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KibleHomeFragmentArgs(
  val showBackButton: Boolean = false,
  val showCloseButton: Boolean = true,
  val tag: String = "kıble_anasayfa"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showBackButton", this.showBackButton)
    result.putBoolean("showCloseButton", this.showCloseButton)
    result.putString("tag", this.tag)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showBackButton", this.showBackButton)
    result.set("showCloseButton", this.showCloseButton)
    result.set("tag", this.tag)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): KibleHomeFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(KibleHomeFragmentArgs::class.java.classLoader)
      val __showBackButton : Boolean
      // A missing key falls back to the default, so an empty bundle gives (false, true,
      // "kıble_anasayfa").
      if (bundle.containsKey("showBackButton")) {
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = false
      }
      val __showCloseButton : Boolean
      if (bundle.containsKey("showCloseButton")) {
        __showCloseButton = bundle.getBoolean("showCloseButton")
      } else {
        __showCloseButton = true
      }
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        // The key exists but stores null, which the non-null tag field cannot hold.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tag = "kıble_anasayfa"
      }
      return KibleHomeFragmentArgs(__showBackButton, __showCloseButton, __tag)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KibleHomeFragmentArgs {
      val __showBackButton : Boolean?
      if (savedStateHandle.contains("showBackButton")) {
        // Values in a SavedStateHandle are boxed, so a Boolean key can hold null, unlike the
        // primitive getBoolean path above.
        __showBackButton = savedStateHandle["showBackButton"]
        if (__showBackButton == null) {
          throw IllegalArgumentException("Argument \"showBackButton\" of type boolean does not support null values")
        }
      } else {
        __showBackButton = false
      }
      val __showCloseButton : Boolean?
      if (savedStateHandle.contains("showCloseButton")) {
        __showCloseButton = savedStateHandle["showCloseButton"]
        if (__showCloseButton == null) {
          throw IllegalArgumentException("Argument \"showCloseButton\" of type boolean does not support null values")
        }
      } else {
        __showCloseButton = true
      }
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
        }
      } else {
        __tag = "kıble_anasayfa"
      }
      return KibleHomeFragmentArgs(__showBackButton, __showCloseButton, __tag)
    }
  }
}
