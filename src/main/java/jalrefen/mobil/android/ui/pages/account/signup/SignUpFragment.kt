/*
 * Runs the sign-up screen. It validates the name, surname, email and password fields as the user
 * types, and sends a JSON register request through SignUpViewModel once every check and the terms
 * box pass. Google and Facebook sign-in results come back through onActivityResult; a Google
 * account fills the name, email and provider fields and triggers a check-user call. Replies from
 * the view model arrive on state flows, each collected in its own coroutine while the fragment is
 * started, and are passed to small handler objects built by the factory methods at the end of the
 * class.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.facebook.CallbackManager
import com.facebook.login.LoginBehavior
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentSignupBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getPanteneOpen
import jalrefen.mobil.core.utils.hideKeyboard
import jalrefen.mobil.core.utils.makeLinks
import jalrefen.mobil.core.utils.saveEmail
import jalrefen.mobil.core.utils.saveLoginType
import jalrefen.mobil.core.utils.setFromPantene
import jalrefen.mobil.data.response.login.CheckUserResponse
import jalrefen.mobil.data.response.login.RegisterRequest
import jalrefen.mobil.data.response.login.RegisterResponse
import jalrefen.mobil.data.response.login.SocialLoginResponse
import jalrefen.mobil.data.response.profile.UserProfileInfoResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

/**
 * The three flags are forwarded unchanged to the generated Hilt base class, which is parameterised
 * with this screen's view binding type.
 */
@AndroidEntryPoint
class SignUpFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_SignUpFragment<FragmentSignupBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    /**
     * The collectors in initViews and the continue, Google and Facebook paths all talk to this one
     * view model instance.
     */
    val viewModel: SignUpViewModel by viewModels()
    private lateinit var callbackManager: CallbackManager
    /**
     * Request code for the Google sign-in activity; onActivityResult compares against it to tell
     * Google results from Facebook ones.
     */
    val googlelogin = 123
    /**
     * These mirror the two checkboxes; only termOfUseBox gates registration, while campaignBox is
     * sent as a request field.
     */
    private var termOfUseBox = false
    private var campaignBox = false
    /**
     * Validity flags for the four inputs; the continue button registers only when all four are
     * true. These are not private, and the name and surname watchers here set the first two.
     */
    var isNameCorrect = false
    var isSurnameCorrect = false
    var isEpostaCorrect = false
    var isPasswordCorrect = false
    private var warningDialog: Dialog? = null

    /**
     * Filled from a Google account in handleResult before the check-user request is sent; the
     * continue handler uses its own locals of the same names instead.
     */
    var name = ""
    var surname = ""
    var email = ""
    var provider = ""
    var providerKey = ""

    override fun getViewBinding() = FragmentSignupBinding.inflate(layoutInflater)

    /**
     * Sets up the social buttons, the flow collectors, the field watchers and the link texts;
     * everything here assumes binding is already inflated.
     */
    override fun initViews() {

        // Google Services yok ise
        if (!(activity as MainActivity).playStoreAvailable())
            // Without Play services the Google entry is hidden, so its click handler can never
            // run.
            binding.signupGoogleLoginView.visibility = View.GONE

        // Must exist before onActivityResult forwards a non-Google result to it, so it is created
        // first.
        callbackManager = CallbackManager.Factory.create()

        //Configure Facebook login
        binding.signupFacebookButton.setPermissions("email")
        // Binding the Facebook button to this fragment routes its login result to this fragment's
        // onActivityResult, where callbackManager receives it.
        binding.signupFacebookButton.setFragment(this)
        binding.signupFacebookButton.loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK
        binding.signupFacebookButton.registerCallback(callbackManager, signUpFacebookCallback())

        // Reads the current checkbox states so the flags are right even if the user never toggles
        // a box, for example after a restored view state.
        termOfUseBox = binding.signUpCheckBoxTermsOfUseBox.isChecked
        campaignBox = binding.signUpCheckBoxCampaignBox.isChecked


        // launchWhenStarted suspends each collector while the fragment is below STARTED;
        // collectLatest cancels a running handler when a newer value arrives.
        lifecycleScope.launchWhenStarted {
            viewModel._registerResponseStateFlow.collectLatest(registerResponseHandler(binding))
        }

        lifecycleScope.launchWhenStarted {
            viewModel._checkUserStateFlow.collectLatest(checkUserHandler())
        }

        lifecycleScope.launchWhenStarted {
            viewModel._socialLoginStateFlow.collectLatest(socialLoginHandler())
        }

        lifecycleScope.launchWhenStarted {
            viewModel._userInfoStateFlow.collectLatest(userInfoHandler())
        }

        lifecycleScope.launchWhenStarted {
            // Plain collect is used here and for progress, so every emitted value is handled in
            // order rather than the older one being cancelled.
            viewModel._authenticationErrorFlow.collect(authenticationErrorCollector())
        }

        lifecycleScope.launchWhenStarted {
            viewModel._progressStateFlow.collect(progressCollector(binding))
        }



        // Validates the name on every edit. Empty input clears the flag; 1 or 2 characters give
        // the length error; 3 or more pass unless the text contains a digit or a character from
        // the symbol class. Example: "Al" fails on length, "Al1" fails the digit pattern, "Ali"
        // passes.
        binding.signupEdittextName.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

                if (p0.toString().isNotEmpty()){

                    // Name must be longer than 2 characters
                    if (p0.toString().length > 2){

                        // Name must not contain digits or special characters
                        if (p0.toString().matches(Regex("^(?=.*?[0-9]).{2,}$")) || p0.toString().matches(Regex("^(?=.*?[#?!@\$%^&*-.]).{2,}$"))){
                            changeErrorBackground(binding.signupNameLayout, binding.signUpTextViewContinue)
                            binding.nameErrorMessage.text = "Adınız harflerden oluşmalıdır."
                            binding.nameErrorMessage.visibility = View.VISIBLE

                            isNameCorrect = false
                        }else{

                            // It is correct now.
                            binding.signupNameLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bordered_background)
                            binding.nameErrorMessage.visibility = View.GONE

                            isNameCorrect = true

                            // The continue button turns red only when this field becomes valid
                            // while the other three are already valid; any failing field paints it
                            // back to the faded background.
                            if (isSurnameCorrect && isEpostaCorrect && isPasswordCorrect){
                                binding.signUpTextViewContinue.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_red)
                            }
                        }

                    }else{
                        changeErrorBackground(binding.signupNameLayout, binding.signUpTextViewContinue)
                        binding.nameErrorMessage.text = "Adınız alanı 2 karakterden fazla olmalıdır."
                        binding.nameErrorMessage.visibility = View.VISIBLE

                        isNameCorrect = false
                    }

                }else{
                    // For empty input the border is reset rather than marked as an error, and the
                    // message text is set without changing its visibility.
                    changeBackground(binding.signupNameLayout, binding.signUpTextViewContinue)
                    binding.nameErrorMessage.text = "Adınız alanı boş olmamalıdır."

                    isNameCorrect = false
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })



        // Applies the same length, pattern and button rules as the name watcher, but to the
        // surname field and its own flag and message.
        binding.signupEdittextSurname.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

                if (p0.toString().isNotEmpty()){

                    // Surname must be longer than 2 characters
                    if (p0.toString().length > 2){

                        // Surname must not contain digits or special characters
                        if (p0.toString().matches(Regex("^(?=.*?[0-9]).{2,}$")) || p0.toString().matches(Regex("^(?=.*?[#?!@\$%^&*-.]).{2,}$"))){
                            changeErrorBackground(binding.signupSurnameLayout, binding.signUpTextViewContinue)
                            binding.surnameErrorMessage.text = "Soyadınız harflerden oluşmalıdır."
                            binding.surnameErrorMessage.visibility = View.VISIBLE

                            isSurnameCorrect = false
                        }else{

                            // It is correct now.
                            binding.signupSurnameLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bordered_background)
                            binding.surnameErrorMessage.visibility = View.GONE

                            isSurnameCorrect = true

                            if (isNameCorrect && isEpostaCorrect && isPasswordCorrect){
                                binding.signUpTextViewContinue.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_red)
                            }
                        }

                    }else{
                        changeErrorBackground(binding.signupSurnameLayout, binding.signUpTextViewContinue)
                        binding.surnameErrorMessage.text = "Soyadınız 2 karakterden fazla olmalıdır."
                        binding.surnameErrorMessage.visibility = View.VISIBLE

                        isSurnameCorrect = false
                    }

                }else{
                    changeBackground(binding.signupSurnameLayout, binding.signUpTextViewContinue)
                    binding.surnameErrorMessage.text = "Soyadınız alanı boş olmamalıdır."

                    isSurnameCorrect = false
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        // Email and password checks live in separate watcher classes that receive the binding and
        // this fragment.
        binding.signupEdittextEposta.addTextChangedListener(emailTextWatcher(binding))

        binding.signupEdittextPassword.addTextChangedListener(passwordTextWatcher(binding))

        binding.signUpCheckBoxTermsOfUseBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            termOfUseBox = isChecked
        }

        binding.signUpCheckBoxCampaignBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            campaignBox = isChecked
        }

        binding.signUpTextViewContinue.setOnClickListener {

            // All five conditions are needed; the campaign box is optional and sent as it stands.
            if (isNameCorrect && isSurnameCorrect && isEpostaCorrect && isPasswordCorrect && termOfUseBox){

                // The login type is stored before the request is sent, so it is recorded even if
                // registration later fails.
                saveLoginType(requireActivity(), "Voltran")

                hideKeyboard()

                // Prepare Request
                val name = binding.signupEdittextName.text.toString()
                val surname = binding.signupEdittextSurname.text.toString()
                val email = binding.signupEdittextEposta.text.toString()
                val password = binding.signupEdittextPassword.text.toString()
                val device = 1L
                val apiKey=""
                val fbUserKey=""
                val googleUserKey=""
                val jalrefenUserKey=""
                val birthDate = "1990-01-02T00:00:00.533Z"

                val requestData = RegisterRequest(
                    name, surname,
                    email, password,
                    campaignBox, termOfUseBox,
                    jalrefenUserKey,
                    apiKey, fbUserKey,
                    birthDate,
                     device, getPanteneOpen(requireActivity()), googleUserKey, "")

                // The view model receives the request as a JSON string, not as the RegisterRequest
                // object.
                val requestString = Gson().toJson(requestData)

                viewModel.fetchRegisterResponse(requestString)

            }else {
                // Only the first failing item is highlighted, in the order name, surname, email,
                // password, terms. Example: with a valid name but an invalid surname and email,
                // only the surname border and message are shown.
                if (!isNameCorrect){
                    binding.signupNameLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bordered_background_selected)
                    binding.nameErrorMessage.visibility = View.VISIBLE
                }else if (!isSurnameCorrect){
                    binding.signupSurnameLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bordered_background_selected)
                    binding.surnameErrorMessage.visibility = View.VISIBLE
                }else if (!isEpostaCorrect){
                    binding.signupEpostaLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bordered_background_selected)
                    binding.epostaErrorMessage.visibility = View.VISIBLE
                }else if (!isPasswordCorrect){
                    binding.signupPasswordLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bordered_background_selected)
                    binding.passwordErrorMessage.visibility = View.VISIBLE
                }else if (!termOfUseBox){
                    (requireActivity() as MainActivity).showToast("Kullanıcı Sözleşmesini onaylamanız gerekmektedir.")
                }

            }

        }


        // Records "Google" as the login type before launching the sign-in activity, whose result
        // returns through onActivityResult.
        binding.signupGoogleLoginView.setOnClickListener {

            saveLoginType(requireActivity(),  "Google")

            val signInIntent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, googlelogin)
        }

        binding.signupFacebookTextview.setOnClickListener {
            disconnectFromFacebook()
            // Triggers the SDK login button's click handler from code, so the separate text view
            // starts the same Facebook flow.
            binding.signupFacebookButton.callOnClick()
        }

        // Each phrase inside these texts becomes a link that opens contractFragment with a numeric
        // "id" argument picking the contract to show.
        binding.signUpTextViewKvkkDescription.makeLinks(requireContext(),
            Pair("Üye Aydınlatma Metni'ni", View.OnClickListener {
                findNavController().navigate(R.id.contractFragment, bundleOf("id" to 2))

            }),
            Pair("Açık Rıza Metni", View.OnClickListener {
                findNavController().navigate(R.id.contractFragment, bundleOf("id" to 9))
            }))


        binding.textviewCampaign.makeLinks(requireContext(),
            Pair("Hürriyet ETK Bilgilendirme Metni", View.OnClickListener {
                findNavController().navigate(R.id.contractFragment, bundleOf("id" to 1))
            })
            )

        binding.textviewSozlesme.makeLinks(requireContext(),
            Pair("Üyelik Sözleşmesi", View.OnClickListener {
                findNavController().navigate(R.id.contractFragment, bundleOf("id" to 4))
            }),
            Pair("Kullanım Koşulları", View.OnClickListener {
                findNavController().navigate(R.id.contractFragment, bundleOf("id" to 5))
            }))




        val toastObserver = viewModel.toastObserver
        // Any message from the view model is shown as a toast; a null message falls back to a
        // generic connection error text.
        toastObserver?.observe(this, Observer {

            (requireActivity() as MainActivity).showToast(it ?: "Bağlantı sırasında bir hata oluştu")

        })

    }


    /**
     * super runs first, then the request code decides which sign-in flow consumes the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == googlelogin){
            // The Task returned from this call is always completed, no need to attach a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleResult(task)
        }else{
            // Any request code other than the Google one goes to the Facebook SDK's callback
            // manager.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }


    }

    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {

        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which jumps to
            // the toast below; a null account does nothing.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)

            account?.let {

                // toString on a null property gives the text "null", so a missing email or name is
                // stored as that word rather than as null.
                email=account.email.toString()
                name=account.givenName.toString()
                surname=account.familyName.toString()
                provider="Google"
                providerKey=account.id.toString()

                // Only the email is sent; the name and provider values stay in the fields for use
                // after the check-user reply.
                viewModel.fetchCheckUser(email)

            }


        } catch (e: ApiException) {
            (requireActivity() as MainActivity).showToast("Google ile bağlantı sırasında bir hata oluştu.")
        }
    }


    /**
     * Marks a field as wrong with the selected border and dims the continue button.
     */
    fun changeErrorBackground(layout: TextInputLayout, textView: TextView){

        layout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bordered_background_selected)

        textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_red_50)

    }

    /**
     * Resets a field to the normal border but still dims the continue button, since the field is
     * not valid.
     */
    fun changeBackground(layout: TextInputLayout, textView: TextView){

        layout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bordered_background)

        textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_red_50)

    }

    private fun showWarningDialog() {
        if (warningDialog == null) {
            warningDialog = Dialog(requireContext())
            warningDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            warningDialog?.setContentView(R.layout.dialog_warning)
            warningDialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            warningDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        warningDialog?.apply {
            findViewById<TextView>(R.id.button_ok).setOnClickListener {
                val bundle = Bundle();
                bundle.putInt("tabIndex", 0);
                saveEmail(requireActivity(), email)
                setFromPantene(requireActivity(), false)
                navigate(R.id.accountFragment, bundle)
                if (warningDialog != null && warningDialog!!.isShowing) {
                    warningDialog!!.dismiss()
                }
            }
            show()
        }

    }

    /**
     * Hides the soft keyboard only while the fragment has a view; otherwise the call does nothing.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    /**
     * The Facebook callback receives this fragment, so login results can act on its state and view
     * model.
     */
    private fun signUpFacebookCallback() = FacebookLoginCallback(this)

    /**
     * Each factory wraps a handle function in a suspending lambda that the matching flow collector
     * in initViews calls per value.
     */
    private fun registerResponseHandler(binding: FragmentSignupBinding): suspend (RegisterResponse) -> Unit =
        { handleRegisterResponse(binding, it) }

    private fun checkUserHandler(): suspend (CheckUserResponse) -> Unit = { handleCheckUserResponse(it) }

    private fun socialLoginHandler(): suspend (SocialLoginResponse) -> Unit = { handleSocialLoginResponse(it) }

    private fun userInfoHandler(): suspend (UserProfileInfoResponse) -> Unit = { handleUserProfileInfoResponse(it) }

    /**
     * Built with this fragment so it can act on the screen when the authentication error flow
     * emits.
     */
    private fun authenticationErrorCollector() = SessionExpiredCollector<Unit>(this)

    /**
     * Receives Boolean values from the progress flow and gets the binding to reach the loading
     * views.
     */
    private fun progressCollector(binding: FragmentSignupBinding) = LoadingVisibilityCollector<Boolean>(binding)

    private fun emailTextWatcher(binding: FragmentSignupBinding) = EmailTextWatcher(binding, this)

    private fun passwordTextWatcher(binding: FragmentSignupBinding) = PasswordTextWatcher(binding, this)
}
