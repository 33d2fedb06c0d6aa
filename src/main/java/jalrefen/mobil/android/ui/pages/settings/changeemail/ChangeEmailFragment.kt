/*
 * Lets the user submit a new email address. It reads the current email and names from the fragment
 * arguments, fills placeholders in a JSON mutation template from assets, and sends that template
 * with a bearer token through AccountSettingViewModel. On the first button click it also starts
 * two lifecycle-bound collectors. The first shows a success or error toast from the settings state
 * flow and clears the field. The second handles an expired session by signing out, resetting the
 * saved login data and navigating to the profile page.
 */
package jalrefen.mobil.android.ui.pages.settings.changeemail

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentChangeEmailBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.ui.pages.settings.accountsetting.AccountSettingViewModel
import jalrefen.mobil.core.utils.getJsonDataFromAsset
import jalrefen.mobil.core.utils.getLoginType
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.saveEmail
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.saveLogin
import jalrefen.mobil.core.utils.saveToken

import javax.inject.Inject

@AndroidEntryPoint
class ChangeEmailFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_ChangeEmailFragment<FragmentChangeEmailBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {
    private val viewModel: AccountSettingViewModel by viewModels()
    var email = ""
    var name = ""
    var lastName = ""
    /**
     * Set on the first click so that the two collectors are launched only once per fragment
     * instance; later clicks only send a new request.
     */
    private var isCollecting = false

    override fun getViewBinding(): FragmentChangeEmailBinding =
        FragmentChangeEmailBinding.inflate(layoutInflater)

    override fun initViews() {
        // All three arguments are required, so a missing key throws a NullPointerException from !!
        // when the views are initialised.
        email = requireArguments().getString("userEmail")!!
        name = requireArguments().getString("userName")!!
        lastName = requireArguments().getString("userLastName")!!

        binding.backArrowImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.backText.setOnClickListener {
            requireActivity().onBackPressed()
        }

        updateEmail()
    }

    //update email address
    private fun updateEmail() {
        binding.btnUpdateEmail.setOnClickListener {
            // The stored token map must contain "token", or !! throws on click; a stored value abc
            // gives the header "Bearer abc".
            val token = "Bearer " + getToken(requireContext())["token"]!!
            var mutation = requireContext().getJsonDataFromAsset("query_change_user_info.json")
            // The safe calls keep mutation null if the asset lookup returned null, and the fetch
            // below then sends an empty string.
            mutation = mutation?.replace("<<firstname>>", name)
            mutation = mutation?.replace("<<lastname>>", lastName)
            mutation = mutation?.replace(
                "<<email>>",
                binding.emailEditText.getText().toString()
            )

            if (!isCollecting) {
            isCollecting = true
            // launchWhenStarted suspends collection while the fragment is below STARTED, so the
            // toasts and view access run only while it is started.
            lifecycleScope.launchWhenStarted {
                viewModel._settingStateFlow.collect { uiState ->
                    uiState?.let { response ->
                        if (response.hasError == false) {
                            (requireActivity() as MainActivity).showToast("Emailiniz ba\u015far\u0131yla g\u00fcncellendi!")
                        } else {
                            (requireActivity() as MainActivity).showToast(response.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")
                        }
                        // The field is cleared and loses focus after both success and failure
                        // responses.
                        binding.emailEditText.text?.clear()
                        binding.emailEditText.clearFocus()
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                viewModel._authenticationErrorFlow.collect {
                    (requireActivity() as MainActivity).showToast("Oturumunuzun s\u00fcresi dolmu\u015f. L\u00fctfen tekrar giri\u015f yap\u0131n\u0131z.")
                    // Login types other than Google and Facebook skip the provider-specific
                    // sign-out.
                    when (getLoginType(requireActivity())) {
                        "Google" -> {
                            mGoogleSignInClient.signOut()
                        }
                        "Facebook" -> {
                            disconnectFromFacebook()
                        }
                    }
                    disconnectFromFacebook()
                    saveLogin(requireActivity(), "", "", false)
                    // Saves the email the page was opened with, not the newly typed one.
                    saveEmail(requireActivity(), requireArguments().getString("userEmail")!!)
                    saveToken(requireActivity(), "")
                    saveFirstLogin(requireActivity(), false)
                    findNavController().navigate(R.id.profileFragment)
                }
            }
            }
            // Runs on every click, after the collectors were launched on the first one.
            viewModel.fetchUserInfoUpdateResponse(token, mutation ?: "")
        }
    }
}
