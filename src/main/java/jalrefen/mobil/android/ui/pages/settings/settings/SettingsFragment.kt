/*
 * Shows the account settings screen: the signed-in user's details or login and register entry
 * points, a theme switch, a notification switch, the app rating, logout and account deletion.
 * initViews reads the stored token and user info and sets both switches from stored state before
 * their listeners act. It also wires the click listeners and starts collectors for the activity's
 * rate flow and the view model's authentication-error flow. onResume rechecks login and
 * notification state, so changes made elsewhere, such as in the OS permission dialog, show on
 * return. Logout and an expired session both clear the stored login, email and token; deletion
 * runs through a confirm dialog and one shared result collector.
 */
package jalrefen.mobil.android.ui.pages.settings.settings

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.obsalio.Obsalio
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentMySettingsBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.areDeviceNotificationsEnabled
import jalrefen.mobil.core.utils.editPref
import jalrefen.mobil.core.utils.getJsonDataFromAsset
import jalrefen.mobil.core.utils.getLogin
import jalrefen.mobil.core.utils.getLoginType
import jalrefen.mobil.core.utils.getThemeMode
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.getUserInfo
import jalrefen.mobil.core.utils.saveEmail
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.saveLogin
import jalrefen.mobil.core.utils.saveThemeMode
import jalrefen.mobil.core.utils.saveToken
import jalrefen.mobil.core.utils.setFromPantene
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Hilt entry point whose three constructor flags are passed unchanged to the generated base class.
 */
@AndroidEntryPoint
class SettingsFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_SettingsFragment<FragmentMySettingsBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    /**
     * Set when the switch asked Obsalio for the OS permission rather than enabling push directly,
     * so the switch stays on after onResume rechecks.
     */
    private var requestedNotificationPermission = false

    /** The delete-account result collector, started by the first popup and kept for the later ones. */
    private var deleteAccountCollector: Job? = null

    /**
     * Starts true and is recomputed from the stored token by checkIsUserLoggedIn on every
     * initViews and onResume.
     */
    var isUserLoggedIn = true
    /**
     * These four are filled only while a token and user name exist; otherwise they keep earlier
     * values. They are sent as arguments when the user opens account editing.
     */
    var userName: String = ""
    var userLastName: String = ""
    var userEmail: String = ""
    var userId: String = ""
    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment, not the
     * activity.
     */
    private val viewModel: SettingsViewModel by viewModels()
    override fun getViewBinding(): FragmentMySettingsBinding {
        return FragmentMySettingsBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        binding.appVersionText.text = "App version 3.3.7"
        // checkIsUserLoggedIn only sets this view's text and never makes it visible, so it stays
        // hidden.
        binding.tokenText.visibility = View.GONE
        checkIsUserLoggedIn()
        // The theme switch gets its stored state before its listener is attached. The notification
        // listener is attached here, before onResume sets the notification switch.
        checkAppThemeForSwitchCompat()
        arrangeAppNotificationPermission()
        setClickActions()

        // A non-null rate string is shown out of five, e.g. "4.5" becomes "4.5/5"; null values are
        // skipped.
        lifecycleScope.launchWhenStarted {
            (requireActivity() as MainActivity)._postAppRateStateFlow.collect { rate ->
                if (rate != null) {
                    binding.textviewAppRate.text = rate.plus("/5")
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Each emission shows a toast, signs out the matching provider, and clears the stored
            // login and token. It then saves the email from this fragment's arguments, so
            // arguments with a "userEmail" key are required or the !! throws.
            viewModel._authenticationErrorFlow.collect {
                (requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")
                when (requireActivity().getLoginType()) {
                    "Google" -> mGoogleSignInClient.signOut()
                    "Facebook" -> disconnectFromFacebook()
                }
                disconnectFromFacebook()
                requireActivity().saveLogin("", "", false)
                requireActivity().saveEmail(requireArguments().getString("userEmail")!!)
                requireActivity().saveToken("")
                requireActivity().saveFirstLogin(false)
            }
        }

        // Observed with the fragment as lifecycle owner; a null message falls back to the generic
        // connection-error text.
        viewModel.getToastObserver().observe(this) {
            (requireActivity() as MainActivity).showToast(
                it ?: "Bağlantı sırasında bir hata oluştu"
            )
        }
    }

    /**
     * Runs from onResume after the listener is attached, so any change this makes to isChecked
     * also fires the listener. For example, if the OS has since blocked notifications, an on
     * switch flips off and disablePush is called.
     */
    private fun checkNotificationPermission() {
        // The switch shows on only when the OS allows notifications and either Obsalio push is
        // enabled or a permission request was started from this screen.
        binding.notificationSwitch.isChecked =
            requireContext().areDeviceNotificationsEnabled() && (Obsalio.isPushEnabled() || requestedNotificationPermission)
    }

    private fun arrangeAppNotificationPermission() {
        // Checking with OS permission granted and push off enables push directly. In every other
        // checked case, including push already on, the flag is set and permission is requested
        // through the activity. Unchecking disables push and leaves the flag as is.
        binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            val deviceNotificationsPermitted = requireContext().areDeviceNotificationsEnabled()
            if (isChecked) {
                if (deviceNotificationsPermitted && !Obsalio.isPushEnabled()) {
                    Obsalio.enablePush()
                    requestedNotificationPermission = false
                } else {
                    requestedNotificationPermission = true
                    Obsalio.requestNotificationPermissions(mainActivity)
                }
            } else {
                Obsalio.disablePush()
            }
        }
    }

    private fun checkIsUserLoggedIn() {
        // Requires the token map to hold a "token" entry; an empty token counts as logged out.
        isUserLoggedIn = requireActivity().getToken()["token"]!!.isNotEmpty()
        // toString turns a missing entry into the text "null", which is non-empty and passes the
        // check below.
        userName = requireActivity().getUserInfo()["username"].toString()
        if (userName.isNotEmpty() && isUserLoggedIn) {
            userLastName = requireActivity().getUserInfo()["usersurname"].toString()
            userEmail = requireActivity().getUserInfo()["usermail"].toString()
            userId = requireActivity().getUserInfo()["userId"].toString()
            binding.userFullNameTextView.text = "$userName $userLastName"
            binding.userEmailTextView.text = userEmail
            binding.userInfoLinearLayout.visibility = View.VISIBLE
            binding.userInfoWithoutLoginLinearLayout.visibility = View.GONE
            binding.tokenText.text = "Token: ${requireActivity().getToken()["token"]!!}"
            // The initial is the first character of userName, which the check above keeps
            // non-empty, so substring(0, 1) stays in range.
            binding.userFirstLatterIcon.text = userName.substring(0, 1)

            binding.btnLogout.visibility = View.VISIBLE
            binding.settingsFragmentRelativeLayoutDeleteAccount.visibility = View.VISIBLE
        } else {
            binding.userInfoLinearLayout.visibility = View.GONE
            binding.userInfoWithoutLoginLinearLayout.visibility = View.VISIBLE
            binding.tokenText.visibility = View.GONE
            binding.btnLogout.visibility = View.GONE
            binding.settingsFragmentRelativeLayoutDeleteAccount.visibility = View.GONE
        }
    }

    @SuppressLint("RestrictedApi")
    private fun checkAppThemeForSwitchCompat() {
        // Stored theme mode: 0 = light, 1 = dark
        if (requireActivity().getThemeMode() == 0) {
            binding.themeChangeSwitch.isChecked = false
        } else {
            binding.themeChangeSwitch.isChecked = true
        }
        // Attached after the initial isChecked, so restoring the stored state does not switch
        // themes again.
        binding.themeChangeSwitch.setOnCheckedChangeListener { _, isChecked ->
            requireContext().editPref("isChangeTheme", true)
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                requireActivity().saveThemeMode(1)
                (activity as AppCompatActivity).delegate.applyDayNight()
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                requireActivity().saveThemeMode(0)
                (activity as AppCompatActivity).delegate.applyDayNight()
            }
            (requireActivity() as MainActivity).mainViewModel.fetchAppRateData()
        }
    }

    private fun setClickActions() {
        // The arrow and the text both act as the system back press.
        binding.backArrowImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.backText.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Opens the confirm dialog with vertical buttons and a red confirm button; deletion itself
        // starts from that dialog.
        binding.settingsFragmentRelativeLayoutDeleteAccount.setOnClickListener {
            showPopup(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_remove
                )!!,
                ContextCompat.getColor(requireContext(), R.color.secondary_color_dark),
                "Hesabını silmek istediğinden emin misin?",
                "Bu işlem geri alınamaz.",
                LinearLayout.VERTICAL,
                "Sil",
                ContextCompat.getColor(requireContext(), R.color.red),
                "İptal"
            )
        }
        // Passes the four user fields from the last checkIsUserLoggedIn to the account settings
        // page.
        binding.editAccountInfoTxtBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("userName", userName)
            bundle.putString("userLastName", userLastName)
            bundle.putString("userEmail", userEmail)
            bundle.putString("userId", userId)
            navigate(R.id.accountSettingFragment, bundle)
        }
        // Opens the account page on tab 0 with slide-from-bottom animations.
        binding.btnLogin.setOnClickListener { view ->
            val options = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_bottom)
                .setExitAnim(R.anim.slide_out_bottom)
                .setPopEnterAnim(R.anim.slide_in_bottom)
                .setPopExitAnim(R.anim.slide_out_bottom)
                .build()
            val bundle = Bundle()
            bundle.putInt("tabIndex", 0)
            // Both the login and register paths call setFromPantene(false) before navigating.
            requireActivity().setFromPantene(false)
            Navigation.findNavController(view).navigate(R.id.accountFragment, bundle, options)
        }
        // Opens the same account page on tab 1, and also pops the back stack up to destination 1,
        // inclusive.
        binding.registerTextBtn.setOnClickListener { view ->
            val options: NavOptions = NavOptions.Builder()
                .setPopUpTo(1, true)
                .setEnterAnim(R.anim.slide_in_bottom)
                .setExitAnim(R.anim.slide_out_bottom)
                .setPopEnterAnim(R.anim.slide_in_bottom)
                .setPopExitAnim(R.anim.slide_out_bottom)
                .build()
            val bundle = Bundle()
            bundle.putInt("tabIndex", 1)
            requireActivity().setFromPantene(false)
            Navigation.findNavController(view).navigate(R.id.accountFragment, bundle, options)
        }
        binding.btnLogout.setOnClickListener {
            // Signs out the provider matching the stored login type, then clears the stored login
            // and token, saves the argument email, and deletes all stored newspapers before
            // leaving the screen.
            when (requireActivity().getLoginType()) {
                "Google" -> {
                    mGoogleSignInClient.signOut()
                }
                "Facebook" -> {
                    disconnectFromFacebook()
                }
            }
            disconnectFromFacebook()
            requireActivity().saveLogin("", "", false)
            // Like the session-expiry path, this needs a "userEmail" argument or the !! throws.
            requireActivity().saveEmail(requireArguments().getString("userEmail")!!)
            requireActivity().saveToken("")
            requireActivity().saveFirstLogin(false)
            (requireActivity() as MainActivity).mainViewModel.deleteAllNewspapers()
            popBackStack()
        }
        binding.rateApp.setOnClickListener {
            openAppGooglePlayPage()
        }
    }

    private fun showPopup(
        popupIcon: Drawable,
        popupIconColor: Int,
        title: String,
        subTitle: String,
        buttonOrientation: Int,
        yesButtonText: String,
        yesButtonColor: Int,
        cancelButtonText: String
    ) {
        // A new dialog is built from the custom layout on every call; nothing is reused between
        // calls.
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.custom_confirm_dialog)
        dialog.findViewById<TextView>(R.id.title).text = title
        dialog.findViewById<TextView>(R.id.subTitle).text = subTitle
        val popupIconView = dialog.findViewById<ImageView>(R.id.popupIcon)
        // The tint is applied to the image view, so it colors whatever drawable is set next.
        popupIconView.imageTintList = ColorStateList.valueOf(popupIconColor)
        popupIconView.setImageDrawable(popupIcon)
        dialog.findViewById<LinearLayout>(R.id.button_layout).orientation = buttonOrientation
        val yesButton = dialog.findViewById<Button>(R.id.btn_yes)
        yesButton.text = yesButtonText
        yesButton.backgroundTintList = ColorStateList.valueOf(yesButtonColor)

        yesButton.setOnClickListener {
            // The only caller in this file passes the delete title, so from here the confirm
            // button always takes the delete path.
            if(title == "Yeni uygulamamızı beğendiniz mi?")
                openAppGooglePlayPage()
            else{
                // The request carries the stored token as a Bearer header and a JSON body read
                // from the asset. The "<<password>>" placeholder is replaced with the stored
                // password; a missing asset gives an empty body.
                val userToken = "Bearer ${requireContext().getToken()["token"]!!}"
                val loginType = requireActivity().getLoginType()
                val password = requireActivity().getLogin()["password"] ?: ""
                var jsonString = requireContext().getJsonDataFromAsset("delete_account.json")
                jsonString = jsonString?.replace("<<password>>", password) ?: ""
                // An email-style login with no stored password only shows a toast and sends
                // nothing; Google and Facebook accounts may delete without a password.
                if (password.isEmpty() && !(loginType == "Google" || loginType == "Facebook")) {
                    (requireActivity() as MainActivity).showToast("Hesabınızı silmek için giriş yapmalısınız.")
                } else {
                    if (loginType == "Google") {
                        // Google access is revoked and then signed out when the revoke completes,
                        // but the delete request is sent at once without waiting for it.
                        mGoogleSignInClient.revokeAccess().addOnCompleteListener {
                            mGoogleSignInClient.signOut()
                        }
                        viewModel.fetchDeleteAccount(userToken, jsonString)
                    } else if (loginType == "Facebook") {
                        disconnectFromFacebook()
                        viewModel.fetchDeleteAccount(userToken, jsonString)
                    } else{
                        viewModel.fetchDeleteAccount(userToken, jsonString)
                    }
                }
            }
            // Reached on every confirm branch, so the dialog closes whether a request was sent or
            // not.
            dialog.dismiss()
        }
        // A null value means no delete result has arrived yet. On success the stored login and
        // token are cleared, and the screen pops 3000 ms later on the main looper, unless the user
        // has closed it by then. Only the first popup starts the collector, so a result is handled
        // once however often the popup opened.
        deleteAccountCollector = deleteAccountCollector ?: lifecycleScope.launchWhenStarted {
            viewModel._deleteAccountStateFlow.collect {
                if (it != null) {
                    if (it.hasError == false) {
                        (requireActivity() as MainActivity).showToast("Hesabınız başarıyla silinmiştir.")
                        requireActivity().saveLogin("", "", false)
                        requireActivity().saveToken("")
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            // A page the user has closed meanwhile has no navigation controller.
                            if (isAdded) findNavController().popBackStack()
                        }, 3000)

                    } else {
                        (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")
                    }
                }
            }
        }
        // Cancel and the close icon only dismiss the dialog; neither touches the collector started
        // above.
        val cancelButton = dialog.findViewById<Button>(R.id.btn_cancel)
        cancelButton.text = cancelButtonText
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<ImageView>(R.id.closePopup).setOnClickListener {
            dialog.dismiss()
        }

        // A transparent window background leaves only the layout's own background visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    private fun openAppGooglePlayPage() {
        // Points at the store listing for this package; startActivity throws if no app can handle
        // the view intent.
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=jalrefen.mobil.android")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onResume() {
        // The notification state is checked first, then the login state, so returning from the OS
        // permission screen or a login page refreshes both.
        super.onResume()
        checkNotificationPermission()
        checkIsUserLoggedIn()
    }

    /**
     * Does nothing when there is no current access token. Otherwise it sends a DELETE to the
     * permissions edge of the current user and blocks the calling thread until the response
     * arrives.
     */
    fun disconnectFromFacebookAndWait() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return
        }
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "v15.0/me/permissions/",
            null,
            HttpMethod.DELETE,
            GraphRequest.Callback { graphResponse ->
                if (graphResponse.error != null) {
                    // Errors are only logged. LoginManager logs out after either outcome, so the
                    // local session ends even when the permission revoke fails.
                    Log.e("GraphRequest", "Error: ${graphResponse.error?.errorMessage}")
                } else {
                    Log.d("GraphRequest", "Request Successful")
                }
                LoginManager.getInstance().logOut()
            }
        ).executeAndWait()
    }
}
