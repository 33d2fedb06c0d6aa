/*
 * Holds the arguments for a verse screen: a required QuranItemModel, showBackButton (default true)
 * and tag (default a fixed string). It writes these to a Bundle or a SavedStateHandle under the
 * keys "quranItemModel", "showBackButton" and "tag", and reads them back with matching companion
 * functions. The model is stored as Parcelable or as Serializable, depending on which interface
 * its class implements, checked by reflection at runtime. If it implements neither,
 * UnsupportedOperationException is thrown. When an optional key is absent, the reader uses the
 * same default as the constructor. A missing or null model, or a null tag, throws
 * IllegalArgumentException.
 */
package com.lorlemex.norlavik.namazmodule.view.quran

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorlemex.norlavik.namazmodule.model.QuranItemModel
import java.io.Serializable

data class VerseFragmentArgs(
  val quranItemModel: QuranItemModel,
  val showBackButton: Boolean = true,
  val tag: String = "k\u0131ble_kuran_detay"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showBackButton", this.showBackButton)
    // Parcelable is tested first, so a model class that implements both interfaces is always
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(QuranItemModel::class.java)) {
      result.putParcelable("quranItemModel", this.quranItemModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuranItemModel::class.java)) {
      result.putSerializable("quranItemModel", this.quranItemModel as Serializable)
    } else {
      throw UnsupportedOperationException(QuranItemModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("tag", this.tag)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showBackButton", this.showBackButton)
    if (Parcelable::class.java.isAssignableFrom(QuranItemModel::class.java)) {
      result.set("quranItemModel", this.quranItemModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuranItemModel::class.java)) {
      result.set("quranItemModel", this.quranItemModel as Serializable)
    } else {
      throw UnsupportedOperationException(QuranItemModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("tag", this.tag)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerseFragmentArgs {
      // Setting this class loader lets the bundle rebuild the app's own model class when it is
      // unparcelled.
      bundle.setClassLoader(VerseFragmentArgs::class.java.classLoader)
      val __showBackButton : Boolean
      if (bundle.containsKey("showBackButton")) {
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = true
      }
      val __quranItemModel : QuranItemModel?
      if (bundle.containsKey("quranItemModel")) {
        if (Parcelable::class.java.isAssignableFrom(QuranItemModel::class.java) ||
            Serializable::class.java.isAssignableFrom(QuranItemModel::class.java)) {
          // get returns an untyped value. It is cast to a nullable model here so the explicit null
          // check below can give a clear error.
          __quranItemModel = bundle.get("quranItemModel") as QuranItemModel?
        } else {
          throw UnsupportedOperationException(QuranItemModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__quranItemModel == null) {
          throw IllegalArgumentException("Argument \"quranItemModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quranItemModel\" is missing and does not have an android:defaultValue")
      }
      val __tag : String
      if (bundle.containsKey("tag")) {
        // A present key that holds null throws. Only an absent key falls back to the default.
        __tag = bundle.getString("tag") ?:
            throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
      } else {
        __tag = "k\u0131ble_kuran_detay"
      }
      return VerseFragmentArgs(__quranItemModel, __showBackButton, __tag)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerseFragmentArgs {
      // Nullable because a SavedStateHandle can hold null under a key. A stored null throws, while
      // an absent key gives true.
      val __showBackButton : Boolean?
      if (savedStateHandle.contains("showBackButton")) {
        __showBackButton = savedStateHandle["showBackButton"]
        if (__showBackButton == null) {
          throw IllegalArgumentException("Argument \"showBackButton\" of type boolean does not support null values")
        }
      } else {
        __showBackButton = true
      }
      val __quranItemModel : QuranItemModel?
      if (savedStateHandle.contains("quranItemModel")) {
        if (Parcelable::class.java.isAssignableFrom(QuranItemModel::class.java) ||
            Serializable::class.java.isAssignableFrom(QuranItemModel::class.java)) {
          // The value is read with the nullable type, then checked, which mirrors the Bundle path
          // above.
          __quranItemModel = savedStateHandle["quranItemModel"]
        } else {
          throw UnsupportedOperationException(QuranItemModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__quranItemModel == null) {
          throw IllegalArgumentException("Argument \"quranItemModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quranItemModel\" is missing and does not have an android:defaultValue")
      }
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        // As in the Bundle reader, only an absent key gets the default. A present null is an
        // error.
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
        }
      } else {
        __tag = "k\u0131ble_kuran_detay"
      }
      // After the null checks, the nullable locals are smart-cast to their non-null constructor
      // types.
      return VerseFragmentArgs(__quranItemModel, __showBackButton, __tag)
    }
  }
}
