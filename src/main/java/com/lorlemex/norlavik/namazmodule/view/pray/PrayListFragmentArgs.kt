/*
 * Carries two navigation arguments for PrayListFragment, showBackButton and tag, with defaults,
 * and copies them to and from a Bundle or a SavedStateHandle under those same key names. When a
 * key is absent, the reader uses the default (true, or the fixed tag string). When a key is
 * present but holds null, the reader throws IllegalArgumentException instead of falling back.
 */
package com.lorlemex.norlavik.namazmodule.view.pray

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PrayListFragmentArgs(
  val showBackButton: Boolean = true,
  val tag: String = "kıble_dualar"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showBackButton", this.showBackButton)
    result.putString("tag", this.tag)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // These keys must match the ones fromSavedStateHandle reads back.
    result.set("showBackButton", this.showBackButton)
    result.set("tag", this.tag)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrayListFragmentArgs {
      // The class loader is set on the bundle before any of its values are read.
      bundle.setClassLoader(PrayListFragmentArgs::class.java.classLoader)
      val __showBackButton : Boolean
      if (bundle.containsKey("showBackButton")) {
        // getBoolean is reached only when the key exists, so the default is applied only for a
        // missing key.
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = true
      }
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        // A tag stored explicitly as null fails here instead of taking the default.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tag = "kıble_dualar"
      }
      return PrayListFragmentArgs(__showBackButton, __tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrayListFragmentArgs {
      val __showBackButton : Boolean?
      if (savedStateHandle.contains("showBackButton")) {
        __showBackButton = savedStateHandle["showBackButton"]
        // A handle stores values as nullable objects, so even the boolean needs a null check.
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
        __tag = "kıble_dualar"
      }
      return PrayListFragmentArgs(__showBackButton, __tag)
    }
  }
}
