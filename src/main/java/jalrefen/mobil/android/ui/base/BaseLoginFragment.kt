package jalrefen.mobil.android.ui.base

import androidx.viewbinding.ViewBinding

/**
 * Base of the password-reset page of the account flow; it adds nothing to BaseFragment.
 */
abstract class BaseLoginFragment<VB : ViewBinding>(
    isActionBar: Boolean,
    isBottomNav: Boolean,
    isUseInViewPager: Boolean
) : BaseFragment<VB>(isActionBar, isBottomNav, isUseInViewPager)
