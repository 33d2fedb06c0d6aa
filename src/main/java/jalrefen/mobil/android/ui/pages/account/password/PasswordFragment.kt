/*
 * Runs a forgot-password screen: it checks the typed address as an email, fills a request template
 * from an asset with it, sends it through PasswordViewModel, and then swaps the email form for an
 * activation panel with a five-minute countdown. Shared flags link the text watcher, the buttons
 * and the timer. Submit works only for a matching address. While the timer runs, submit only
 * reopens the panel. Resending is allowed again only when the timer finishes. Results come back
 * through the view model's state flows, which are collected in lifecycleScope, and through its
 * toast observer.
 */
package jalrefen.mobil.android.ui.pages.account.password

import android.os.CountDownTimer
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentPasswordBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getJsonDataFromAsset
import jalrefen.mobil.core.utils.hideKeyboard
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PasswordFragment @Inject constructor(
    val isShowActionBar: Boolean = false,
    val isBottomNavigation: Boolean = false,
    val isUseInsideViewPager: Boolean = false
) : Hilt_PasswordFragment<FragmentPasswordBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {
    private val viewModel: PasswordViewModel by viewModels()

    /**
     * Created only by startTimer, so onDestroy checks isInitialized before cancelling it.
     */
    lateinit var countDownTimer : CountDownTimer
    /**
     * Holds the current reset-response collector so each new request cancels the previous one
     * first; otherwise several collectors would react to the same flow at once.
     */
    private var resetPasswordJob: Job? = null
    /**
     * True while the activation panel is shown; the back button uses it to return to the form
     * instead of leaving the screen.
     */
    private var countVisible = false
    private var isCorrectMail = false
    /**
     * Set from onTick and cleared in onFinish, so it is true only while a countdown is active.
     */
    private var isCounterRunning = false
    /**
     * Starts true, becomes false after a successful request and turns true again when the
     * countdown finishes; it gates the resend button.
     */
    private var sendAgain = true
    private var query = ""
    override fun getViewBinding(): FragmentPasswordBinding = FragmentPasswordBinding.inflate(layoutInflater)

    override fun initViews() {
      // Close always leaves the screen, unlike back, which first collapses the activation panel.
      binding.loginImageViewCloseImage.setOnClickListener {
          findNavController().popBackStack()
      }
      binding.loginImageViewBackImage.setOnClickListener {
          if (countVisible){
              binding.passwordLinearLayout.visibility=View.VISIBLE
              binding.activationLinearLayout.visibility = View.GONE
              countVisible = false
          }else{
              findNavController().popBackStack()
          }
      }

      binding.edittextForgotPassword.addTextChangedListener {
          // Empty input gets the error styling but a hidden message, while a non-matching address
          // also shows the error text; both clear isCorrectMail.
          if (it.toString().isNotEmpty()){
              if (Patterns.EMAIL_ADDRESS.matcher(it.toString()).matches()){
                  binding.forgotPasswordLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.input_background_2)
                  binding.forgotPasswordErrorMessage.visibility = View.INVISIBLE
                  isCorrectMail = true
                  binding.passwordTextViewLogin.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_red)
              }else{
                  changeErrorBackground(binding.forgotPasswordLayout, binding.passwordTextViewLogin)
                  binding.forgotPasswordErrorMessage.text = "Lütfen geçerli bir e-posta adresi giriniz."
                  binding.forgotPasswordErrorMessage.visibility = View.VISIBLE
                  isCorrectMail = false
              }
          }else{
              changeErrorBackground(binding.forgotPasswordLayout, binding.passwordTextViewLogin)
              binding.forgotPasswordErrorMessage.visibility = View.INVISIBLE
              isCorrectMail = false
          }
      }

      binding.passwordTextViewLogin.setOnClickListener {
          if (isCorrectMail){
              hideKeyboard()
              // A countdown from an earlier success is still active, so no new request is sent and
              // the activation panel is only shown again.
              if (isCounterRunning){
                  binding.passwordLinearLayout.visibility=View.GONE
                  binding.activationLinearLayout.visibility = View.VISIBLE
                  countVisible = true
              }else{
                  // Request body template with the entered address filled in
                  query = getJsonDataFromAsset(
                      requireContext(),
                      "reset_password.json"
                  )?.replace("<<email>>", binding.edittextForgotPassword.text.toString()) ?: ""
                  // The request is started before the collector is launched; the collector ignores
                  // null values and reacts to every later response.
                  viewModel.fetchResetPassword(query)
                  resetPasswordJob?.cancel()
                  resetPasswordJob = lifecycleScope.launchWhenStarted {
                      viewModel._resetPasswordStateFlow.collectLatest { response ->
                          if (response != null) {
                              if (response.hasError == false) {
                                  val email = "Şifre Yenileme e-maili “${binding.edittextForgotPassword.text}” adresinize gönderilmiştir."
                                  binding.passwordLinearLayout.visibility=View.GONE
                                  binding.activationLinearLayout.visibility = View.VISIBLE
                                  binding.passwordTextviewWarning.text = email
                                  sendAgain = false
                                  countVisible = true
                                  // Five minutes gives a 300000 ms countdown before resending is
                                  // unlocked.
                                  startTimer(5)
                              }else{
                                  (requireActivity() as MainActivity).showToast(response.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")
                              }
                          }
                      }
                  }
              }

          }
      }

        binding.btnSendAgain.setOnClickListener {
            // Taps are ignored until the previous countdown has finished.
            if (sendAgain){
                query = getJsonDataFromAsset(
                    requireContext(),
                    "reset_password.json"
                )?.replace("<<email>>", binding.edittextForgotPassword.text.toString()) ?: ""
                viewModel.fetchResetPassword(query)
                resetPasswordJob?.cancel()
                resetPasswordJob = lifecycleScope.launchWhenStarted {
                    viewModel._resetPasswordStateFlow.collectLatest { response ->
                        if (response != null) {
                            if (response.hasError == false) {
                                sendAgain= false
                                startTimer(5)
                            }else{
                                (requireActivity() as MainActivity).showToast(response.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")
                            }
                        }
                    }
                }
            }
        }


      // Shows the loading overlay while the view model reports progress and hides it otherwise.
      lifecycleScope.launchWhenStarted {
          viewModel._progressStateFlow.collect {
              if (it){
                  binding.passwordLoadingLayout.visibility = View.VISIBLE
              }else{
                  binding.passwordLoadingLayout.visibility = View.GONE
              }
          }
      }
      // Shows a fixed fallback message when the emitted text is null.
      viewModel.toastObserver?.observe(this) {
          (requireActivity() as MainActivity).showToast(it ?: "Bağlantı sırasında bir hata oluştu")
      }
    }

    /**
     * Applies the error input background and the faded button background together, so an invalid
     * or empty address always looks disabled.
     */
    private fun changeErrorBackground(layout: TextInputLayout, textview: TextView){
        layout.background = ContextCompat.getDrawable(requireContext(), R.drawable.input_background_3)
        textview.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_red_50)
    }

    fun startTimer(minute : Long) {
        // The duration is in minutes and is converted to milliseconds, with a tick every second;
        // for example, 5 gives 300000 ms.
        countDownTimer = object : CountDownTimer(minute * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into minutes and seconds; 125000 ms gives minute 2 and
                // second 5, shown as "2:5" because there is no zero padding.
                val second = (millisUntilFinished / 1000) % 60
                val minute = (millisUntilFinished / 1000) / 60

                binding.textviewTimer.text = "$minute:$second"
                isCounterRunning = true
            }

            // Unlocks both resending and a fresh submit request once the countdown ends.
            override fun onFinish() {
                sendAgain = true
                isCounterRunning = false
            }
        }
        countDownTimer.start()
    }

    override fun onDestroy() {
        // Stops pending ticks so they no longer touch the binding after the fragment is destroyed.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Passes the fragment's root view to the activity helper; it does nothing when the view or
     * activity is null.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    }
