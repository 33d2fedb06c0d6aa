/*
 * Forwards each fling on the tag page's news list to its nested scrolling parent as unconsumed,
 * then returns false so RecyclerView still performs its own fling.
 */
package jalrefen.mobil.android.ui.pages.etiket

import androidx.recyclerview.widget.RecyclerView

import jalrefen.mobil.android.databinding.FragmentEtiketBinding

class EtiketFlingListener(
    private val binding: FragmentEtiketBinding
) : RecyclerView.OnFlingListener() {
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        binding.etiketRecyclerViewNews.dispatchNestedFling(velocityX.toFloat(), velocityY.toFloat(), false)
        return false
    }
}
