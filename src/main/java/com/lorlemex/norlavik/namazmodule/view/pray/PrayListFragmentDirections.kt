/*
 * Builds the navigation requests that leave the prayer list screen. The public factory functions
 * in the companion object wrap their arguments in private data classes that implement
 * NavDirections. Each data class pairs a fixed action id with a Bundle that is rebuilt from its
 * fields each time arguments is read. Callers see only the NavDirections interface, and the
 * factory defaults repeat those of the data classes.
 */
package com.lorlemex.norlavik.namazmodule.view.pray

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.PrayMainModel
import java.io.Serializable

class PrayListFragmentDirections private constructor() {
  private data class ActionNavPrayersToPrayItemFragment(
    val prayMainModel: PrayMainModel,
    val title: String?,
    val index: Int = 0,
    val showBackButton: Boolean = true,
    val tag: String = "kıble_dua_detay"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_prayers_to_prayItemFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage branch is chosen by checking the class, not the instance, so every call
        // takes the same path: Parcelable first, then Serializable. If the class implements
        // neither, reading arguments throws instead of producing a Bundle.
        if (Parcelable::class.java.isAssignableFrom(PrayMainModel::class.java)) {
          result.putParcelable("prayMainModel", this.prayMainModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrayMainModel::class.java)) {
          result.putSerializable("prayMainModel", this.prayMainModel as Serializable)
        } else {
          throw UnsupportedOperationException("${PrayMainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("index", this.index)
        result.putBoolean("showBackButton", this.showBackButton)
        // title is nullable, and a null title is stored under its key as a null entry.
        result.putString("title", this.title)
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionNavPrayersToNavHome(
    val showBackButton: Boolean = false,
    val showCloseButton: Boolean = true,
    val tag: String = "kıble_anasayfa"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_prayers_to_nav_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Only the three flags and the tag are sent; this action carries no model.
        result.putBoolean("showBackButton", this.showBackButton)
        result.putBoolean("showCloseButton", this.showCloseButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  companion object {
    fun actionNavPrayersToPrayItemFragment(
      prayMainModel: PrayMainModel,
      title: String?,
      index: Int = 0,
      showBackButton: Boolean = true,
      tag: String = "kıble_dua_detay"
    ): NavDirections = ActionNavPrayersToPrayItemFragment(prayMainModel, title, index, showBackButton, tag)

    fun actionNavPrayersToNavHome(
      showBackButton: Boolean = false,
      showCloseButton: Boolean = true,
      tag: String = "kıble_anasayfa"
    ): NavDirections = ActionNavPrayersToNavHome(showBackButton, showCloseButton, tag)
  }
}
