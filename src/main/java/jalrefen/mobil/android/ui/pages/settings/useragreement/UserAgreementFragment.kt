/*
 * Shows the user agreement screen with two back controls. The constructor flags pass unchanged to
 * the generated Hilt base class, and getViewBinding supplies the layout whose views initViews
 * wires through binding.
 */
package jalrefen.mobil.android.ui.pages.settings.useragreement

import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.databinding.FragmentUserAgreementBinding
import jalrefen.mobil.android.ui.base.BaseBindingFragment
import javax.inject.Inject

@AndroidEntryPoint
class UserAgreementFragment @Inject constructor(
val isShowActionBar: Boolean,
val isBottomNavigation: Boolean,
val isUseInsideViewPager : Boolean
) : Hilt_UserAgreementFragment<FragmentUserAgreementBinding>(
isShowActionBar,
isBottomNavigation,
isUseInsideViewPager
){
    override fun getViewBinding() = FragmentUserAgreementBinding.inflate(layoutInflater)
    override fun initViews() {
        binding.run {
            backArrowImage.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // The text label performs the same action as the arrow, so both must be changed
            // together if back handling changes.
            backText.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }
}
