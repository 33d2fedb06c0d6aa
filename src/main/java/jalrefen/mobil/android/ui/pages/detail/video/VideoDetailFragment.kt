/*
 * Provides a video detail screen by inflating FragmentVideoDetailBinding and forwarding the action
 * bar, bottom navigation and view pager flags to BaseFragment unchanged.
 */
package jalrefen.mobil.android.ui.pages.detail.video

import jalrefen.mobil.android.databinding.FragmentVideoDetailBinding
import jalrefen.mobil.android.ui.base.BaseFragment
import javax.inject.Inject

class VideoDetailFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) :
    BaseFragment<FragmentVideoDetailBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    override fun getViewBinding(): FragmentVideoDetailBinding {
        // Inflates with the fragment's own layoutInflater and no parent, so no container layout
        // params apply at inflation.
        return FragmentVideoDetailBinding.inflate(layoutInflater)
    }
    override fun initViews() {
    }

}
