/*
 * Builds the navigation requests for the three actions that leave the zikir list screen: to the
 * detail screen, to the my-zikir list and to the edit form. Callers get them only through the
 * companion factory functions, which hide the private data classes behind the NavDirections type.
 * The navigation component then reads actionId and arguments from the returned object. Each
 * arguments getter packs showBackButton and tag into a new Bundle under those exact key names, and
 * the detail and edit actions also add zikirModel, so destination screens must read the same keys.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.ZikirModel
import java.io.Serializable

class ZikirListFragmentDirections private constructor() {
  private data class ActionNavZikirToZikirFragment(
    val zikirModel: ZikirModel,
    val showBackButton: Boolean = true,
    val tag: String = "kıble_zikir_detay"
  ) : NavDirections {
    /**
     * Must match an action defined in the navigation graph resource, or navigating with this
     * object fails at runtime.
     */
    override val actionId: Int = R.id.action_nav_zikir_to_zikirFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a ZikirModel that implements both interfaces is stored
        // as Parcelable. If it implements neither, the exception is thrown when arguments is read
        // during navigation, not when the object is built.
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

  /**
   * No model is carried, so only the two flag arguments reach the destination.
   */
  private data class ActionNavZikirToMyZikirFragment(
    val showBackButton: Boolean = true,
    val tag: String = "kıble_zikirlerim"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_zikir_to_myZikirFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionNavZikirToEditZikirFragment(
    val zikirModel: ZikirModel?,
    val showBackButton: Boolean = true,
    val tag: String = "kıble_zikir_form"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_zikir_to_editZikirFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ZikirModel::class.java)) {
          // Unlike the detail action, zikirModel may be null here; the nullable cast lets a null
          // value be stored under the key rather than failing the cast.
          result.putParcelable("zikirModel", this.zikirModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ZikirModel::class.java)) {
          result.putSerializable("zikirModel", this.zikirModel as Serializable?)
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
    /**
     * All three values are passed explicitly, so these factory defaults are the ones that apply,
     * not the data class defaults.
     */
    fun actionNavZikirToZikirFragment(
      zikirModel: ZikirModel,
      showBackButton: Boolean = true,
      tag: String = "kıble_zikir_detay"
    ): NavDirections = ActionNavZikirToZikirFragment(zikirModel, showBackButton, tag)

    fun actionNavZikirToMyZikirFragment(showBackButton: Boolean = true,
        tag: String = "kıble_zikirlerim"): NavDirections =
        ActionNavZikirToMyZikirFragment(showBackButton, tag)

    fun actionNavZikirToEditZikirFragment(
      zikirModel: ZikirModel?,
      showBackButton: Boolean = true,
      tag: String = "kıble_zikir_form"
    ): NavDirections = ActionNavZikirToEditZikirFragment(zikirModel, showBackButton, tag)
  }
}
