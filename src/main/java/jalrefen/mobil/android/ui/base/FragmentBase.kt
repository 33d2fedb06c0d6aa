package jalrefen.mobil.android.ui.base

import androidx.viewbinding.ViewBinding

/**
 * Base of the reader-communication settings page; it adds nothing to BaseFragment.
 */
abstract class FragmentBase<VB : ViewBinding>(
    isActionBar: Boolean,
    isBottomNav: Boolean,
    isUseInViewPager: Boolean
) : BaseFragment<VB>(isActionBar, isBottomNav, isUseInViewPager)
