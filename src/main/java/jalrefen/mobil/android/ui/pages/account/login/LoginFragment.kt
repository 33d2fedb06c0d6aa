/*
 * Runs the login screen: email-and-password login plus Google and Facebook sign-in, each ending in
 * a LoginViewModel call whose results come back through flows collected by separate handler
 * objects. initViews wires it all up: it prefills the stored email, registers the Facebook
 * callback, starts one collector per view-model flow and sets the click listeners. Both social
 * paths fill the name, surname, email, provider and providerKey fields and then ask the view model
 * to check the email. onActivityResult sends the Google result to handleResult and every other
 * result to callbackManager, which initViews must have created first.
 */
package jalrefen.mobil.android.ui.pages.account.login

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentLoginBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getEmail
import jalrefen.mobil.core.utils.getPanteneOpen
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.hideKeyboard
import jalrefen.mobil.core.utils.saveEmail
import jalrefen.mobil.core.utils.saveLoginType
import jalrefen.mobil.core.utils.setFromPantene
import jalrefen.mobil.core.utils.makeLinks
import jalrefen.mobil.data.response.login.LoginRequest
import jalrefen.mobil.data.response.login.SocialRegisterRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

/**
 * The three constructor flags are handed unchanged to the generated base class, which uses them
 * together with the binding returned by getViewBinding.
 */
@AndroidEntryPoint
class LoginFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_LoginFragment<FragmentLoginBinding>(
    isShowActionBar, isBottomNavigation, isUseInsideViewPager
) {
    /**
     * Created in initViews. onActivityResult calls it for every request code other than
     * googlelogin, so it has to exist before any activity result arrives.
     */
    lateinit var callbackManager: CallbackManager
    val loginViewModel: LoginViewModel by viewModels()

    /**
     * These flags record whether each input holds text. The continue button sends a login only
     * when both are true.
     */
    var isEmailActive: Boolean = false
    var isPasswordActive: Boolean = false
    // Request code for the Google sign-in intent
    val googlelogin = 111
    /**
     * Built the first time showWarningDialog runs and reused after that, which is why onDestroy
     * checks isInitialized before touching it.
     */
    private lateinit var warningDialog: Dialog

    /**
     * These five fields hold the profile from the latest social sign-in. The Facebook and Google
     * paths overwrite all of them before calling fetchCheckUser, and showWarningDialog saves email
     * from here.
     */
    var name: String = ""
    var surname: String = ""
    var email: String = ""
    var provider: String = ""
    var providerKey: String = ""

    var authToken: String = ""

    override fun getViewBinding(): FragmentLoginBinding = FragmentLoginBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.root.findViewById<View>(R.id.fragment_login_old_views).visibility = View.GONE
        // Adds the Bearer scheme to the value stored under the "token" key.
        authToken = "Bearer " + getToken(requireContext())["token"]
        // Without the Play Store the Google button is hidden, so only the email and Facebook paths
        // remain.
        if (!(activity as MainActivity).playStoreAvailable())
            binding.googleLogin.visibility = View.GONE

        // The email watcher is only added further down, so setText does not set isEmailActive here
        // and the flag is set by hand.
        if (!getEmail(requireActivity()).isNullOrEmpty()){
            binding.loginEditTextEmail.setText(getEmail(requireActivity()))
            isEmailActive = true
        }

        callbackManager = CallbackManager.Factory.create()
        binding.facebookButton.setPermissions("email")
        binding.facebookButton.setFragment(this)
        // Uses the installed Facebook app when it is present and otherwise falls back to a web
        // login dialog.
        binding.facebookButton.loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK
        binding.facebookButton.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // The login type is saved before the profile request runs, so it stays stored
                    // even if that request later fails.
                    saveLoginType(requireActivity(), content = "Facebook")
                    if (FacebookSdk.isInitialized()) {
                        // The Graph request runs asynchronously. Its callback fills the profile
                        // fields and then calls fetchCheckUser; any exception shows a toast and
                        // logs the user out of Facebook.
                        val request = GraphRequest.newMeRequest(
                            result.accessToken
                        ) { jsonObject, response ->
                            try {
                                // If jsonObject is null this line throws, and control goes to the
                                // catch block below.
                                name = jsonObject?.getString("first_name")!!
                                surname = jsonObject.getString("last_name")
                                email = jsonObject.getString("email")
                                provider = "Facebook"
                                // The id is read as a Long and turned into text. A value that
                                // cannot be read as a number throws and is caught below.
                                providerKey = jsonObject.getLong("id").toString()
                                loginViewModel.fetchCheckUser(email)

                            } catch (e: Exception) {
                                (requireActivity() as MainActivity).showToast("Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.")
                                disconnectFromFacebook()
                            }
                        }
                        val parameters = Bundle()
                        // Only these three fields are requested. If the user does not grant the
                        // email, getString("email") throws and the error toast is shown.
                        parameters.putString("fields", "last_name,first_name,email")
                        request.parameters = parameters
                        request.graphPath = "/v15.0/me"
                        request.executeAsync()
                    } else {
                        // In this branch nothing else happens: there is no toast and no Facebook
                        // logout.
                        Log.e("Facebook SDK", "SDK is not fully initialized yet.")
                    }
                }

                override fun onCancel() {
                    Log.e("facebook", "error")
                    disconnectFromFacebook()
                }

                override fun onError(error: FacebookException) {
                    (requireActivity() as MainActivity).showToast("Facebook ile bağlantı sırasında bir hata oluştu.")
                    disconnectFromFacebook()
                }
            })

        // collect suspends for as long as its flow runs, so each flow gets its own coroutine in
        // order to be collected alongside the others. launchWhenStarted pauses collection while
        // the fragment is below STARTED.
        loginViewModel.run {
            lifecycleScope.launchWhenStarted {
                _progressStateFlow.collect(LoadingVisibilityCollector(binding))
            }
            lifecycleScope.launchWhenStarted {
                _loginInfoStateFlow.collect(LoginResponseHandler(binding, this@LoginFragment))
            }
            lifecycleScope.launchWhenStarted {
                _checkUserStateFlow.collect(CheckUserResponseHandler(this@LoginFragment))
            }
            lifecycleScope.launchWhenStarted {
                _socialLoginStateFlow.collect(SocialLoginResponseHandler(this@LoginFragment))
            }
            lifecycleScope.launchWhenStarted {
                _userInfoStateFlow.collect(UserProfileInfoHandler(binding, this@LoginFragment))
            }
            lifecycleScope.launchWhenStarted {
                _authenticationErrorFlow.collect(SessionExpiredCollector<Unit>(this@LoginFragment))
            }
        }

        // Any edit also clears the error shown on the field.
        binding.loginEditTextEmail.addTextChangedListener(afterTextChanged = { text ->
            isEmailActive = !text.isNullOrEmpty()
            binding.loginEditTextEmail.error = null
        })
        binding.loginEditTextPassword.addTextChangedListener(afterTextChanged = { text ->
            isPasswordActive = !text.isNullOrEmpty()
            binding.loginEditTextPassword.error = null
        })

        binding.loginTextViewContinue.setOnClickListener {
            // If either field is empty the click does nothing and no error is shown.
            if (isEmailActive && isPasswordActive) {
                hideKeyboard()
                saveLoginType(requireActivity(), content = "Voltran")
                val loginRequest = LoginRequest(
                    binding.loginEditTextEmail.text.toString(),
                    binding.loginEditTextPassword.text.toString(),
                    getPanteneOpen(requireActivity())
                )
                // The request is serialized to a JSON string here, and the view model receives
                // that string rather than the object.
                val request = Gson().toJson(loginRequest)
                loginViewModel.fetchLoginResponse(request)
            }
        }

        binding.googleLogin.setOnClickListener {
            try {
                saveLoginType(requireActivity(), content = "Google")
                val signInIntent: Intent = mGoogleSignInClient.signInIntent
                // The result comes back through onActivityResult with googlelogin as its request
                // code. Exceptions thrown while launching are only printed.
                startActivityForResult(signInIntent, googlelogin)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        binding.facebookLogin.setOnClickListener {
            // Forwards the click to facebookButton, so the callback registered above handles the
            // outcome.
            binding.facebookButton.callOnClick()
        }

        binding.loginTextViewForgotPassword.setOnClickListener {
            findNavController().navigate(R.id.passwordFragment)
        }

        // Each listed phrase in loginWarning becomes a link that opens contractFragment, and the
        // "id" in the bundle selects which contract it shows.
        makeLinks(binding.loginWarning, requireContext(),
            Pair("Aydınlatma Metni", View.OnClickListener {
                val bundle = bundleOf("id" to 2)
                findNavController().navigate(R.id.contractFragment, bundle)
            }),
            Pair("Üyelik Sözleşmesi", View.OnClickListener {
                val bundle = bundleOf("id" to 4)
                findNavController().navigate(R.id.contractFragment, bundle)
            }),
            Pair("Açık Rıza Metni", View.OnClickListener {
                val bundle = bundleOf("id" to 9)
                findNavController().navigate(R.id.contractFragment, bundle)
            })
        )

        // If toastObserver is null, no toast is wired up at all. A null message falls back to a
        // generic text.
        loginViewModel.toastObserver?.observe(this, Observer { message ->
            (requireActivity() as MainActivity).showToast(message ?: "Bağlantı sırasında bir hata oluştu")
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 111 belongs to Google sign-in. Every other code is passed to the Facebook
        // SDK so it can finish its login flow.
        if (requestCode == googlelogin) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleResult(task)
        }
        else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled. A null account
            // ends the method with no message.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                name = account.givenName.toString()
                surname = account.familyName.toString()
                email = account.email.toString()
                provider = "Google"
                providerKey = account.id.toString()
                loginViewModel.fetchCheckUser(email)
            }
        } catch (e: ApiException) {
            (requireActivity() as MainActivity).showToast("Google ile bağlantı sırasında bir hata oluştu.")
            e.printStackTrace()
        }
    }

    /**
     * The parameters hide the fields of the same name, so the request is built only from the
     * values passed in, together with a fixed 4 and two empty strings.
     */
    fun socialLoginFlow( name:String, surname:String, email:String, provider:String, providerKey:String){
        val socialloginrequest = SocialRegisterRequest(
            name,
            surname,
            email,
            provider,
            providerKey,
            4,
            getPanteneOpen(requireActivity()),
            "",
            ""
        )
        val request = Gson().toJson(socialloginrequest)
        loginViewModel.fetchSocialLoginResponse(request)
    }

    /**
     * Swaps in fixed drawables: the plain button background on the input and the red background on
     * the text view.
     */
    fun changeErrorBackground(input: TextInputLayout, text: TextView){
        input.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background)
        text.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_red_50)
    }

    /**
     * Declared as a member extension, it does nothing if the view or the activity is null.
     */
    fun Fragment.hideKeyboard() {
        view?.let { view ->
            activity?.let { activity -> activity.hideKeyboard(view) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception thrown while dismissing is swallowed, so destruction always completes.
        try {
            if (::warningDialog.isInitialized && warningDialog.isShowing) {
                warningDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The dialog is built only once, but the OK listener is set again on every call. OK saves the
     * email, calls setFromPantene with false, opens accountFragment on tab 0 and dismisses the
     * dialog.
     */
    private fun showWarningDialog() {
        if (!::warningDialog.isInitialized) {
            warningDialog = Dialog(requireContext())
            warningDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            warningDialog.setContentView(R.layout.dialog_warning)
            warningDialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            warningDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val buttonOk: TextView = warningDialog.findViewById(R.id.button_ok)
        buttonOk.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("tabIndex",0)
            saveEmail(requireActivity(), email)
            setFromPantene(requireActivity(), false)
            navigate(R.id.accountFragment, bundle)
            if(::warningDialog.isInitialized)
                if (warningDialog.isShowing)
                    warningDialog.dismiss()
        }
        warningDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Whenever a non-empty value is stored under the token key, the screen leaves itself on
        // every resume, including when returning from a successful login.
        if (getToken(requireActivity())["token"].toString().isNotEmpty())
            popBackStack()
    }

}
