/*
 * Holds the two navigation arguments for the nearest-mosques screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "showBackButton" and "tag". Both readers fall back
 * to the constructor defaults when a key is absent, so an empty source yields showBackButton =
 * true and the default tag. A tag key that is present but holds null throws
 * IllegalArgumentException instead of taking the default.
 */
package com.lorlemex.norlavik.namazmodule.view.mosques

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NearestMosquesFragmentArgs(
  val showBackButton: Boolean = true,
  val tag: String = "kıble_en_yakın_camiler"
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
    fun fromBundle(bundle: Bundle): NearestMosquesFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels with this
      // class's loader.
      bundle.setClassLoader(NearestMosquesFragmentArgs::class.java.classLoader)
      val __showBackButton : Boolean
      if (bundle.containsKey("showBackButton")) {
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = true
      }
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        // getString can return null even when the key exists, for example after putString("tag",
        // null).
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tag = "kıble_en_yakın_camiler"
      }
      return NearestMosquesFragmentArgs(__showBackButton, __tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NearestMosquesFragmentArgs {
      val __showBackButton : Boolean?
      if (savedStateHandle.contains("showBackButton")) {
        __showBackButton = savedStateHandle["showBackButton"]
        // A SavedStateHandle can store a null Boolean, which the Bundle path cannot, so a null
        // value is rejected here.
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
        __tag = "kıble_en_yakın_camiler"
      }
      return NearestMosquesFragmentArgs(__showBackButton, __tag)
    }
  }
}
