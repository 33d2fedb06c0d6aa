package jalrefen.mobil.android.ui.pages.home

import android.view.View

import jalrefen.listeners.MoreClickListener
import jalrefen.mobil.android.R

class HomeMoreClickListener(
    private val fragment: HomeFragment,
) : MoreClickListener {
    override fun moreClicked(
        title: String,
        url: String,
    ) {
        // Clicks the bottom-navigation item itself, so that tab's own selection handling runs the
        // navigation.
        val extraMenu: View = fragment.mainActivity.bottomNavigationView.findViewById(R.id.extraFragment)
        extraMenu.performClick()
    }
}
