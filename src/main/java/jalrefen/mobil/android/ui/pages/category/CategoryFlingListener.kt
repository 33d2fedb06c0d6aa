/*
 * Forwards each fling on the news list to its nested-scrolling parent as not consumed, then
 * returns false so the RecyclerView still runs its own fling.
 */
package jalrefen.mobil.android.ui.pages.category

import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.databinding.FragmentCategoryBinding

internal class CategoryFlingListener(
    private val binding: FragmentCategoryBinding,
) : RecyclerView.OnFlingListener() {
    override fun onFling(
        velocityX: Int,
        velocityY: Int,
    ): Boolean {
        binding.categoryRecyclerViewNews.dispatchNestedFling(
            velocityX.toFloat(),
            velocityY.toFloat(),
            false,
        )
        return false
    }
}
