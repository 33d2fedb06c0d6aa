/*
 * Runs the profile screen. It decides whether the user counts as logged in from stored token and
 * login values, then shows either the stored user details or a sign-in prompt. It also lists
 * notifications and recently seen news. initViews sets up click handlers, the notification list
 * and the last-seen list once, and onResume repeats the login check and header update each time
 * the screen returns. The MainActivity profile-open flag is set true on entry and resume, and most
 * navigation paths set it false before leaving. A first-login flag in storage makes the welcome
 * dialog appear once and is then cleared.
 */
package jalrefen.mobil.android.ui.pages.profile

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obsalio.ObsalioInbox
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentProfileBinding
import jalrefen.mobil.android.ui.pages.lastseennews.LastSeenNewsAdapter
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.ui.pages.notification.NotificationAdapter
import jalrefen.mobil.android.ui.pages.notification.NotificationViewModel
import jalrefen.mobil.android.util.compareNotifications
import jalrefen.mobil.core.utils.getFirstLogin
import jalrefen.mobil.core.utils.getLastSeenNews
import jalrefen.mobil.core.utils.getLogin
import jalrefen.mobil.core.utils.getThemeMode
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.getUserInfo
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.setFromPantene
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.ContentTags
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.utils.simplifyContent
import javax.inject.Inject

/**
 * The three constructor flags are passed unchanged to the generated Hilt base class, which
 * receives the view binding from getViewBinding.
 */
@AndroidEntryPoint
class ProfileFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_ProfileFragment<FragmentProfileBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {
    /**
     * Initialized only when the stored last-seen list parses to a non-empty list, and used only
     * inside that branch.
     */
    private lateinit var lastNewsAdapter: LastSeenNewsAdapter
    /**
     * Created on first use by showWelcomeDialog, reused on later calls, and dismissed in onDestroy
     * if it is showing.
     */
    private var welcomeDialog: Dialog? = null

    override fun getViewBinding() = FragmentProfileBinding.inflate(layoutInflater)
    lateinit var notificationAdapter: NotificationAdapter
    var notifications: ObsalioInbox? = null
    private val viewModel: NotificationViewModel by viewModels()

    /**
     * Starts as true until initViews or onResume recomputes it. The user-info click handler reads
     * it at click time, so it follows the latest check.
     */
    private var isUserLoggedIn = true
    /**
     * These four fields are filled by getUserInfoFromApi and sent as bundle arguments by the
     * account and settings click handlers.
     */
    private var userName = ""
    private var userLastName = ""
    private var userEmail = ""
    private var userId = ""
    override fun initViews() {
        (requireActivity() as MainActivity).unCheckAllItemInBottomNavigationView()
        (requireActivity() as MainActivity).setProfilFragmentIsOpen(true)

        // All three conditions must hold: a non-empty token, a non-empty usermail and an
        // isRemember value equal to "true". For example, token "abc", usermail "a@b" and
        // isRemember "false" give logged out. The !! throws if the token map has no "token" entry.
        isUserLoggedIn = getToken(requireActivity())["token"]!!.isNotEmpty() && getLogin(
            requireActivity()
        )["usermail"].toString().isNotEmpty() && getLogin(requireActivity())["isRemember"].toString() == "true"

        // The handlers read the user fields and the login flag when clicked, not when set up, so
        // later updates to those values still apply.
        setClickActions()
        setNotificationsList()

        //SON GÖRÜLEN HABERLER
        setLastSeenNewsList()
        if (isUserLoggedIn) {
            getUserInfoFromApi()
            // saveFirstLogin(false) right after showing the dialog keeps later initViews or
            // onResume calls from showing it again.
            if (getFirstLogin(requireActivity())) {
                showWelcomeDialog(getLogin(requireActivity())["usermail"].toString())
                saveFirstLogin(requireActivity(), false)
            }
        } else {
            userName = ""
            binding.userEmailTextView.text = "Sana Özel içerikler ve fırsatlar için hemen ücretsiz giriş yap"
            binding.userNameTextView.text = "Zaten Üye misin?"
            binding.goToProfileImgBtn.visibility = View.GONE
            binding.loginTextBtn.visibility = View.VISIBLE


        }
        // In theme mode 1, the black header background is applied only for logged-in users, so a
        // logged-out user keeps the layout's own background. Any other mode always uses the
        // default logo and a white background.
        if(getThemeMode(requireActivity()) == 1){
                binding.profileAppLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo))
                if (isUserLoggedIn){
                    binding.profileTopLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
        }else{
            binding.profileAppLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_logo))
            binding.profileTopLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))

        }


    }

    /**
     * Repeats the login check so the header reflects a login or logout made on another screen,
     * once the user returns here.
     */
    override fun onResume() {
        (requireActivity() as MainActivity).setProfilFragmentIsOpen(true)
        super.onResume()
        isUserLoggedIn = getToken(requireActivity())["token"]!!.isNotEmpty() && getLogin(requireActivity())["usermail"].toString().isNotEmpty() && getLogin(requireActivity())["isRemember"].toString() == "true"

        if (isUserLoggedIn) {
            getUserInfoFromApi()
            if (getFirstLogin(requireActivity())) {
                showWelcomeDialog(getLogin(requireActivity())["usermail"].toString())
                saveFirstLogin(requireActivity(), false)
            }
        } else {
            userName = ""
            binding.userEmailTextView.text = "Sana Özel içerikler ve fırsatlar için hemen ücretsiz giriş yap"
            binding.userNameTextView.text = "Zaten Üye misin?"
            binding.goToProfileImgBtn.visibility = View.GONE
            binding.loginTextBtn.visibility = View.VISIBLE
        }

    }



    /**
     * Reads the four values from the stored user-info map, not from the network. A missing key
     * becomes the text "null", because toString on a null value returns "null".
     */
    private fun getUserInfoFromApi() {
        userName = getUserInfo(requireActivity())["username"].toString()
        userLastName = getUserInfo(requireActivity())["usersurname"].toString()
        userEmail = getUserInfo(requireActivity())["usermail"].toString()
        userId = getUserInfo(requireActivity())["userId"].toString()

        binding.userEmailTextView.text = userEmail
        binding.userNameTextView.text = "$userName $userLastName"
        binding.goToProfileImgBtn.isVisible = true
        binding.loginTextBtn.isVisible = false
    }

    /**
     * Shows the "not found" state first and switches to the list only when the stored JSON parses
     * to a non-empty list.
     */
    private fun setLastSeenNewsList() {
        binding.lastSeenNewsReceycler.isGone = true
        binding.lastSeenNewsNotFoundText.isVisible = true
        if (getLastSeenNews(requireActivity()) != "") {
            val temp: MutableList<Content> = arrayListOf()
            // A TypeToken keeps the generic List<Content> type, so Gson builds Content objects
            // instead of untyped maps.
            val listType = object : TypeToken<List<Content>>() {}.type
            val list = Gson().fromJson<MutableList<Content>>(
                getLastSeenNews(
                    requireActivity()
                ), listType
            )
            // Reversing puts the last stored item first. For example, stored [A, B, C] is shown as
            // C, B, A.
            list.reverse()

            if (list.isNotEmpty()) {
                binding.lastSeenNewsReceycler.isVisible = true
                binding.lastSeenNewsNotFoundText.isGone = true
                // A divider is added each time this method runs, and only initViews calls it.
                val itemDecor =
                    DividerItemDecoration(binding.lastSeenNewsReceycler.context, LinearLayout.VERTICAL)

                binding.lastSeenNewsReceycler.addItemDecoration(itemDecor)

                lastNewsAdapter = LastSeenNewsAdapter()
                if (list.isNotEmpty()) {
                    lastNewsAdapter.lastSeenNewsList = list
                } else {
                    binding.lastSeenNewsReceycler.isGone = true
                }



                // Tapping a card sends the simplified content under the key "current" and opens
                // the detail screen.
                lastNewsAdapter.onLastNewsClickListener = object : LastSeenNewsAdapter.OnLastNewsCardClick { override fun onLastNewsClickListener(content: Content) {
                    val bundle = Bundle()
                    bundle.putParcelable("current", content.simplifyContent())
                    (requireActivity() as MainActivity).setProfilFragmentIsOpen(false)
                    navigate(R.id.action_profileFragment_to_detailFragment, bundle)
                } }
                // Tapping a tag sends the tag name under the key "etiket" to the tag screen.
                lastNewsAdapter.onTicketClickListener = object : LastSeenNewsAdapter.OnTicketClick { override fun onTicketClickListener(ticket: ContentTags) {
                    val bundle = Bundle()
                    bundle.putString("etiket", ticket.name)
                    navigate(R.id.EtiketFragment, bundle)
                } }

                binding.lastSeenNewsReceycler.adapter = lastNewsAdapter

            }
        }
    }

    private fun setClickActions() {
        binding.apply {
            // Does nothing for logged-out users. Otherwise it opens account settings with the four
            // user fields.
            userInfoLinearLayout.setOnClickListener {
                if (isUserLoggedIn) {
                    val bundle = Bundle().apply {
                        putString("userName", userName)
                        putString("userLastName", userLastName)
                        putString("userEmail", userEmail)
                        putString("userId", userId)
                    }

                    (requireActivity() as MainActivity).setProfilFragmentIsOpen(false)
                    navigate(R.id.accountSettingFragment, bundle)
                }
            }
            // Opens regardless of login state, with whatever the user fields currently hold.
            settingsCardBtn.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("userName", userName)
                    putString("userLastName", userLastName)
                    putString("userEmail", userEmail)
                    putString("userId", userId)
                }
                (requireActivity() as MainActivity).setProfilFragmentIsOpen(false)

                navigate(R.id.changeMySettings, bundle)

            }
            // Uses slide-from-bottom animations, opens the account screen on tab 0 and calls
            // setFromPantene(false) before navigating. It uses the activity's nav controller
            // directly.
            loginTextBtn.setOnClickListener {
                val navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_bottom)
                    .setExitAnim(R.anim.slide_out_bottom)
                    .setPopEnterAnim(R.anim.slide_in_bottom)
                    .setPopExitAnim(R.anim.slide_out_bottom)
                    .build()
                (requireActivity() as MainActivity).setProfilFragmentIsOpen(false)
                val options = Bundle()
                options.putInt("tabIndex", 0)
                setFromPantene(requireActivity(),false)
                (requireActivity() as MainActivity).navHostFragment.navController.navigate(
                    R.id.accountFragment,
                    options,
                    navOptions
                )
            }
            // Removes the profile screen from the back stack, then simulates a tap on the bottom
            // navigation's notification item, so the activity's own tab handling takes over.
            showAllNotifications.setOnClickListener {
                (requireActivity() as MainActivity).navHostFragment.navController.apply {
                    clearBackStack(R.id.profileFragment)
                    popBackStack(R.id.profileFragment, true)
                }
                (requireActivity() as MainActivity).setProfilFragmentIsOpen(false)

                (requireActivity() as MainActivity).bottomNavigationView.findViewById<View>(R.id.notificationFragment)
                    .performClick()
            }
        }
    }

    private fun setNotificationsList() {
        // Two collectors run while the fragment is at least started. One applies loaded
        // notifications, and the other applies read-state updates.
        lifecycleScope.launchWhenStarted {
            viewModel._postNotificationStateFlow.collect { response ->
                response?.let {
                    // The unread count from the compared list goes to the activity's badge before
                    // the adapter is refreshed.
                    val list = it.notifications.compareNotifications(requireContext())
                    (requireActivity() as MainActivity).setNotificationCount(list.filter { notification ->
                        !notification.isRead
                    }.size)
                    notificationAdapter.notificationList = list
                    notificationAdapter.notifyDataSetChanged()

                    // The "not found" text is only hidden here. An empty result leaves it as it
                    // was.
                    if (notificationAdapter.notificationList.isNotEmpty())
                        binding.notificationNotFoundText.isGone = true
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            // The pair holds the updated list and the unread count. A null value clears the list
            // and sets the count to 0.
            viewModel._setNotificationStateFlow.collect { data ->
                notificationAdapter.notificationList =
                    data?.first?.toMutableList() ?: mutableListOf()
                notificationAdapter.notifyDataSetChanged()
                (requireActivity() as MainActivity).setNotificationCount(data?.second ?: 0)
            }
        }
        binding.apply {
            notificationAdapter = NotificationAdapter()
            val itemDecor =
                DividerItemDecoration(notificationReceycler.context, LinearLayout.VERTICAL)
            notificationReceycler.addItemDecoration(itemDecor)
            // Requests notifications. The results arrive through the collectors above, not as a
            // return value.
            viewModel.getNotifications()
            notificationAdapter.setOnNotificationClickListener { pushId, id, contentType, url, title, description, imageUrl ->
                viewModel.setReadNotification(notificationAdapter.notificationList, pushId!!, requireContext())
                val bundle = Bundle()

                // Removes every double quote, so the text "123" with surrounding quotes becomes
                // 123. The !! throws on a null id.
                val sanitizedId = id!!.replace("\"", "")
                // The image URL is wrapped in a single Files entry, so the detail screen receives
                // a minimal Content with one file.
                val file = Files(filePath = imageUrl)

                bundle.putParcelable(
                    "current",
                    Content(
                        contentType = contentType,
                        title = title,
                        url = url,
                        id = sanitizedId,
                        files = listOf(file)
                    )
                )
                navigate(R.id.action_profileFragment_to_detailFragment, bundle)

            }
            notificationReceycler.adapter = notificationAdapter
        }
    }

    /**
     * Builds the dialog only once. Each call then sets the email text again and shows the dialog.
     */
    private fun showWelcomeDialog(eposta: String){
        if (welcomeDialog == null) {
            welcomeDialog = Dialog(requireContext())
            welcomeDialog?.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_welcome)
                // The window is sized to its content and given a transparent background, so only
                // the dialog layout's own drawing shows.
                window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            }
        }

        val dialog = welcomeDialog
        val titleDialogTextView = dialog!!.findViewById<TextView>(R.id.textview_eposta)
        titleDialogTextView.text = eposta
        dialog.show()
    }

    /**
     * Dismisses the welcome dialog if it is still showing. Any exception thrown during dismissal
     * is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            welcomeDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {

        }
    }
}
