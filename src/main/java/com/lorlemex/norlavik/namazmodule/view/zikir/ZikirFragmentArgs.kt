/*
 * Holds the arguments of a zikir screen and moves them into and out of a Bundle or
 * SavedStateHandle under the keys "zikirModel", "showBackButton" and "tag". zikirModel is
 * required; showBackButton defaults to true and tag to a fixed string, and both readers use those
 * same defaults when a key is absent. Each writer and reader stores zikirModel as Parcelable if
 * ZikirModel implements it, otherwise as Serializable, and throws UnsupportedOperationException if
 * it is neither. A key that is present but holds null raises IllegalArgumentException rather than
 * taking the default.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.lorlemex.norlavik.namazmodule.model.ZikirModel

import java.io.Serializable

data class ZikirFragmentArgs(
  val zikirModel: ZikirModel,
  val showBackButton: Boolean = true,
  val tag: String = "kıble_zikir_detay"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not on the instance, so every call takes the same branch;
    // Parcelable wins when ZikirModel implements both.
    if (Parcelable::class.java.isAssignableFrom(ZikirModel::class.java)) {
      result.putParcelable("zikirModel", this.zikirModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ZikirModel::class.java)) {
      result.putSerializable("zikirModel", this.zikirModel as Serializable)
    } else {
      throw UnsupportedOperationException(ZikirModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("showBackButton", this.showBackButton)
    result.putString("tag", this.tag)
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, so a handle built here reads back through
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ZikirModel::class.java)) {
      result.set("zikirModel", this.zikirModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ZikirModel::class.java)) {
      result.set("zikirModel", this.zikirModel as Serializable)
    } else {
      throw UnsupportedOperationException(ZikirModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("showBackButton", this.showBackButton)
    result.set("tag", this.tag)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZikirFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the stored ZikirModel with this app's
      // classes.
      bundle.setClassLoader(ZikirFragmentArgs::class.java.classLoader)
      val __zikirModel : ZikirModel?
      if (bundle.containsKey("zikirModel")) {
        if (Parcelable::class.java.isAssignableFrom(ZikirModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ZikirModel::class.java)) {
          // Both stored forms are read back through get and a cast; a value of another type under
          // this key fails the cast with ClassCastException.
          __zikirModel = bundle.get("zikirModel") as ZikirModel?
        } else {
          throw UnsupportedOperationException(ZikirModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__zikirModel == null) {
          throw IllegalArgumentException("Argument \"zikirModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zikirModel\" is missing and does not have an android:defaultValue")
      }
      val __showBackButton : Boolean
      if (bundle.containsKey("showBackButton")) {
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = true
      }
      val __tag : String
      if (bundle.containsKey("tag")) {
        // getString gives null for a key explicitly mapped to null, and that case is treated as an
        // error instead of falling back to the default tag.
        __tag = bundle.getString("tag") ?: throw
            IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
      } else {
        __tag = "kıble_zikir_detay"
      }
      return ZikirFragmentArgs(__zikirModel, __showBackButton, __tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZikirFragmentArgs {
      val __zikirModel : ZikirModel?
      if (savedStateHandle.contains("zikirModel")) {
        if (Parcelable::class.java.isAssignableFrom(ZikirModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ZikirModel::class.java)) {
          __zikirModel = savedStateHandle.get<ZikirModel?>("zikirModel")
        } else {
          throw UnsupportedOperationException(ZikirModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__zikirModel == null) {
          throw IllegalArgumentException("Argument \"zikirModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zikirModel\" is missing and does not have an android:defaultValue")
      }
      val __showBackButton : Boolean?
      if (savedStateHandle.contains("showBackButton")) {
        // Read as Boolean? because a SavedStateHandle can hold null under a key; a null here is
        // rejected instead of becoming true or false.
        __showBackButton = savedStateHandle["showBackButton"]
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
        __tag = "kıble_zikir_detay"
      }
      return ZikirFragmentArgs(__zikirModel, __showBackButton, __tag)
    }
  }
}
