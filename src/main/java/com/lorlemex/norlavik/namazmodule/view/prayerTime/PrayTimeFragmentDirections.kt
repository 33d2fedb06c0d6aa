/*
 * Builds the navigation action from the prayer-time screen to the monthly calendar screen. It
 * packs showBackButton and tag into a Bundle under the same key strings that PrayTimeFragmentArgs
 * uses.
 */
package com.lorlemex.norlavik.namazmodule.view.prayerTime

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorlemex.norlavik.namazmodule.R

class PrayTimeFragmentDirections private constructor() {
  private data class ActionNavPrayTimeToMounthlyCalendarFragment(
    val showBackButton: Boolean = true,
    val tag: String = "kıble_imsakiye"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_pray_time_to_mounthlyCalendarFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putString("tag", this.tag)
        return result
      }
  }

  companion object {
    /**
     * These defaults differ from PrayTimeFragmentArgs: the back button is shown by default, and
     * tag has its own default value.
     */
    fun actionNavPrayTimeToMounthlyCalendarFragment(showBackButton: Boolean = true,
        tag: String = "kıble_imsakiye"): NavDirections =
        ActionNavPrayTimeToMounthlyCalendarFragment(showBackButton, tag)
  }
}
