/*
 * Holds the views of a slider row: it binds the existing item view and exposes the looping pager
 * and its page indicator as public fields for whoever fills them, without setting any data itself.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisator.utils.customviews.loopviewpager.LoopViewPager
import com.rd.PageIndicatorView
import jalrefen.mobil.android.jalrefen.databinding.CategoryItemSliderV3Binding

class SliderViewHolderV3(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: CategoryItemSliderV3Binding = CategoryItemSliderV3Binding.bind(itemView)
    val viewPager: LoopViewPager = binding.categoryItemSliderPager
    val pageIndicatorView: PageIndicatorView = binding.pageIndicatorView
}
