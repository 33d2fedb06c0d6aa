/*
 * Builds the navigation action from the zikir edit screen to the zikir screen. The action class is
 * private, so callers obtain it only through the companion factory, which returns it as plain
 * NavDirections. Each read of arguments builds a new Bundle from the stored fields.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.ZikirModel
import java.io.Serializable

class EditZikirFragmentDirections private constructor() {
    /**
     * The model is non-null here. The default tag differs from the one used by the edit screen's
     * own arguments.
     */
    private data class ActionEditZikirFragmentToZikirFragment(
        val zikirModel: ZikirModel,
        val showBackButton: Boolean = true,
        val tag: String = "kıble_zikir_detay"
    ) : NavDirections {
        override val actionId: Int = R.id.action_editZikirFragment_to_zikirFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, the same order used when the edit
                // screen's arguments are written.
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
    }

    companion object {
        fun actionEditZikirFragmentToZikirFragment(
            zikirModel: ZikirModel,
            showBackButton: Boolean = true,
            tag: String = "kıble_zikir_detay"
        ): NavDirections = ActionEditZikirFragmentToZikirFragment(zikirModel, showBackButton, tag)
    }
}
