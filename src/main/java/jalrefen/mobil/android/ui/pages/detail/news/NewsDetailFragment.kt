/*
 * Builds the news detail fragment from three Boolean flags, passes them on to BaseFragment and
 * inflates its layout binding.
 */
package jalrefen.mobil.android.ui.pages.detail.news

import jalrefen.mobil.android.databinding.FragmentNewsDetailBinding
import jalrefen.mobil.android.ui.base.BaseFragment

import javax.inject.Inject

/**
 * The javax.inject constructor needs all three Booleans supplied at creation; each is kept as a
 * public val and passed to BaseFragment by position.
 */
class NewsDetailFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : BaseFragment<FragmentNewsDetailBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    override fun getViewBinding(): FragmentNewsDetailBinding {
        return FragmentNewsDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
    }
}
