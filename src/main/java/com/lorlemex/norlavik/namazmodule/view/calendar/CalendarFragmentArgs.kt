/*
 * Holds the calendar screen's navigation arguments: a back-button flag and a tag string. It writes
 * them to a Bundle or a SavedStateHandle and reads them back under the same two keys. Both readers
 * fall back to the constructor defaults when a key is missing. They throw IllegalArgumentException
 * when a key is present but holds null.
 */
package com.lorlemex.norlavik.namazmodule.view.calendar

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CalendarFragmentArgs(
  val showBackButton: Boolean = true,
  val tag: String = "kıble_dini_takvim"
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putBoolean("showBackButton", showBackButton)
    bundle.putString("tag", tag)
    return bundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val handle = SavedStateHandle()
    handle.set("showBackButton", showBackButton)
    handle.set("tag", tag)
    return handle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalendarFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(CalendarFragmentArgs::class.java.classLoader)
      // getBoolean cannot return null, so this path needs no null check. A missing key means true.
      val showBackButton: Boolean =
        if (bundle.containsKey("showBackButton")) bundle.getBoolean("showBackButton") else true
      val tag: String
      if (bundle.containsKey("tag")) {
        tag = bundle.getString("tag")
          ?: throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
      } else {
        tag = "kıble_dini_takvim"
      }
      return CalendarFragmentArgs(showBackButton, tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CalendarFragmentArgs {
      val showBackButton: Boolean
      if (savedStateHandle.contains("showBackButton")) {
        // SavedStateHandle can hold a null Boolean, so a stored null is rejected instead of
        // falling back to the default.
        showBackButton = savedStateHandle.get<Boolean>("showBackButton")
          ?: throw IllegalArgumentException("Argument \"showBackButton\" of type boolean does not support null values")
      } else {
        showBackButton = true
      }
      val tag: String
      if (savedStateHandle.contains("tag")) {
        tag = savedStateHandle.get<String>("tag")
          ?: throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
      } else {
        tag = "kıble_dini_takvim"
      }
      return CalendarFragmentArgs(showBackButton, tag)
    }
  }
}
