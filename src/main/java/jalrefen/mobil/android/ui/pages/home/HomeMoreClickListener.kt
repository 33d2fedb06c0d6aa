package jalrefen.mobil.android.ui.pages.home

import jalrefen.listeners.MoreClickListener
import jalrefen.mobil.android.R

class HomeMoreClickListener(
    private val fragment: HomeFragment,
) : MoreClickListener {
    override fun moreClicked(
        title: String,
        url: String,
    ) {
        // Opens the Ekstra page as the app's other callers do; the bottom menu has no item for it.
        fragment.navigate(R.id.extraFragment)
    }
}
