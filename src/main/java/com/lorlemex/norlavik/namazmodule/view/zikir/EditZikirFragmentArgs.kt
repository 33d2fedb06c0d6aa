/*
 * Defines the navigation arguments for the zikir edit screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "showBackButton", "zikirModel" and "tag". The write
 * methods and the read methods in the companion use the same keys and defaults, so a value written
 * by one is read back by the other. The model is written as a Parcelable or a Serializable
 * depending on which interface the ZikirModel class implements, and an exception is thrown if it
 * implements neither.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorlemex.norlavik.namazmodule.model.ZikirModel
import java.io.Serializable

/**
 * The model is nullable, so a null model can be passed through the arguments. The other two fields
 * fall back to their defaults when their keys are absent on read.
 */
data class EditZikirFragmentArgs(
    val zikirModel: ZikirModel?,
    val showBackButton: Boolean = true,
    val tag: String = "kıble_zikir_form"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        // The branch is decided by the ZikirModel class, not by the instance. Parcelable is tested
        // first, so a class that implements both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ZikirModel::class.java)) {
            result.putParcelable("zikirModel", this.zikirModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ZikirModel::class.java)) {
            result.putSerializable("zikirModel", this.zikirModel as Serializable?)
        } else {
            throw UnsupportedOperationException(ZikirModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("tag", this.tag)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showBackButton", this.showBackButton)
        if (Parcelable::class.java.isAssignableFrom(ZikirModel::class.java)) {
            result.set("zikirModel", this.zikirModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ZikirModel::class.java)) {
            result.set("zikirModel", this.zikirModel as Serializable?)
        } else {
            throw UnsupportedOperationException(ZikirModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("tag", this.tag)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditZikirFragmentArgs {
            // The bundle is given this class's loader so that a Parcelable ZikirModel stored in it
            // can be unmarshalled when it is read.
            bundle.classLoader = EditZikirFragmentArgs::class.java.classLoader
            val __showBackButton : Boolean
            // A missing key means the default of true. getBoolean cannot return null, so no null
            // check is needed here.
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = true
            }
            // The key itself is required, but the value stored under it may be null, and a null
            // value gives a null model.
            if (!bundle.containsKey("zikirModel")) {
                throw IllegalArgumentException("Required argument \"zikirModel\" is missing and does not have an android:defaultValue")
            }
            val __zikirModel : ZikirModel?
            if (Parcelable::class.java.isAssignableFrom(ZikirModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ZikirModel::class.java)) {
                // get returns whichever form was stored, Parcelable or Serializable, and the
                // nullable cast passes a stored null through.
                __zikirModel = bundle.get("zikirModel") as ZikirModel?
            } else {
                throw UnsupportedOperationException(ZikirModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
                // Unlike the model, a tag key that is present but holds null is rejected rather
                // than replaced by the default.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                __tag = "kıble_zikir_form"
            }
            return EditZikirFragmentArgs(__zikirModel, __showBackButton, __tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditZikirFragmentArgs {
            // A SavedStateHandle can hold null under a key, so the value is read as Boolean?. A
            // null value throws, while an absent key gets the default of true.
            val __showBackButton : Boolean?
            if (savedStateHandle.contains("showBackButton")) {
                __showBackButton = savedStateHandle["showBackButton"]
                if (__showBackButton == null) {
                    throw IllegalArgumentException("Argument \"showBackButton\" of type boolean does not support null values")
                }
            } else {
                __showBackButton = true
            }
            if (!savedStateHandle.contains("zikirModel")) {
                throw IllegalArgumentException("Required argument \"zikirModel\" is missing and does not have an android:defaultValue")
            }
            val __zikirModel : ZikirModel?
            if (Parcelable::class.java.isAssignableFrom(ZikirModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ZikirModel::class.java)) {
                __zikirModel = savedStateHandle["zikirModel"]
            } else {
                throw UnsupportedOperationException(ZikirModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val __tag : String?
            if (savedStateHandle.contains("tag")) {
                __tag = savedStateHandle["tag"]
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
                }
            } else {
                __tag = "kıble_zikir_form"
            }
            return EditZikirFragmentArgs(__zikirModel, __showBackButton, __tag)
        }
    }
}
