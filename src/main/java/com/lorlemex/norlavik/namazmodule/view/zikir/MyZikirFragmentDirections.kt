/*
 * Builds the NavDirections for the two moves out of MyZikirFragment. The move to ZikirFragment
 * requires a ZikirModel, and the move to the edit screen takes an optional one. Each action builds
 * its arguments Bundle when it is read, choosing Parcelable or Serializable storage by checking
 * ZikirModel's class at runtime. If the class is neither, it throws UnsupportedOperationException.
 * The action classes are private and the outer constructor is private, so the companion factories
 * are the only way to get an instance.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.ZikirModel
import java.io.Serializable

/**
 * The private constructor leaves the class usable only through its companion.
 */
class MyZikirFragmentDirections private constructor() {
    private data class ActionMyZikirFragmentToZikirFragment(
        val zikirModel: ZikirModel,
        val showBackButton: Boolean = true,
        val tag: String = "kıble_zikir_detay"
    ) : NavDirections {
        override val actionId: Int = R.id.action_myZikirFragment_to_zikirFragment

        /**
         * The getter builds a fresh Bundle on every access.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is on the class, not the instance, so every call takes the same branch.
            // Parcelable is tested first, so a class that implements both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ZikirModel::class.java)) {
                result.putParcelable("zikirModel", this.zikirModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ZikirModel::class.java)) {
                result.putSerializable("zikirModel", this.zikirModel as Serializable)
            } else {
                throw UnsupportedOperationException(ZikirModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("showBackButton", this.showBackButton)
            result.putString("tag", this.tag)
            return result
        }
    }

    /**
     * A nullable zikirModel allows the create-new path, where MyZikirFragment passes null.
     */
    private data class ActionMyZikirFragmentToEditZikirFragment(
        val zikirModel: ZikirModel?,
        val showBackButton: Boolean = true,
        val tag: String = "kıble_zikir_form"
    ) : NavDirections {
        override val actionId: Int = R.id.action_myZikirFragment_to_editZikirFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Key order within the Bundle does not matter, because the receiver looks keys up by
            // name.
            result.putBoolean("showBackButton", this.showBackButton)
            if (Parcelable::class.java.isAssignableFrom(ZikirModel::class.java)) {
                // The nullable cast lets a null model through, and it is stored as a null value
                // under "zikirModel", so the edit screen has to accept null.
                result.putParcelable("zikirModel", this.zikirModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ZikirModel::class.java)) {
                result.putSerializable("zikirModel", this.zikirModel as Serializable?)
            } else {
                throw UnsupportedOperationException(ZikirModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("tag", this.tag)
            return result
        }
    }

    companion object {
        /**
         * These default values must match the data class defaults. The tag default differs from
         * the edit action's default.
         */
        fun actionMyZikirFragmentToZikirFragment(
            zikirModel: ZikirModel,
            showBackButton: Boolean = true,
            tag: String = "kıble_zikir_detay"
        ): NavDirections = ActionMyZikirFragmentToZikirFragment(zikirModel, showBackButton, tag)

        fun actionMyZikirFragmentToEditZikirFragment(
            zikirModel: ZikirModel?,
            showBackButton: Boolean = true,
            tag: String = "kıble_zikir_form"
        ): NavDirections = ActionMyZikirFragmentToEditZikirFragment(zikirModel, showBackButton, tag)
    }
}
