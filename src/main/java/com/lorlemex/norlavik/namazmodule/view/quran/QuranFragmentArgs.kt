/*
 * Carries two navigation arguments, showBackButton and tag, to and from a Bundle or a
 * SavedStateHandle. The writers always store both keys, and the readers fall back to the
 * constructor defaults for any missing key, so a round trip returns an equal object.
 */
package com.lorlemex.norlavik.namazmodule.view.quran

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuranFragmentArgs(
  val showBackButton: Boolean = false,
  val tag: String = "kıble_kuran"
) : NavArgs {
  @Suppress("CanBeVal", "DuplicatedCode", "KotlinRedundantDiagnosticSuppress")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showBackButton", this.showBackButton)
    result.putString("tag", this.tag)
    return result
  }

  @Suppress("CanBeVal", "DuplicatedCode", "KotlinRedundantDiagnosticSuppress")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // These keys must match the ones that fromSavedStateHandle and fromBundle read.
    result.set("showBackButton", this.showBackButton)
    result.set("tag", this.tag)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuranFragmentArgs {
      bundle.classLoader = QuranFragmentArgs::class.java.classLoader
      val __showBackButton : Boolean
      // A missing key gives false, and getBoolean itself never returns null.
      if (bundle.containsKey("showBackButton")) {
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = false
      }
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        // The key can be present with a null value. That case is rejected rather than replaced by
        // the default, so only an absent key gives "kıble_kuran".
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tag = "kıble_kuran"
      }
      return QuranFragmentArgs(__showBackButton, __tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuranFragmentArgs {
      val __showBackButton : Boolean?
      if (savedStateHandle.contains("showBackButton")) {
        // Unlike the Bundle path, a stored null Boolean can occur here, and it throws.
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
        __tag = "kıble_kuran"
      }
      return QuranFragmentArgs(__showBackButton, __tag)
    }
  }
}
