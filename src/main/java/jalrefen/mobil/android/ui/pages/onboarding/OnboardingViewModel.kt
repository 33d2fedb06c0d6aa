/*
 * Empty view model, adding nothing to BaseViewModel.
 */
package jalrefen.mobil.android.ui.pages.onboarding

import jalrefen.mobil.android.ui.base.BaseViewModel
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
): BaseViewModel() {
}
