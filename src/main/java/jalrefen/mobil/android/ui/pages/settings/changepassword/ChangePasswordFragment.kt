/*
 * Runs the change-password screen. A button press checks that the two new-password fields match
 * and fills a JSON query template from assets with the old and new passwords. It then sends the
 * query through ChangePasswordViewModel with a bearer token from stored login data. View-model
 * flows drive the loading overlay, the success or error toasts and session expiry. On success the
 * stored login is rewritten with the new password and the screen closes. On expiry the session is
 * cleared and the app navigates to the profile page. The new-password fields are masked by a
 * custom transformation whose end icons toggle plain text.
 */
package jalrefen.mobil.android.ui.pages.settings.changepassword

import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentChangePasswordBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getJsonDataFromAsset
import jalrefen.mobil.core.utils.getLogin
import jalrefen.mobil.core.utils.getLoginType
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.hasLoggedIn
import jalrefen.mobil.core.utils.hideKeyboard
import jalrefen.mobil.core.utils.saveEmail
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.saveLogin
import jalrefen.mobil.core.utils.saveToken
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordFragment @Inject constructor(val isShowActionBar: Boolean, val isBottomNavigation: Boolean, val isUseInsideViewPager: Boolean) : Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {


    /**
     * The base class uses this to create `binding`, so the layout is inflated from the fragment's
     * own layoutInflater.
     */
    override fun getViewBinding() = FragmentChangePasswordBinding.inflate(layoutInflater)

    private val changePassViewModel: ChangePasswordViewModel by viewModels()

    /**
     * Holds the result collector from the latest button press, so it can be cancelled before the
     * next one starts.
     */
    private var changePassJob: Job? = null
    /**
     * Launched on the first valid submit and never replaced afterwards because of the null check,
     * so at most one auth-error collector exists.
     */
    private var authErrorJob: Job? = null


    override fun initViews() {
        binding.backArrowImage.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.backText.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // On Done, this hides the keyboard and moves focus to the button, and returning true
        // consumes the action. Any other action returns false and keeps its default handling.
        binding.newPasswordAgainEditText.setOnEditorActionListener { _ , actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                requireContext().hideKeyboard(requireActivity())
                binding.newPasswordAgainEditText.clearFocus()
                binding.btnChangePass.requestFocus()
                true
            } else {
                false
            }
        }

        setPassToggleStatus()
        changePassword()

        // launchWhenStarted suspends collection while the fragment is below STARTED, so the
        // overlay only changes while the screen is visible.
        lifecycleScope.launchWhenStarted {
            changePassViewModel._progressStateFlow.collect { isLoading ->
                binding.passwordLoadingLayout.isVisible = isLoading
            }
        }


        // A null message falls back to a generic connection-error text.
        changePassViewModel.getToastObserver().observe(this, { message ->
            (requireActivity() as MainActivity).showToast(message ?: "Bağlantı sırasında bir hata oluştu")
        })

    }

    private fun changePassword() {
        binding.btnChangePass.setOnClickListener {
            val newPass = binding.newPasswordEditText.text.toString()
            val newPassAgain = binding.newPasswordAgainEditText.text.toString()
            hideKeyboard()
            // This is an exact string comparison, so two empty fields also pass.
            if (newPass == newPassAgain) {
                // The `!!` throws if the stored token map has no "token" entry.
                val token = "Bearer ${getToken(requireContext())["token"]!!}"
                // If the asset can't be read, the chain yields null and the query becomes an empty
                // string, which is still sent.
                val query = getJsonDataFromAsset(requireContext(), "query_change_password.json")?.replace("<<OLD>>", binding.currentPasswordEditText.text.toString())
                    ?.replace("<<NEW>>", newPass)?.replace("<<NEW_AGAIN>>", newPassAgain) ?: ""
                if (authErrorJob == null) authErrorJob = lifecycleScope.launchWhenStarted {
                    changePassViewModel._authenticationErrorFlow.collect {
                        (requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")
                        // Signs out of the provider named by the stored login type, then clears
                        // the saved credentials and token. It keeps the email passed in the
                        // fragment arguments, and the `!!` throws if that argument is missing.
                        when (getLoginType(requireActivity())) {
                            "Google" -> mGoogleSignInClient.signOut()
                            "Facebook" -> disconnectFromFacebook()
                        }
                        disconnectFromFacebook()
                        saveLogin(requireActivity(), "", "", false)
                        saveEmail(requireActivity(), requireArguments().getString("userEmail")!!)
                        saveToken(requireActivity(), "")
                        saveFirstLogin(requireActivity(), false)
                        findNavController().navigate(R.id.profileFragment)
                    }
                }
                // Cancelling first means repeated presses don't stack collectors that would each
                // show the result toast.
                changePassJob?.cancel()
                changePassJob = lifecycleScope.launchWhenStarted {
                    // drop(1) ignores the first value emitted on subscription. For a state flow
                    // that is the value already held, so an earlier result is not shown again.
                    changePassViewModel._changePassStateFlow.drop(1).collect {
                        // Null emissions skip the toast logic. Because hasError is compared to
                        // false, a null hasError goes to the error branch, which shows the first
                        // server error or the generic text.
                        it?.let {
                            if (it.hasError == false) {
                                (requireActivity() as MainActivity).showToast("Şifreniz başarıyla güncellendi!")
                                binding.currentPasswordEditText.text?.clear()
                                binding.currentPasswordEditText.clearFocus()
                                binding.newPasswordEditText.text?.clear()
                                binding.newPasswordEditText.clearFocus()
                                binding.newPasswordAgainEditText.text?.clear()
                                binding.newPasswordAgainEditText.clearFocus()
                                // The stored email and remember flag are re-saved with the new
                                // password. toBoolean gives true only for "true" in any case, so a
                                // missing entry, which becomes "null", counts as false.
                                val userMail = getLogin(requireActivity())["usermail"].toString()
                                val isRemember = getLogin(requireActivity())["isRemember"].toString()
                                saveLogin(requireActivity(), userMail, newPass, isRemember.toBoolean())
                                requireActivity().onBackPressed()
                            } else {
                                (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")
                            }

                        }
                        // This runs for every emission, including null ones.
                        val userEmail = requireArguments().getString("userEmail")
                        Log.d("AuthenticationError", "email ->  $userEmail loged in -> ${activity?.let { hasLoggedIn(it) }} ")
                    }
                }
                // The response comes back through _changePassStateFlow and is handled by the
                // collector launched above.
                changePassViewModel.fetchChangePassResponse(token, query)
            } else {
                (requireActivity() as MainActivity).showToast("Yeni şifre ve tekrarı eşleşmiyor!")
            }
        }
    }

    /**
     * When false, the field is masked. Each flag is flipped only by its own end icon.
     */
    var newPassVisible = false
    var newPassAgainVisible = false

    /**
     * Both new-password fields start masked. Clicking an end icon sets the transformation to null
     * to show plain text, or restores the mask.
     */
    private fun setPassToggleStatus() {
        binding.newPasswordEditText.transformationMethod = BiggerDotPasswordTransformationMethod
        binding.newPasswordAgainEditText.transformationMethod = BiggerDotPasswordTransformationMethod
        binding.newPasswordAgain.setEndIconOnClickListener {
            newPassAgainVisible = if (newPassAgainVisible) {
                binding.newPasswordAgainEditText.transformationMethod = BiggerDotPasswordTransformationMethod
                false
            } else {
                binding.newPasswordAgainEditText.transformationMethod = null
                true
            }
        }
        binding.newPassword.setEndIconOnClickListener {
            newPassVisible = if (newPassVisible) {
                binding.newPasswordEditText.transformationMethod = BiggerDotPasswordTransformationMethod
                false
            } else {
                binding.newPasswordEditText.transformationMethod = null
                true
            }
        }
    }

    /**
     * Keeps the platform mask's length but reports the same dot character for every index.
     */
    private object BiggerDotPasswordTransformationMethod : PasswordTransformationMethod() {
        private const val DOT = '⬤'
        private const val BIGGER_DOT = '⬤'

        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            // Wrapping the parent's result lets the length follow the text as it is typed.
            return PasswordCharSequence(super.getTransformation(source, view))
        }

        private class PasswordCharSequence(
            val transformation: CharSequence,
        ) : CharSequence {
            override val length: Int
                get() = transformation.length

            override fun get(index: Int): Char =
                DOT

            /**
             * Unlike get, this returns characters from the wrapped platform transformation rather
             * than dots.
             */
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
                transformation.subSequence(startIndex, endIndex)
        }
    }

    /**
     * As a member extension, the call inside the click listener resolves to this fragment. It does
     * nothing while the fragment has no view.
     */
    fun Fragment.hideKeyboard() {
        view?.apply {
            activity?.hideKeyboard(this)
        }
    }

}
