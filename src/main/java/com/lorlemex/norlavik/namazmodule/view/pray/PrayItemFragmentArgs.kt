/*
 * Carries the arguments for the pray item screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the same string keys on both sides so that a write followed by a read
 * gives back equal values. The model and the title are required keys. The index, showBackButton
 * and tag fall back to 0, true and the default tag when their keys are absent. The model is stored
 * as a Parcelable when its class implements Parcelable, otherwise as a Serializable, and any other
 * model class throws UnsupportedOperationException on every path.
 */
package com.lorlemex.norlavik.namazmodule.view.pray

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorlemex.norlavik.namazmodule.model.PrayMainModel
import java.io.Serializable

/**
 * Title is nullable, yet its key must still be present when reading back, so a null title is
 * written explicitly rather than left out.
 */
data class PrayItemFragmentArgs(
    val prayMainModel: PrayMainModel,
    val title: String?,
    val index: Int = 0,
    val showBackButton: Boolean = true,
    val tag: String = "k\u0131ble_dua_detay"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the instance. Parcelable is tried first, so
        // a model class implementing both interfaces is always parcelled.
        if (Parcelable::class.java.isAssignableFrom(PrayMainModel::class.java)) {
            result.putParcelable("prayMainModel", this.prayMainModel as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(PrayMainModel::class.java)) {
                throw UnsupportedOperationException(PrayMainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("prayMainModel", this.prayMainModel as Serializable)
        }

        result.putInt("index", this.index)
        result.putBoolean("showBackButton", this.showBackButton)
        // A null title still creates the "title" key, which is what lets fromBundle pass its
        // required-key check.
        result.putString("title", this.title)
        result.putString("tag", this.tag)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PrayMainModel::class.java)) {
            result.set("prayMainModel", this.prayMainModel as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(PrayMainModel::class.java)) {
                throw UnsupportedOperationException(PrayMainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result["prayMainModel"] = this.prayMainModel as Serializable
        }

        result["index"] = this.index
        result["showBackButton"] = this.showBackButton
        result["title"] = this.title
        result["tag"] = this.tag
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrayItemFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the Parcelable or Serializable
            // model from an app class when it is read.
            bundle.classLoader = PrayItemFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("prayMainModel")) {
                throw IllegalArgumentException("Required argument \"prayMainModel\" is missing and does not have an android:defaultValue")
            } else {
                val prayMainModel: PrayMainModel
                if (Parcelable::class.java.isAssignableFrom(PrayMainModel::class.java) || Serializable::class.java.isAssignableFrom(
                        PrayMainModel::class.java
                    )
                ) {
                    // A key that is present but holds null fails here. A value of another type
                    // would fail the cast instead.
                    prayMainModel = bundle.get("prayMainModel") as PrayMainModel?
                        ?: throw IllegalArgumentException("Argument \"prayMainModel\" is marked as non-null but was passed a null value.")
                    // A missing key gives the same defaults as the constructor, so an args object
                    // round-trips through the Bundle unchanged.
                    val index: Int = if (bundle.containsKey("index")) {
                        bundle.getInt("index")
                    } else {
                        0
                    }
                    val showBackButton: Boolean = if (bundle.containsKey("showBackButton")) {
                        bundle.getBoolean("showBackButton")
                    } else {
                        true
                    }
                    // The key is required, but its value may be null, and that null is passed
                    // through as a null title.
                    if (!bundle.containsKey("title")) {
                        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                    } else {
                        val title = bundle.getString("title")
                        // An absent tag falls back to the default. A tag key that is present but
                        // null throws instead of defaulting.
                        val tag: String = if (bundle.containsKey("tag")) {
                            val tag = bundle.getString("tag")
                            tag
                                ?: throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                        } else {
                            "k\u0131ble_dua_detay"
                        }
                        return PrayItemFragmentArgs(prayMainModel, title, index, showBackButton, tag)
                    }
                } else {
                    throw UnsupportedOperationException(PrayMainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrayItemFragmentArgs {
            // Uses the same rules as fromBundle, but the handle stores objects directly, so no
            // class loader is set.
            if (!savedStateHandle.contains("prayMainModel")) {
                throw IllegalArgumentException("Required argument \"prayMainModel\" is missing and does not have an android:defaultValue")
            } else {
                val prayMainModel: PrayMainModel
                if (!Parcelable::class.java.isAssignableFrom(PrayMainModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        PrayMainModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(PrayMainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    prayMainModel = savedStateHandle.get<PrayMainModel>("prayMainModel")
                        ?: throw IllegalArgumentException("Argument \"prayMainModel\" is marked as non-null but was passed a null value")
                    // Unlike fromBundle, which reads a primitive, a stored null for index is
                    // rejected here rather than being read as 0.
                    val index: Int = if (savedStateHandle.contains("index")) {
                        val index = savedStateHandle.get<Int>("index")
                            ?: throw IllegalArgumentException("Argument \"index\" of type integer does not support null values")
                        index
                    } else {
                        0
                    }
                    val showBackButton: Boolean = if (savedStateHandle.contains("showBackButton")) {
                        val showBackButton = savedStateHandle.get<Boolean>("showBackButton")
                            ?: throw IllegalArgumentException("Argument \"showBackButton\" of type boolean does not support null values")
                        showBackButton
                    } else {
                        true
                    }
                    if (!savedStateHandle.contains("title")) {
                        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                    } else {
                        // A value of a type other than String under this key makes the cast throw
                        // ClassCastException.
                        val title = savedStateHandle["title"] as String?
                        val tag: String = if (savedStateHandle.contains("tag")) {
                            val tag = savedStateHandle["tag"] as String?
                                ?: throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
                            tag
                        } else {
                            "k\u0131ble_dua_detay"
                        }
                        return PrayItemFragmentArgs(prayMainModel, title, index, showBackButton, tag)
                    }
                }
            }
        }
    }
}
