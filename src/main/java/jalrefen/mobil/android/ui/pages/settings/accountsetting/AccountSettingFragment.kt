/*
 * Shows the signed-in user's account and lets them edit it. The screen loads the profile from the
 * network, fills in the name, email, gender and birthday fields, and can switch into an edit mode
 * where those changes are saved. initViews wires the buttons, starts the loading and toast
 * observers, and ends by calling getUserInfoFromApi. That method's success path stores the
 * response in user and calls setUserInformation. checkProfileInformations flips the form between
 * read-only and editable, and initSaveButton validates the input, posts it as JSON through the
 * view model and reloads the profile on success. The gender and birthdate fields are shared by the
 * radio group, the date picker and the save handler.
 */
package jalrefen.mobil.android.ui.pages.settings.accountsetting

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentAccountSettingBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getLogin
import jalrefen.mobil.core.utils.getLoginType
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.hasLoggedIn
import jalrefen.mobil.core.utils.saveEmail
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.saveLogin
import jalrefen.mobil.core.utils.saveToken
import jalrefen.mobil.core.utils.saveUserInfo
import jalrefen.mobil.data.response.login.UpdateUserInfoRequest
import jalrefen.mobil.data.response.profile.UserProfileInfoResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * The three layout flags are passed through unchanged to the generated Hilt base class, which gets
 * the binding from getViewBinding.
 */
@AndroidEntryPoint
class AccountSettingFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_AccountSettingFragment<FragmentAccountSettingBinding>(
        isShowActionBar, isBottomNavigation, isUseInsideViewPager
    ) {
    override fun getViewBinding(): FragmentAccountSettingBinding {
        return FragmentAccountSettingBinding.inflate(layoutInflater)
    }

    /**
     * Gender code sent to the server: 1 means the male radio button and 2 the female one, as set
     * in setUserInformation's radio listener.
     */
    private var gender: Int? = null
    /**
     * Holds either the server's raw birth date or, after a pick, a dd/MM/yyyy string; the save
     * handler reads the edit text instead.
     */
    private var birthdate: String? = null
    /**
     * Each job is cancelled before it is relaunched, so repeated saves or reloads never leave two
     * collectors on the same flow.
     */
    private var saveResultJob: Job? = null
    private var userInfoJob: Job? = null
    private var authErrorJob: Job? = null
    var user: UserProfileInfoResponse? = null
    private val viewModel: AccountSettingViewModel by viewModels()

    /**
     * Birthday from the last loaded profile in dd/MM/yyyy form, used to preset the date picker; an
     * empty value means today is used instead.
     */
    var formattedBirthDate: String = ""
    override fun initViews() {
        binding.backArrowImage.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.backText.setOnClickListener {
            requireActivity().onBackPressed()
        }


        binding.appVersionText.setText("App version 3.3.7")
        binding.tokenText.visibility = View.GONE
        binding.changePasswordTextBtn.setOnClickListener {
            if (getLoginType(requireActivity()) == "Voltran") {
                val args = Bundle().apply {
                    putString("userEmail", user?.result?.email)
                }
                navigate(
                    R.id.action_homeFragment_to_changePasswordFragment, args
                )
            }
        }

        binding.changePersonalInfoTextBtn.setOnClickListener {
            checkProfileInformations()
        }


        binding.birthdayEditText.setOnClickListener {
            openDatePicker()
        }

        // Provider-specific sign-out runs first, and then the stored login and token are cleared
        // and the first-login flag is reset. The email from the arguments is kept before popping
        // back.
        binding.btnLogout.setOnClickListener {
            when (getLoginType(requireActivity())) {
                "Google" -> {
                    mGoogleSignInClient.signOut()
                }
                "Facebook" -> {
                    disconnectFromFacebook()
                }
            }
            disconnectFromFacebook()

            requireActivity().saveLogin("", "", false)
            requireActivity().saveEmail(requireArguments().getString("userEmail")!!)
            requireActivity().saveToken("")
            requireActivity().saveFirstLogin(false)
            popBackStack()

        }

        // Collection only runs while the fragment is at least STARTED and shows the loading
        // overlay whenever the view model reports work in progress.
        with(binding) {
            lifecycleScope.launchWhenStarted {
                viewModel._progressStateFlow.collect { inProgress ->
                    settingsLoadingLayout.visibility =
                        if (inProgress) View.VISIBLE else View.GONE
                }
            }
        }

        // Observed against this fragment's lifecycle, so the observer goes with the fragment. A null
        // message falls back to a generic connection error text.
        viewModel.toastObserver?.observe(this) { errorMessage ->
            (requireActivity() as MainActivity).showToast(
                errorMessage ?: "Bağlantı sırasında bir hata oluştu"
            )

        }

        // The save listener is attached before the first profile request so the form is wired
        // before any data arrives.
        initSaveButton()

        getUserInfoFromApi()

    }


    /**
     * Each call inverts every editable control. If the save button is enabled, the form is in edit
     * mode, so this cancels the edit by refilling the fields from user and locks the form.
     * Otherwise it unlocks the form and tints the save button as active.
     */
    private fun checkProfileInformations() {
        binding.nameLayout.isEnabled = !binding.nameLayout.isEnabled
        binding.surnameLayout.isEnabled = !binding.surnameLayout.isEnabled
        binding.birthdayLayout.isEnabled = !binding.birthdayLayout.isEnabled
        binding.rdmale.isEnabled = !binding.rdmale.isEnabled
        binding.rdfemale.isEnabled = !binding.rdfemale.isEnabled
        if (binding.btnSaveUserInfo.isEnabled) {
            setUserInformation()
            binding.changePersonalInfoTextBtn.text = "Düzenle"
            binding.btnSaveUserInfo.isEnabled = false
            binding.btnSaveUserInfo.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_color_light
                    )
                )

        } else {
            binding.changePersonalInfoTextBtn.text = "İptal"
            binding.btnSaveUserInfo.isEnabled = true
            binding.btnSaveUserInfo.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.onboarding_button_color
                    )
                )
        }

    }

    /**
     * Fills every field from user, so it needs user and a non-empty first name, whose first
     * character becomes the avatar letter. The password is masked with the custom dot method and
     * comes from the locally stored login, not from the server.
     */
    private fun setUserInformation() {
        binding.passwordEditText.transformationMethod =
            BiggerDotPasswordTransformationMethod
        binding.passwordEditText.text = Editable.Factory.getInstance()
            .newEditable(requireActivity().getLogin()["password"])
        binding.nameEditText.text =
            Editable.Factory.getInstance().newEditable(
                user?.result?.firstName
            )
        binding.surnameEditText.text =
            Editable.Factory.getInstance().newEditable(
                user?.result?.lastName
            )
        binding.userFullNameTextView.text =
            "${user?.result?.firstName} ${user?.result?.lastName}"

        binding.userEmailTextView.text = user?.result?.email
        binding.userInfoLinearLayout.visibility = View.VISIBLE
        binding.userFirstLatterIcon.text = user?.result?.firstName!![0].toString()

        // A missing genderId counts as 1; any other value, such as 2, checks the female button.
        gender =
            if (user?.result?.genderId != null) user?.result?.genderId!! else 1
        if (gender != 1) {
            binding.rdmale.isChecked = false
            binding.rdfemale.isChecked = true
        } else {
            binding.rdmale.isChecked = true
            binding.rdfemale.isChecked = false
        }

        // Example: the server value "1990-05-17T00:00:00" is parsed with the first pattern and
        // shown as "17/05/1990", which is also stored in formattedBirthDate for the picker.
        birthdate =
            if (user?.result?.birthDate != null) user?.result?.birthDate!! else ""
        if (birthdate!!.isEmpty()) {
            binding.birthdayEditText.setText("")
        } else {
            // Orijinal tarih formatı
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr"))
            val targetFormat = SimpleDateFormat("dd/MM/yyyy", Locale("tr"))
            formattedBirthDate = targetFormat.format(birthdate?.let { originalFormat.parse(it) }!!)
            binding.birthdayEditText.setText(formattedBirthDate)

        }

        // The listener is set again on each refill; it only reads the male button, so any checked
        // state other than male gives 2.
        binding.rdGroup.setOnCheckedChangeListener { _, _ ->
            gender = if (binding.rdmale.isChecked) 1 else 2
        }
    }

    /**
     * Checks run in order: the birthday must be non-empty, then gender must be set, and each
     * failure shows its own toast instead of sending a request.
     */
    private fun initSaveButton() {
        binding.btnSaveUserInfo.setOnClickListener {

            if (binding.birthdayEditText.text.toString().isNotEmpty()) {
                if (gender != null) {

                    val firstName = binding.nameEditText.text.toString()
                    val lastName = binding.surnameEditText.text.toString()
                    // Expects the dd/MM/yyyy text written by setUserInformation or the picker. For
                    // example, "17/05/1990" splits into ["17","05","1990"] and is rebuilt as
                    // "1990-05-17T10:10:10".
                    val birthDate =
                        binding.birthdayEditText.text.toString().split("/")
                    val token = "Bearer ${requireContext().getToken()["token"]!!}"
                    val email = requireArguments().getString("userEmail")!!
                    val formattedBirthdate =
                        "${birthDate[2]}-${birthDate[1]}-${birthDate[0]}T10:10:10"

                    // Only name, email, gender and birth date are filled; the remaining request
                    // fields are sent as null.
                    val updateUserInfo =
                        UpdateUserInfoRequest(
                            firstName,
                            lastName,
                            email,
                            gender!!.toLong(),
                            formattedBirthdate,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )

                    val updateUserInfoRequest = Gson().toJson(updateUserInfo)

                    saveResultJob?.cancel()
                    // The collector starts before the request is fired, so the response emitted by
                    // fetchUserInfoUpdateResponse is caught; collectLatest drops work for an older
                    // emission when a newer one arrives.
                    saveResultJob = lifecycleScope.launchWhenStarted {
                        viewModel._settingStateFlow.collectLatest { settingsResponse ->
                            settingsResponse?.let {
                                if (settingsResponse.hasError == false) {
                                    (requireActivity() as MainActivity).showToast("Ayarlarınız başarıyla kaydedilmiştir.")
                                    getUserInfoFromApi()
                                    // Runs while the save button is still enabled, so this leaves
                                    // edit mode. The lines below then write the submitted name and
                                    // date straight into the views.
                                    checkProfileInformations()
                                    requireActivity().saveUserInfo(
                                        firstName,
                                        lastName,
                                        requireArguments().getString("userEmail")!!,
                                        requireArguments().getString("userId")!!
                                    )
                                    binding.userFullNameTextView.text = "$firstName $lastName"
                                    binding.birthdayEditText.setText("${birthDate[0]}/${birthDate[1]}/${birthDate[2]}")
                                } else {
                                    (requireActivity() as MainActivity).showToast(settingsResponse.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")
                                }
                                // Name and surname stay locked after any non-null response,
                                // whether it succeeded or failed.
                                binding.nameLayout.isEnabled = false
                                binding.surnameLayout.isEnabled = false
                            }
                        }
                    }
                    viewModel.fetchUserInfoUpdateResponse(
                        token,
                        updateUserInfoRequest
                    )
                } else {
                    (requireActivity() as MainActivity).showToast(
                        "Lütfen cinsiyet seçiniz."
                    )
                }
            } else {
                (requireActivity() as MainActivity).showToast(
                    "Doğum Tarihi alanı boş."
                )
            }


        }
    }


    /**
     * Fires the profile request with the stored token as a Bearer header, then restarts both the
     * profile and the authentication-error collectors; it is called on start and again after each
     * successful save.
     */
    private fun getUserInfoFromApi() {
        val token = "Bearer ${requireContext().getToken()["token"]!!}"

        viewModel.fetchUserInfoResponse(
            token
        )

        userInfoJob?.cancel()
        userInfoJob = lifecycleScope.launchWhenStarted {
            viewModel._userInfoStateFlow.collectLatest { userProfileInfoResponse ->
                userProfileInfoResponse?.let {
                    if (userProfileInfoResponse.hasError == false) {
                        user = userProfileInfoResponse
                        setUserInformation()

                    } else {
                        (requireActivity() as MainActivity).showToast(
                            userProfileInfoResponse.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu"
                        )
                    }
                }
            }
        }

        authErrorJob?.cancel()
        authErrorJob = lifecycleScope.launchWhenStarted {
            // Every emission shows the expiry toast, but the session is only cleared, saved
            // newspapers deleted and the screen popped if a login is still recorded.
            viewModel._authenticationErrorFlow.collect {
                (requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")
                if (requireActivity().hasLoggedIn()) {
                    requireActivity().saveLogin("", "", false)
                    requireActivity().saveEmail(requireArguments().getString("userEmail")!!)
                    requireActivity().saveToken("")
                    requireActivity().saveFirstLogin(false)
                    (requireActivity() as MainActivity).mainViewModel.deleteAllNewspapers()
                    popBackStack()
                }

            }
        }

    }


    /**
     * Sets the process default locale to Turkish before building the dialog.
     */
    private fun openDatePicker() {
        val locale = Locale("tr")
        Locale.setDefault(locale)
        val config = requireActivity().baseContext.resources.configuration
        config.setLocale(locale)
        requireActivity().createConfigurationContext(config)
        val calendar = Calendar.getInstance()

        val year: Int
        val month: Int
        val day: Int
        // Stored months are 1-based, so "17/05/1990" gives month 5, which is passed to the dialog
        // as 4 because the dialog counts months from 0.
        if (formattedBirthDate.isNotEmpty()) {
            val parts = formattedBirthDate.split("/")
            year = parts[2].toInt()
            month = parts[1].toInt()
            day = parts[0].toInt()
        } else {
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1
            day = calendar.get(Calendar.DAY_OF_MONTH)
        }


        // The callback gets a 0-based month again, so month 4 becomes "05". Only birthdate and the
        // edit text change, so reopening the picker still starts from the date last loaded from
        // the profile.
        val datePickerDialog =
            DatePickerDialog(requireActivity(), { _, year, month, dayOfMonth ->
                val selectedDay = dayOfMonth.toString().padStart(2, '0') // Gün değerini iki basamaklı yap
                val selectedMonth = (month + 1).toString().padStart(2, '0') // Ay değerini iki basamaklı yap
                birthdate = "$selectedDay/$selectedMonth/$year"
                binding.birthdayEditText.setText("$selectedDay/$selectedMonth/$year")

            }, year, month - 1, day)

        // The maximum is the current moment, so no future birthday can be picked.
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis

        datePickerDialog.show()

        // The dialog's buttons only exist once it is shown, so relabelling has to come after
        // show().
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).text =
            "İPTAL"
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).text =
            "TAMAM"

    }


    /**
     * Wraps the platform password masking and draws one large dot for each character.
     */
    private object BiggerDotPasswordTransformationMethod : PasswordTransformationMethod() {
        private const val DOT = '⬤'
        private const val BIGGER_DOT = '⬤'

        override fun getTransformation(
            source: CharSequence,
            view: View
        ): CharSequence {
            return PasswordCharSequence(super.getTransformation(source, view))
        }

        private class PasswordCharSequence(
            val transformation: CharSequence
        ) : CharSequence {
            /**
             * The length is taken from the wrapped sequence, so the field still shows one symbol
             * per typed character.
             */
            override val length: Int get() = transformation.length

            override fun get(index: Int): Char {
                return BIGGER_DOT
            }

            /**
             * Sub-ranges are taken from the wrapped platform sequence, not from this one.
             */
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return transformation.subSequence(startIndex, endIndex)
            }

        }
    }
}
