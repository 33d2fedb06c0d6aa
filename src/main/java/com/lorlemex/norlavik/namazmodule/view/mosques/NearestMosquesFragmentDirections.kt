/*
 * Builds the navigation action from the nearest-mosques screen to the home destination. It packs
 * showBackButton (default false), showCloseButton (default true) and a tag into a Bundle under
 * those key names.
 */
package com.lorlemex.norlavik.namazmodule.view.mosques

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorlemex.norlavik.namazmodule.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class NearestMosquesFragmentDirections private constructor() {
  private data class ActionNavMosquesToNavHome(
    val showBackButton: Boolean = false,
    val showCloseButton: Boolean = true,
    val tag: String = "kıble_anasayfa"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_mosques_to_nav_home

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putBoolean("showCloseButton", this.showCloseButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  companion object {
    fun actionNavMosquesToNavHome(
      showBackButton: Boolean = false,
      showCloseButton: Boolean = true,
      tag: String = "kıble_anasayfa"
    ): NavDirections = ActionNavMosquesToNavHome(showBackButton, showCloseButton, tag)
  }
}
