/*
 * Finishes an account sign-up that began with a Google or Facebook login: the fragment reads the
 * email, name, surname, provider key and login type from its arguments, prefills the form, and
 * checks the name and surname as they are typed. Once both names pass and the terms box is ticked,
 * the Continue tap sends a JSON request through `SignupWithSocialViewModel`. A state-flow
 * collector then stores the tokens and user data on success, or signs out of the provider on
 * failure. Four boolean fields shared by the listeners and the click handler carry the form state
 * between these steps.
 */
package jalrefen.mobil.android.ui.pages.account.signupwithsocial

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentSignupWithSocialBinding
import jalrefen.mobil.android.ui.base.BaseFragment
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getPanteneOpen
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.makeLinks
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.saveLogin
import jalrefen.mobil.core.utils.saveRefreshToken
import jalrefen.mobil.core.utils.saveToken
import jalrefen.mobil.core.utils.saveUserInfo
import jalrefen.mobil.data.response.login.SocialRegisterRequest
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * The three constructor flags are only handed on to the Hilt-generated base class; the fragment
 * itself does not read them.
 */
@AndroidEntryPoint
class SignUpWithSocialFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_SignUpWithSocialFragment<FragmentSignupWithSocialBinding>(
        isShowActionBar,
        isBottomNavigation,
        isUseInsideViewPager
    ) {

    /**
     * Delivers both the social-register result flow and the loading flag collected at the end of
     * `initViews`.
     */
    private val viewModel by viewModels<SignupWithSocialViewModel>()
    /**
     * 1 selects Google and 2 selects Facebook for the title, the provider string and the sign-out
     * path; any other value gives an empty title and provider and skips sign-out.
     */
    private var loginType = 0
    /**
     * Copied from the arguments and sent unchanged as the key field of the register request.
     */
    var providerKey = ""
    /**
     * Mirrors the checkbox so the Continue handler can read it without touching the view; it
     * starts from the box's checked state and is kept in step by its listener.
     */
    private var termOfUseBox = false
    private var campaignBox = false
    /**
     * The name and surname watchers set these two flags, and the prefill step can also set them;
     * the Continue button turns solid red only when both are true.
     */
    private var isNameCorrect = false
    private var isSurnameCorrect = false
    /**
     * Keeps a reference to the social-login collector so repeated Continue taps do not launch a
     * second one while it is still active.
     */
    private var socialLoginJob: Job? = null

    /**
     * Creates the layout binding that the base class keeps as `binding`.
     */
    override fun getViewBinding() = FragmentSignupWithSocialBinding.inflate(layoutInflater)

    /**
     * Sets up the whole screen in one pass: it reads the arguments, prefills the fields, wires the
     * links and watchers, and starts the collectors.
     */
    override fun initViews() {
        val binding = binding
        binding.loginImageViewBackImage.setOnClickListener { findNavController().popBackStack() }
        binding.apply {
            // Captures the boxes' starting state before the listeners exist, so a box that is
            // already checked still counts.
            termOfUseBox = signUpCheckBoxTermsOfUseBox.isChecked
            campaignBox = signUpCheckBoxCampaignBox.isChecked

            // The two-argument `getString` returns the "" default when a key is missing, so these
            // values are non-null even though their type is nullable.
            val email  =  requireArguments().getString("email", "")
            val name  =  requireArguments().getString("name", "")
            val surname =  requireArguments().getString("surname", "")
            providerKey =  requireArguments().getString("providerKey", "")

            // With no "type" argument this is 0, which leaves the title empty and skips any
            // provider sign-out.
            loginType =  requireArguments().getInt("type", 0)
            txtMail.setText(email)
            // For example, type 2 gives the Facebook variant of the "continue creating your
            // account" title.
            val title = when(loginType){
                1 -> "Google ile Hesabını Oluşturmaya Devam Et"
                2 -> "Facebook ile Hesabını Oluşturmaya Devam Et"
                else -> ""
            }
            loginTitle.text = title

            // The text watchers are added further down, so these `setText` calls do not run the
            // validation; a non-empty name from the provider is marked correct directly.
            if(!name.isNullOrEmpty()){
                isNameCorrect = true
                // Only the first character changes, so "mehmet" becomes "Mehmet" while "MEHMET"
                // stays as it is; `titlecase` uses the device's default locale.
                signupEdittextName.setText(name.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                })
            }
            if(!surname.isNullOrEmpty()){
                isSurnameCorrect = true
                signupEdittextSurname.setText(surname.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                })
            }
            // Turns the button solid red at once when the provider supplied both names.
            if(isNameCorrect && isSurnameCorrect){
                signUpTextViewContinue.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_background_red)
            }

            signUpCheckBoxTermsOfUseBox.setOnCheckedChangeListener { _, isChecked ->
                termOfUseBox = isChecked
            }
            signUpCheckBoxCampaignBox.setOnCheckedChangeListener { _, isChecked ->
                campaignBox = isChecked
            }

            // `makeLinks` turns each quoted phrase in the checkbox text into a tappable span;
            // every link opens `contractFragment` with the `id` value paired with it.
            signUpCheckBoxTermsOfUseBox.makeLinks(
                requireContext(),
                "Üyelik Sözleşmesi" to View.OnClickListener {
                    findNavController().navigate(
                        R.id.contractFragment,
                        bundleOf("id" to 4)
                    )
                },
                "Kullanım Koşulları" to View.OnClickListener {
                    findNavController().navigate(
                        R.id.contractFragment,
                        bundleOf("id" to 5)
                    )
                },
            )

            signUpCheckBoxCampaignBox.makeLinks(
                requireContext(),
                "Hürriyet ETK Bilgilendirme Metni" to View.OnClickListener {
                    findNavController().navigate(
                        R.id.contractFragment,
                        bundleOf("id" to 1)
                    )
                }
            )

            signUpTextViewKvkkDescription.makeLinks(
                requireContext(),
                "Üye Aydınlatma Metni'ni" to View.OnClickListener {
                    findNavController().navigate(
                        R.id.contractFragment,
                        bundleOf("id" to 2)
                    )
                },
                "Açık Rıza Metni" to View.OnClickListener {
                    findNavController().navigate(
                        R.id.contractFragment,
                        bundleOf("id" to 9)
                    )
                }
            )

            // Checks the name on every edit and sets `isNameCorrect` plus the error text; the
            // checks run in order as empty, then too short, then containing a digit or symbol.
            signupEdittextName.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if(editable.toString().isNotEmpty()){
                        // The length must be more than 2, so "Al" gets the too-short message and
                        // "Ali" goes on to the character check.
                        if(editable.toString().length > 2) {
                            // Each pattern matches when the text holds at least one digit, or one
                            // of the listed symbols (the class also covers the range from `*` to
                            // `.`); either match is an error, so "Al1" fails and "Ali" passes.
                            if (!editable.toString()
                                    .matches("^(?=.*?[0-9]).{2,}\$".toRegex()) && !editable.toString().matches("^(?=.*?[#?!@\$%^&*-.]).{2,}\$".toRegex())
                            ) {
                                signupNameLayout.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.default_empty_input_background
                                )
                                nameErrorMessage.visibility = View.GONE
                                isNameCorrect = true
                                // The button turns red only if the surname already passed; a valid
                                // name alone leaves it as it is.
                                if(isSurnameCorrect){
                                    signUpTextViewContinue.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_background_red)
                                }
                            } else {
                                // A failed check fades the button, but it stays clickable; the
                                // click handler rechecks the flags.
                                changeErrorBackground(signupNameLayout, signUpTextViewContinue)
                                nameErrorMessage.text = "Adınız harflerden oluşmalıdır."
                                nameErrorMessage.visibility = View.VISIBLE
                                isNameCorrect = false
                            }
                        }
                        else{
                            changeErrorBackground(signupNameLayout, signUpTextViewContinue)
                            nameErrorMessage.text = "Adınız alanı 2 karakterden fazla olmalıdır."
                            nameErrorMessage.visibility = View.VISIBLE
                            isNameCorrect = false
                        }
                    }
                    else{
                        changeErrorBackground(signupNameLayout, signUpTextViewContinue)
                        nameErrorMessage.text = "Adınız alanı boş olmamalıdır."
                        nameErrorMessage.visibility = View.VISIBLE
                        isNameCorrect = false
                    }
                }
            })
            // Same rules as the name watcher, applied to the surname and `isSurnameCorrect`.
            signupEdittextSurname.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if(editable.toString().isNotEmpty()){
                        if(editable.toString().length > 2) {
                            if (!editable.toString()
                                    .matches("^(?=.*?[0-9]).{2,}\$".toRegex()) && !editable.toString().matches("^(?=.*?[#?!@\$%^&*-.]).{2,}\$".toRegex())
                            ) {
                                signupSurnameLayout.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.default_empty_input_background
                                )
                                surnameErrorMessage.visibility = View.GONE
                                isSurnameCorrect = true
                                // Mirrors the name watcher: the button turns red only when the
                                // name is valid too.
                                if(isNameCorrect){
                                    signUpTextViewContinue.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_background_red)
                                }
                            } else {
                                changeErrorBackground(signupSurnameLayout, signUpTextViewContinue)
                                surnameErrorMessage.text = "Soyadınız harflerden oluşmalıdır."
                                surnameErrorMessage.visibility = View.VISIBLE
                                isSurnameCorrect = false
                            }
                        }
                        else{
                            changeErrorBackground(signupSurnameLayout, signUpTextViewContinue)
                            surnameErrorMessage.text = "Soyadınız 2 karakterden fazla olmalıdır."
                            surnameErrorMessage.visibility = View.VISIBLE
                            isSurnameCorrect = false
                        }
                    }
                    else{
                        changeErrorBackground(signupSurnameLayout, signUpTextViewContinue)
                        surnameErrorMessage.text = "Soyadınız alanı boş olmamalıdır."
                        surnameErrorMessage.visibility = View.VISIBLE
                        isSurnameCorrect = false
                    }
                }
            })

            // Checks in a fixed order (name, then surname, then terms) and shows only the first
            // problem found; the campaign box is not required.
            signUpTextViewContinue.setOnClickListener {
                if(!isNameCorrect){
                    signupNameLayout.background = ContextCompat.getDrawable(requireContext(),R.drawable.default_error_input_background)
                    nameErrorMessage.visibility = View.VISIBLE
                }
                else if(!isSurnameCorrect){
                    signupSurnameLayout.background = ContextCompat.getDrawable(requireContext(),R.drawable.default_error_input_background)
                    surnameErrorMessage.visibility = View.VISIBLE
                }
                else if(!termOfUseBox){
                    (requireActivity() as MainActivity).showToast("Kullanıcı Sözleşmesi'ni onaylamanız gerekmektedir.")
                }
                else{
                    // Maps `loginType` to the provider name sent in the request; any other type
                    // sends "".
                    val provider = when(loginType){
                        1 -> "Google"
                        2 -> "Facebook"
                        else -> ""
                    }
                    // The email comes from the field prefilled from the arguments.
                    val mailText = txtMail.text.toString()
                    val key = providerKey
                    // The request takes name and surname from the edit fields, so text typed
                    // here is sent.
                    val registerRequest = SocialRegisterRequest(signupEdittextName.text.toString(), signupEdittextSurname.text.toString(), mailText, provider, key, 4, requireActivity().getPanteneOpen(), "", "")
                    // The request is turned into a JSON string with Gson, and that string is what
                    // the view model receives.
                    val strRegisterRequest = Gson().toJson(registerRequest)
                    // Runs on every tap that passes the checks, even when the collector below is
                    // already running.
                    viewModel.fetchSocialLoginResponse(strRegisterRequest)

                    // The first tap that gets past the checks starts the collector, and later
                    // taps reuse it. `launchWhenStarted` pauses collection while the fragment is stopped.
                    if (socialLoginJob?.isActive != true) socialLoginJob = lifecycleScope.launchWhenStarted {
                        // `collectLatest` cancels the handling of an older emission when a newer
                        // one arrives; a null state is skipped by the `let`.
                        viewModel._socialLoginStateFlow.collectLatest {
                            it?.let {
                                // A null `hasError` counts as failure here, because only an
                                // explicit false takes the success branch.
                                if (it.hasError == false){
                                    // The success branch requires a result with both tokens; a
                                    // null one throws at the `!!`.
                                    val token = it.result?.token!!
                                    saveToken(requireActivity(), token)
                                    val refreshToken = it.result?.refreshToken!!
                                    saveRefreshToken(requireActivity(), refreshToken)
                                    // The login record is stored with the mail field and an empty
                                    // second value.
                                    saveLogin(requireActivity(), binding.txtMail.text.toString(), "", true)
                                    saveFirstLogin(requireActivity(), true)
                                    // Stores the name and surname that came in the arguments, not
                                    // the edited field text that the request sent.
                                    saveUserInfo(requireActivity(), name!!, surname!!, email!!, "")
                                    // Reads back the token saved a few lines earlier, so it relies
                                    // on `saveToken` having already run.
                                    val safeToken = requireContext().getToken()["token"]!!
                                    viewModel.fetchUserInfoResponse("Bearer " + safeToken, requireActivity())
                                    // Both branches first pop this fragment; when
                                    // `getPanteneOpen()` is true, the app then navigates on to
                                    // `panteneFragment`.
                                    if (requireActivity().getPanteneOpen()){
                                        popBackStack()
                                        navigate(R.id.panteneFragment)
                                    } else{
                                        popBackStack()
                                    }
                                }
                                else{
                                    (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")
                                    // On failure the provider session is ended, so the user can
                                    // pick an account again on the next attempt.
                                    if(loginType == 1){
                                        mGoogleSignInClient.signOut()
                                    }
                                    else if(loginType == 2){
                                        disconnectFromFacebook()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // State gözlemle
        lifecycleScope.launchWhenStarted {
            // Shows the loading layout while the flag is true; this collector is started once,
            // when `initViews` runs, unlike the social-login one.
            viewModel._progressStateFlow.collect {
                binding.apply {
                    signupLoadingLayout.isVisible = it
                }
            }
        }
    }

    /**
     * Marks the given input with the error background and fades the given button; it changes no
     * flag, so callers set the validity fields themselves.
     */
    private fun changeErrorBackground(layout: TextInputLayout, textView: TextView){
        layout.background = ContextCompat.getDrawable(requireContext(),R.drawable.default_error_input_background)
        textView.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_background_red_50)
    }

    /**
     * Any pause signs the user out of the provider chosen by `loginType`, including opening a
     * contract page from this screen, since that navigation pauses the fragment.
     */
    override fun onPause() {
        super.onPause()
        if(loginType == 1){
            mGoogleSignInClient.signOut()
        }
        else if(loginType == 2){
            disconnectFromFacebook()
        }
    }
}
