/*
 * Defines a fragment that only inflates its generated layout binding and sets up no views.
 */
package jalrefen.mobil.android.ui.pages.detail.empty

import jalrefen.mobil.android.databinding.FragmentEmptyDetailBinding
import jalrefen.mobil.android.ui.base.BaseFragment

/**
 * Passes false for each of the three flags that NewsDetailFragment forwards as isShowActionBar,
 * isBottomNavigation and isUseInsideViewPager.
 */
class EmptyDetailFragment : BaseFragment<FragmentEmptyDetailBinding>(false, false, false) {

    override fun getViewBinding(): FragmentEmptyDetailBinding {
        return FragmentEmptyDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
    }
}
