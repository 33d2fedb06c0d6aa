package jalrefen.mobil.android.ui.base

import androidx.viewbinding.ViewBinding

/**
 * Base of the account page that holds the log-in and sign-up tabs; it adds nothing to BaseFragment.
 */
abstract class BaseTemplate<VB : ViewBinding>(
    isActionBar: Boolean,
    isBottomNav: Boolean,
    isUseInViewPager: Boolean
) : BaseFragment<VB>(isActionBar, isBottomNav, isUseInViewPager)
