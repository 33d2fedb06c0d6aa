/*
 * Passes each fling on the events list to the home news list as a nested fling. It then returns
 * false, so the events list still runs its own default fling.
 */
package jalrefen.mobil.android.ui.pages.home

import androidx.recyclerview.widget.RecyclerView

import jalrefen.mobil.android.databinding.FragmentHomeBinding

class HomeEventsFlingListener(private val binding: FragmentHomeBinding) : RecyclerView.OnFlingListener() {
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        binding.homeRecyclerViewNews.dispatchNestedFling(velocityX.toFloat(), velocityY.toFloat(), false)
        return false
    }
}
