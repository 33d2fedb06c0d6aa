package jalrefen.mobil.android.ui.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * BaseFragment that also names the page's ViewModel type; the static settings pages built on it
 * read nothing from their ViewModel.
 */
abstract class BaseBindingFragment<VB : ViewBinding, VM : ViewModel>(
    isActionBar: Boolean,
    isBottomNav: Boolean,
    isUseInViewPager: Boolean
) : BaseFragment<VB>(isActionBar, isBottomNav, isUseInViewPager)
