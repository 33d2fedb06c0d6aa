package jalrefen.mobil.android.ui.pages.account.mailactivation

import androidx.navigation.fragment.findNavController
import jalrefen.mobil.android.databinding.FragmentMailActivationBinding
import jalrefen.mobil.android.ui.base.BaseFragment

/**
 * Tells the user that an activation e-mail went to the address in the "email" argument.
 */
class MailActivationFragment(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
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
