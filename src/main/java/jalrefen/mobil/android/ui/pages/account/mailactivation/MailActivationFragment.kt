package jalrefen.mobil.android.ui.pages.account.mailactivation

import androidx.navigation.fragment.findNavController
import jalrefen.mobil.android.databinding.FragmentMailActivationBinding
import jalrefen.mobil.android.ui.base.BaseFragment

/**
 * Tells the user that an activation e-mail went to the address in the "email" argument.
 * Without arguments the page has no action bar or bottom bar, as the navigation creates it.
 */
class MailActivationFragment(
    val isShowActionBar: Boolean = false,
    val isBottomNavigation: Boolean = false,
    val isUseInsideViewPager: Boolean = false
) : BaseFragment<FragmentMailActivationBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    override fun getViewBinding(): FragmentMailActivationBinding = FragmentMailActivationBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.loginTitle.text = "E-postanızı Doğrulayın"
        binding.signupTextviewWarning.text =
            "Aktivasyon e-postası “${arguments?.getString("email").orEmpty()}” adresinize gönderilmiştir."
        binding.activationImageViewBackImage.setOnClickListener { findNavController().popBackStack() }
        binding.activationImageViewCloseImage.setOnClickListener { findNavController().popBackStack() }
    }
}
