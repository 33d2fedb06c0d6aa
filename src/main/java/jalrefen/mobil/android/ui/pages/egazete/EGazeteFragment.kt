/*
 * Shows the day's e-newspaper issues in a horizontally snapping list, and gates reading,
 * downloading, the archive and settings behind login and a store subscription handled through
 * RevenueCat. When the host activity asks for a redirect, initViews only launches another app (or
 * its store page) and pops this page. Otherwise it wires the list adapter, the view model flow
 * collectors, fragment result listeners and a network callback. Taps by users without a membership
 * store a pending-action marker in preferences and open the membership dialog. After a return from
 * login in onResume, or after a purchase attempt in onMembershipSelected, that marker is replayed
 * by delayed programmatic clicks and then wiped by clearPrefs. Each downloaded issue's pages go
 * through an OkDownload serial queue into the app's private "extra" directory.
 */
package jalrefen.mobil.android.ui.pages.egazete

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.liulishuo.okdownload.DownloadSerialQueue
import com.liulishuo.okdownload.DownloadTask
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.purchaseWith
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentEGazeteBinding
import jalrefen.mobil.android.ui.pages.egazete.listner.MembershipSelectedListener
import jalrefen.mobil.android.ui.pages.egazete.listner.RefreshListener
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.enums.NetworkTypes
import jalrefen.mobil.core.utils.ConnectivityReceiver
import jalrefen.mobil.core.utils.editPref
import jalrefen.mobil.core.utils.getEGazeteAppUserId
import jalrefen.mobil.core.utils.getEGazeteOfflineMode
import jalrefen.mobil.core.utils.getEGazeteWifiMode
import jalrefen.mobil.core.utils.getNetworkType
import jalrefen.mobil.core.utils.getPref
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.getUserId as getSavedUserId
import jalrefen.mobil.core.utils.hasLoggedIn
import jalrefen.mobil.core.utils.setEGazeteAppUserId
import jalrefen.mobil.core.utils.setFromPantene
import jalrefen.mobil.data.dtos.LoadPackageRequest
import jalrefen.mobil.data.response.egazete.Part
import jalrefen.mobil.data.response.egazete.Result
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt-injected fragment whose three constructor flags are passed straight to the generated base
 * class. It also receives membership choices from its own dialog and connectivity changes from
 * ConnectivityReceiver.
 */
@AndroidEntryPoint
class EGazeteFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_EGazeteFragment<FragmentEGazeteBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
), MembershipSelectedListener,
    ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Recomputed on each download tap. It is true when wifi-only mode is off, or when that mode is
     * on and the current network is wifi or ethernet.
     */
    var canDownload = false
    /**
     * Set from the "fromLogin" fragment result. onResume acts on it once and resets it to false
     * right away.
     */
    private var fromLogin = false
    /**
     * Read by the settings, archive, item-tap and download handlers. Together with hasLoggedIn, it
     * decides between opening content and showing the membership dialog.
     */
    var hasMembership = false
    /**
     * Built on first use and reused for later shows. It stays bound to the context that was
     * current when it was created.
     */
    private var hasMembershipDialog: Dialog? = null
    /**
     * Set to true after a purchase whose "Subscription" entitlement is active. While it is set, an
     * item tap shows the refresh dialog, and a replayed item tap confirms the entitlement and
     * reloads the package instead of clicking. It is cleared when that confirmation succeeds.
     */
    var justSubscribed = false
    private var justSubscribedDialog: Dialog? = null
    /**
     * When non-null, its orderArrivalChannel decides in onMembershipSelected whether an upgrade
     * through the store is allowed.
     */
    var membership: Result? = null
    private var membershipDialog: Dialog? = null
    /**
     * First entry of the customer's active subscriptions, or null when there are none or the
     * lookup failed. A non-empty value makes a logged-in item tap show the has-membership dialog
     * instead of the purchase list.
     */
    var revenuecatSubscription: String? = null
    /**
     * Holds the package picked in the dialog by a user who was not logged in. While it is
     * non-null, every replay block skips the pending actions and only clears them. clearPrefs sets
     * it back to null.
     */
    var selectedPackage: Package? = null
    /**
     * Assigned only in the non-redirect branch of initViews. Any code that reads it in redirect
     * mode throws UninitializedPropertyAccessException.
     */
    lateinit var todaysNewsAdapter: TodaysNewsRecyclerAdapter
    var networkType = -1
    /**
     * Makes onResume fetch the online list once per initViews run, so later resumes keep the list
     * as already loaded.
     */
    private var isFirst = true
    /**
     * Kept so onDestroy can unregister the same callback object that initViews registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    val eGazeteViewModel by viewModels<EGazeteViewModel>()

    /**
     * API date format. currentFormattedDate, the archive result and the today comparison all use
     * it, so the string forms compare at day precision.
     */
    @SuppressLint("SimpleDateFormat")
    val formatterValue = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
    /**
     * Turkish display date with the standalone full month name; it feeds the date label in
     * onResume.
     */
    val dateFormat = SimpleDateFormat("dd LLLL yyyy", Locale("tr", "TR"))
    /**
     * Weekday name shown in the day label in onResume.
     */
    val dayFormat = SimpleDateFormat("EEEE", Locale("tr", "TR"))
    /**
     * String form of currentDate; the archive listener updates both together.
     */
    var currentFormattedDate = ""
    var currentDate = Date(System.currentTimeMillis())
    var newspapers = ArrayList<Part>()
    /**
     * Store packages of the current offering, sorted with PackageComparator. While this list is
     * empty, an item tap without access shows googleLoginError as a toast instead of opening the
     * dialog.
     */
    private var membershipTypes = listOf<Package>()
    /**
     * Stays empty unless loading offerings fails with error code 3. In that case it holds the
     * message the item-tap toast shows.
     */
    private var googleLoginError = ""
    override fun getViewBinding() = FragmentEGazeteBinding.inflate(layoutInflater)

    /**
     * Whether the device is online now; the page reads it as a property.
     */
    private val isConnected: Boolean
        /**
         * Calls the isConnected() function on every access, so the value is never cached between
         * checks.
         */
        @JvmName("isConnectedNow") get() = isConnected()

    /**
     * Runs either the redirect or the full page setup. The adapter, collectors, listeners and
     * network callback exist only after the second branch.
     */
    override fun initViews() {
        // The cast throws ClassCastException if the page is hosted by any other activity.
        val mainActivity: MainActivity = activity as MainActivity

        // Redirect mode hands off to the external app and leaves this page without setting
        // anything else up.
        if (mainActivity.egazeteRedirect) {
            try {
                val launchIntent = requireContext().packageManager
                    .getLaunchIntentForPackage("com.readjournal.hurriyetegazete")
                // getLaunchIntentForPackage returns null when the app is not installed; then the
                // store page below is opened.
                startActivity(launchIntent ?: throw ActivityNotFoundException())
            } catch (exception: Exception) {
                // With no launchable app, this tries the store app's details page. If no activity
                // handles market: links, the web page is opened instead.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "com.readjournal.hurriyetegazete")))
                } catch (ex: ActivityNotFoundException) {

                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "com.readjournal.hurriyetegazete")))
                }
            } finally {
                // Runs whether a launch succeeded or not, so in redirect mode this page never
                // stays on the back stack.
                popBackStack()
            }
        } else {
            // Starts each view setup with no pending-action markers and no selected package.
            clearPrefs()

            with(binding) {
                // Lets ConnectivityReceiver report changes here. A regained connection then
                // rebuilds the page through onNetworkConnectionChanged.
                ConnectivityReceiver.setConnectivityReceiverListener(this@EGazeteFragment)
                // Forces the next onResume to fetch newspapers for currentFormattedDate.
                isFirst = true
                currentFormattedDate = formatterValue.format(currentDate)
                // The page opens on today's issue, and the offline-download switch is shown only
                // for today.
                eGazeteSwitchDownloadSwitch.visibility = View.VISIBLE
                // Stores the first active subscription and the store app user id; onResume later
                // sends that id in LoadPackageRequest. The callback is asynchronous, so the first
                // onResume can still read the previously saved id.
                Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
                    override fun onReceived(customerInfo: CustomerInfo) {
                        val activeSubscriptions = customerInfo.activeSubscriptions
                        if (!activeSubscriptions.isNullOrEmpty()) {
                            // activeSubscriptions is a set, so "first" follows its iteration
                            // order. When there are several subscriptions, the code does not
                            // choose which one is kept.
                            revenuecatSubscription = activeSubscriptions.elementAt(0)
                        }
                        requireActivity().setEGazeteAppUserId(customerInfo.originalAppUserId)
                    }

                    // On error, revenuecatSubscription stays null and the saved user id is left as
                    // it was.
                    override fun onError(error: PurchasesError) {
                        Log.d("TAG", "onError: ")
                    }
                })
                // On success, the current offering's packages are sorted into membershipTypes
                // (empty if there is no current offering). An error only records a message for
                // code 3 and leaves membershipTypes unchanged.
                Purchases.sharedInstance.getOfferingsWith(onError = {
                    when (it.code.code) {
                        3 -> {
                            googleLoginError =
                                "Üyelik tipi seçebilmek için bir google hesabına giriş yapmalısınız."
                        }
                        else -> {
                        }
                    }
                }) { offerings ->
                    this@EGazeteFragment.membershipTypes =
                        (offerings.current?.availablePackages ?: emptyList()).sortedWith(PackageComparator())
                }
                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                // Full screen width in pixels, passed to the adapter.
                val displayWidth = displayMetrics.widthPixels
                // hasMembership is a Boolean, so the adapter receives its value at this moment. A
                // later change to the field does not reach the adapter through this argument.
                todaysNewsAdapter =
                    TodaysNewsRecyclerAdapter(displayWidth, currentFormattedDate, hasMembership)
                todaysNewsAdapter.setOnNewsClicked { pos, clickItem ->
                    onTodayNewsItemClicked(pos, clickItem)
                }
                todaysNewsAdapter.setOnDownloadClicked { pos, clickItem ->
                    onTodaysNewsDownloadClicked(pos, clickItem)
                }
                // When an issue's download completes, the view model updates the stored record by
                // id and date.
                todaysNewsAdapter.setOnDownloadCompleted {
                    eGazeteViewModel.updateNewspaper(it.id, it.date)
                }
                // Each flow gets its own coroutine. launchWhenStarted suspends collection while
                // the fragment is below STARTED and ends it when the fragment's lifecycle is
                // destroyed. The collectors receive this fragment, or the binding as well, so they
                // can update the page.
                lifecycleScope.launchWhenStarted {
                    eGazeteViewModel._userPackageFlow.collect(UserPackageCollector(this@EGazeteFragment))
                }
                lifecycleScope.launchWhenStarted {
                    eGazeteViewModel._loadPackageFlow.collect(LoadPackageCollector)
                }
                lifecycleScope.launchWhenStarted {
                    eGazeteViewModel._insertNewspapersFlow.collect(InsertNewspapersCollector)
                }
                lifecycleScope.launchWhenStarted {
                    eGazeteViewModel._downloadedNewspapersFlow.collect(
                        DownloadedNewspapersCollector(this@EGazeteFragment, binding)
                    )
                }
                lifecycleScope.launchWhenStarted {
                    eGazeteViewModel._newspapersFlow.collect(NewspapersCollector(this@EGazeteFragment))
                }
                lifecycleScope.launchWhenStarted {
                    eGazeteViewModel._authenticationErrorFlow.collect(AuthenticationErrorCollector(this@EGazeteFragment))
                }
                // On an archive pick, the list is cleared at once so the previous issue is not
                // shown while the chosen date loads. The issue is then fetched and currentDate
                // moves to the chosen date.
                setFragmentResultListener("archiveSelected") { _, bundle ->
                    val date = bundle.getString("date", currentFormattedDate)
                    todaysNewsAdapter.setNewsItems(ArrayList())
                    todaysNewsAdapter.notifyDataSetChanged()
                    // Throws if no token is saved. The request uses the chosen date before
                    // currentFormattedDate is updated below.
                    eGazeteViewModel.getNewspapers("Bearer ${requireContext().getToken()["token"]!!}",
                        date!!)
                    currentFormattedDate = date
                    // Parsing the chosen string keeps currentDate and currentFormattedDate in
                    // step; the parsed value is midnight of that day.
                    currentDate = formatterValue.parse(currentFormattedDate)!!
                    // Both sides are formatted to yyyy-MM-dd before comparing, so the time of day
                    // does not matter. For example, picking today's date in the archive shows the
                    // switch again.
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(System.currentTimeMillis())

                    val format1 = formatterValue.format(currentDate)
                    val theDay2 = formatterValue.format(calendar.time)

                    // The download switch is only shown for today's newspaper
                    if (format1 == theDay2) {
                        eGazeteSwitchDownloadSwitch.visibility = View.VISIBLE
                    } else {
                        eGazeteSwitchDownloadSwitch.visibility = View.GONE
                    }
                }
                setFragmentResultListener("fromLogin") { _, bundle ->
                    fromLogin = bundle.getBoolean("fLogin", false)
                }
                // Snaps the list so each swipe settles on exactly one issue.
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(eGazeteRecyclerViewTodayNews)
                // Online, logged-in members open settings, while everyone else gets a pending
                // settings marker and the membership dialog. Offline, any logged-in user opens
                // settings and everyone else sees the no-connection notice.
                eGazeteImageViewSettingsImage.setOnClickListener {
                    if (isConnected) {
                        if (requireActivity().hasLoggedIn() && hasMembership) {
                            navigate(R.id.EGazeteSettingFragment)
                        } else {
                            requireContext().editPref("egazete-setting-clicked", true)
                            showMembershipDialog(this@EGazeteFragment)
                        }
                    } else {
                        if (requireActivity().hasLoggedIn()) {
                            navigate(R.id.EGazeteSettingFragment)
                        } else {
                            showNoConnection(binding.eGazeteTextViewNoConnection)
                        }
                    }
                }
                // Uses the same gate as settings, with the "egazete-archive" marker. A navigation
                // exception while online is logged instead of thrown.
                eGazeteLinearLayoutArchiveLayout.setOnClickListener {
                    if (isConnected) {
                        if (requireActivity().hasLoggedIn() && hasMembership) {
                            try {
                                navigate(R.id.EGazeteArchiveFragment)
                            } catch (e: Exception) {
                                Log.d("test", e.message.toString())
                            }

                        } else {
                            requireContext().editPref("egazete-archive", true)
                            showMembershipDialog(this@EGazeteFragment)
                        }
                    } else {
                        if (requireActivity().hasLoggedIn()) {
                            navigate(R.id.EGazeteArchiveFragment)
                        } else {
                            showNoConnection(binding.eGazeteTextViewNoConnection)
                        }
                    }
                }
                // The registered callback is kept in networkCallback so onDestroy can release it.
                val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // API 24 (N) and newer track the default network. Older versions use
                // registerNetworkCallback with a request built from an empty builder.
                Build.VERSION.SDK_INT.let { android ->
                    when (android) {
                        in VERSION_CODES.N..Int.MAX_VALUE -> {
                            cm.registerDefaultNetworkCallback(DefaultNetworkCallback(cm,
                                this@EGazeteFragment).also { networkCallback = it })
                        }
                        else -> {
                            val builder = NetworkRequest.Builder()
                            val networkRequest = builder.build()
                            cm.registerNetworkCallback(networkRequest,
                                LegacyNetworkCallback(cm, this@EGazeteFragment).also { networkCallback = it })
                        }
                    }
                }
            }
        }
    }

    /**
     * Either opens an issue, stores a pending action and shows a dialog, or falls back to the
     * offline copy. Online, if the tapped item's second page has no URL, it is replaced by the
     * adapter's current item at pos. With a URL, login and a membership, the item goes to the
     * detail page as JSON under "newspaper_detail". Offline, a non-empty list opens the detail
     * page by id and date, while an empty list shows the no-connection notice.
     */
    fun onTodayNewsItemClicked(pos: Int, clickItem: Part) {
        if (isConnected) {
            var foundItem = clickItem
            if (clickItem.pages[1].fullNameUrl == null && pos >= 0) {
                foundItem = todaysNewsAdapter.getNewsItems()[pos]
            }
            // Checks the URL of pages[1], so an issue with a single page never opens from this
            // branch.
            if (foundItem.pages.size > 1 && foundItem.pages[1].fullNameUrl != null && requireActivity().hasLoggedIn() && hasMembership) {
                val bundle = Bundle()
                bundle.putString("newspaper_detail", Gson().toJson(foundItem))
                navigate(R.id.action_eGazeteFragment_to_EGazeteDetailFragment, bundle)
            } else {
                // Remembered so a replay after login or purchase can scroll back to this position
                // and tap it again.
                requireContext().editPref("egazete-adapter-item-pos", pos)
                if (membershipTypes.isNotEmpty()) {
                    // A purchase has just gone through but access has not been granted yet, so the
                    // user is offered a refresh that reloads the user package instead of a second
                    // sale.
                    if (justSubscribed) {
                        showJustSubscribedDialog(object : RefreshListener {
                            override fun refreshPage() {
                                eGazeteViewModel.getUserPackage("Bearer ${requireContext().getToken()["token"]!!}")
                            }
                        })
                    } else {
                        if (requireActivity().hasLoggedIn()) {
                            // A logged-in user with an active store subscription but hasMembership
                            // false sees the has-membership dialog rather than the purchase list.
                            if (!revenuecatSubscription.isNullOrEmpty()) {
                                showHasMembershipDialog()
                            } else {
                                showMembershipDialog(this@EGazeteFragment)
                            }
                        } else {
                            showMembershipDialog(this@EGazeteFragment)
                        }
                    }
                } else {
                    // Reached when no packages were loaded. The text is googleLoginError, which is
                    // empty unless offerings failed with code 3.
                    Toast.makeText(requireContext(), googleLoginError, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            if (todaysNewsAdapter.getNewsItems().isEmpty()) {
                showNoConnection(binding.eGazeteTextViewNoConnection)
            } else {
                val bundle = Bundle()
                bundle.putInt("newspaper_id", clickItem.id)
                bundle.putString("date", clickItem.date)
                navigate(R.id.action_eGazeteFragment_to_EGazeteDetailFragment, bundle)
            }
        }
    }

    /**
     * Starts the download of one issue, or records a pending download tap and shows the membership
     * dialog. A null item or no connection shows the no-connection notice. For logged-in members,
     * the view model is told about the download first, and then wifi-only mode decides whether the
     * page files are fetched now. If they are not, only a toast follows the view model call.
     */
    fun onTodaysNewsDownloadClicked(pos: Int, clickItem: Part?) {
        var item = clickItem
        if (isConnected && item != null) {
            // Applies the same adapter lookup for an item whose second page has no URL as
            // onTodayNewsItemClicked does.
            if (item.pages[1].fullNameUrl == null && pos >= 0) {
                item = todaysNewsAdapter.getNewsItems()[pos]
            }
            if (requireActivity().hasLoggedIn() && hasMembership) {
                // downloadNewspaper runs before the wifi check, so it is called even when the file
                // download is deferred.
                item!!.downloadDate = System.currentTimeMillis()
                eGazeteViewModel.downloadNewspaper(item!!)
                canDownload = false
                if (!requireActivity().getEGazeteWifiMode()) {
                    canDownload = true
                } else {
                    val cm =
                        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // This local variable shadows the networkType field, which is left unchanged.
                    val networkType = cm.getNetworkType()
                    if (networkType == NetworkTypes.TYPE_WIFI.value || networkType == NetworkTypes.TYPE_ETHERNET.value) {
                        canDownload = true
                    }
                }
                if (canDownload) {
                    item!!.downloadDate = System.currentTimeMillis()
                    // getDir creates the private directory if needed. All page files of all issues
                    // land in that one directory under their page names.
                    val wrapper = ContextWrapper(context)
                    // A fresh queue is created per tap; NewsDownloadListener gets the item and
                    // this fragment.
                    val downloadListSerial = DownloadSerialQueue()
                    downloadListSerial.setListener(NewsDownloadListener(item!!,
                        this@EGazeteFragment))
                    val dir = wrapper.getDir("extra", Context.MODE_PRIVATE)
                    // Creates one task per page, with an empty URL when a page has none. Progress
                    // callbacks come at most every 30 ms, and setPassIfAlreadyCompleted(false)
                    // fetches a page again even when a completed file exists.
                    item!!.pages.forEach { parts ->
                        val task = DownloadTask.Builder(parts.fullNameUrl ?: "", dir)
                            .setFilename(parts.name)
                            .setMinIntervalMillisCallbackProcess(30)
                            .setPassIfAlreadyCompleted(false)
                            .build()
                        downloadListSerial.enqueue(task)
                    }
                    // Lets the queue run its tasks one after another in enqueue order.
                    downloadListSerial.resume()
                } else {
                    Toast.makeText(requireContext(),
                        "İndirme işleminiz WIFI'ye bağlandığınızda başlayacaktır.",
                        Toast.LENGTH_SHORT).show()
                }
            } else {
                // Remembered so the replay after login or purchase can tap this item's download
                // icon again.
                requireContext().editPref("egazete-adapter-download-click-pos", pos)
                showMembershipDialog(this@EGazeteFragment)
            }
        } else {
            showNoConnection(binding.eGazeteTextViewNoConnection)
        }
    }

    /**
     * Refreshes the labels and offline switch and reloads the user's package. It then loads either
     * the downloaded issues (offline) or the online list once per setup, and finally may replay a
     * pending action after login.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            eGazeteSwitchDownloadSwitch.isChecked =
                if (isConnected) requireContext().getEGazeteOfflineMode() else false
            eGazeteTextViewDay.text = dayFormat.format(currentDate)
            eGazeteTextViewDate.text = dateFormat.format(currentDate)
            eGazeteSwitchDownloadSwitch.isChecked = requireContext().getEGazeteOfflineMode()
            // Throws NullPointerException if no token is saved.
            val token = "Bearer ${requireContext().getToken()["token"]!!}"
            val hyUserId = requireActivity().getSavedUserId()
            val revenuecatUserId = requireActivity().getEGazeteAppUserId()
            // Sends both the saved user id and the store app user id stored from customer info,
            // then requests the user's package with the same token.
            eGazeteViewModel.loadPackage(token, LoadPackageRequest(hyUserId, revenuecatUserId))
            eGazeteViewModel.getUserPackage(token)
            if (!isConnected) {
                showNoConnection(binding.eGazeteTextViewNoConnection)
                // Offline, the list is filled from the downloads for the current date.
                eGazeteViewModel.getDownloadedNewspapers(currentFormattedDate)
            } else {
                // isFirst keeps later resumes from fetching the same list again.
                if (isFirst) {
                    eGazeteViewModel.getNewspapers("Bearer ${requireContext().getToken()["token"]!!}",
                        currentFormattedDate)
                    isFirst = false
                }
            }
        }
        // Replays the action the user started before being sent to log in. The 1000 ms delay gives
        // the view, the package reload and the adapter time to settle first. Pending actions are
        // checked in a fixed priority: download-all, then a download tap, then an item tap, then
        // archive, then settings. Nothing is replayed once the page's view is gone.
        if (fromLogin) {
            // Replays the action the user started before logging in
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // Skips everything, including clearPrefs, when the view is already gone.
                    if (view == null) return@postDelayed
                    // A non-null selectedPackage skips the replay; clearPrefs below still runs.
                    if (selectedPackage == null) {
                        // Checking the switch fires any change listener on it only if the switch
                        // was unchecked before.
                        if (requireContext().getPref("egazete-download-all", false)) {
                            binding.eGazeteSwitchDownloadSwitch.isChecked = true
                        } else if (requireContext().getPref("egazete-adapter-download-click-pos",
                                -1) != -1
                        ) {
                            val pos = requireContext().getPref("egazete-adapter-download-click-pos", -1)
                            // The view holder may not exist until the list lays out after
                            // scrolling, so the 250 ms wait gives it time. If the holder is still
                            // null, nothing is clicked.
                            binding.eGazeteRecyclerViewTodayNews.scrollToPosition(pos)
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    if (this@EGazeteFragment.view == null) return@postDelayed
                                    val view =
                                        binding.eGazeteRecyclerViewTodayNews.findViewHolderForAdapterPosition(
                                            pos)
                                    // Clicks the item's download icon as the user would have.
                                    view?.itemView?.findViewById<ImageView>(R.id.todayNewsItem_downloadImage)
                                        ?.performClick()
                                }, 250)
                        } else if (requireContext().getPref("egazete-adapter-item-pos", -1) != -1) {
                            val pos = requireContext().getPref("egazete-adapter-item-pos", -1)
                            binding.eGazeteRecyclerViewTodayNews.scrollToPosition(pos)
                            // Right after a purchase, the item is not clicked again. Instead, the
                            // package is reloaded once the "Subscription" entitlement is active,
                            // and justSubscribed is cleared at that point.
                            if (justSubscribed) {
                                Purchases.sharedInstance.getCustomerInfo(object :
                                    ReceiveCustomerInfoCallback {
                                    override fun onReceived(customerInfo: CustomerInfo) {
                                        val entitlementInfo =
                                            customerInfo.entitlements["Subscription"]
                                        if (entitlementInfo?.isActive == true) {
                                            eGazeteViewModel.loadPackage("Bearer ${requireContext().getToken()["token"]!!}",
                                                LoadPackageRequest(
                                                    requireContext().getSavedUserId(),
                                                    customerInfo.originalAppUserId))
                                            justSubscribed = false
                                        }
                                    }

                                    override fun onError(error: PurchasesError) {}
                                })
                            } else {
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        if (this@EGazeteFragment.view == null) return@postDelayed
                                        val view =
                                            binding.eGazeteRecyclerViewTodayNews.findViewHolderForAdapterPosition(
                                                pos)
                                            view?.itemView?.findViewById<ImageView>(R.id.todayNewsItem_image)
                                            ?.performClick()
                                    }, 250)
                            }
                        } else if (requireContext().getPref("egazete-archive", false)) {
                            // performClick runs the archive handler again, this time with the
                            // current login and membership state.
                            binding.eGazeteLinearLayoutArchiveLayout.performClick()
                        } else if (requireContext().getPref("egazete-setting-clicked", false)) {
                            binding.eGazeteImageViewSettingsImage.performClick()
                        }
                    }
                    // Runs after any replay branch so each marker acts at most once. The inner 250
                    // ms clicks use the pos value captured before this clears it.
                    clearPrefs()
                }, 1000)
            // Reset immediately, before the delayed block runs, so another resume within that
            // second does not schedule a second replay.
            fromLogin = false
        }
    }

    /**
     * Starts downloads for every listed issue that is not yet downloaded, using one serial queue
     * per issue. Pages of an issue download in order, and the queues are independent of each
     * other. This method does not check connectivity, login, membership or wifi mode.
     */
    fun downloadAllItems() {
        for (i in todaysNewsAdapter.getNewsItems().filter { !it.isDownloadedNewspaper }) {
            eGazeteViewModel.downloadNewspaper(i)
            // Here downloadDate is set after the view model call, the reverse of the single-issue
            // path.
            i.downloadDate = System.currentTimeMillis()
            val wrapper = ContextWrapper(context)
            val downloadListSerial = DownloadSerialQueue()
            // AllItemsDownloadListener gets the issue and this fragment.
            downloadListSerial.setListener(AllItemsDownloadListener(i, this@EGazeteFragment))
            val dir = wrapper.getDir("extra", Context.MODE_PRIVATE)
            i.pages.forEach { parts ->
                val task = DownloadTask.Builder(parts.fullNameUrl ?: "", dir)
                    .setFilename(parts.name)
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false)
                    .build()
                downloadListSerial.enqueue(task)
            }
            downloadListSerial.resume()
        }
    }

    /**
     * The dialog is built once, while its position and close handler are set again on every show.
     */
    private fun showHasMembershipDialog() {
        if (hasMembershipDialog == null) {
            hasMembershipDialog = Dialog(requireContext())
            hasMembershipDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            hasMembershipDialog!!.setContentView(R.layout.dialog_has_membership)
            hasMembershipDialog!!.window!!.attributes.windowAnimations = R.style.dialog_animation
            hasMembershipDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            hasMembershipDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        hasMembershipDialog!!.window!!.setGravity(Gravity.CENTER)
        hasMembershipDialog!!.findViewById<TextView>(R.id.hasMembership_close)
            .setOnClickListener { hasMembershipDialog!!.dismiss() }
        hasMembershipDialog!!.show()
    }

    /**
     * Built once, with its buttons rebound on each show, so refresh always calls the listener
     * passed this time. Refresh calls the listener before dismissing.
     */
    fun showJustSubscribedDialog(listener: RefreshListener) {
        if (justSubscribedDialog == null) {
            justSubscribedDialog = Dialog(requireContext())
            justSubscribedDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            justSubscribedDialog!!.setContentView(R.layout.dialog_just_subscribed)
            justSubscribedDialog!!.window!!.attributes.windowAnimations = R.style.dialog_animation
            justSubscribedDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            justSubscribedDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        justSubscribedDialog!!.window!!.setGravity(Gravity.CENTER)
        val refreshText = justSubscribedDialog!!.findViewById<TextView>(R.id.justSubscribed_refreshText)
        justSubscribedDialog!!.findViewById<TextView>(R.id.justSubscribed_cancelText)
            .setOnClickListener { justSubscribedDialog!!.dismiss() }
        refreshText.setOnClickListener {
            listener.refreshPage()
            justSubscribedDialog!!.dismiss()
        }
        justSubscribedDialog!!.show()
    }

    /**
     * Shows the dialog anchored at the bottom, with a fresh adapter on each show so the list
     * reflects the latest loaded packages. On continue, logged-in users hand the picked package to
     * the listener; others have it stored in selectedPackage and are sent to the account page's
     * first tab. Close and cancel clear the pending markers. Continue and login only dismiss, and
     * dismiss() does not fire the cancel listener, so the markers survive the trip to login.
     */
    fun showMembershipDialog(listener: MembershipSelectedListener) {
        if (membershipDialog == null) {
            membershipDialog = Dialog(requireContext())
            membershipDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            membershipDialog!!.setContentView(R.layout.dialog_egazete_membership)
            membershipDialog!!.window!!.attributes.windowAnimations = R.style.dialog_animation
            membershipDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            membershipDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        membershipDialog!!.window!!.setGravity(Gravity.BOTTOM)
        val membershipCloseImage = membershipDialog!!.findViewById<ImageView>(R.id.membership_closeImage)
        val membershipRecycler = membershipDialog!!.findViewById<RecyclerView>(R.id.membership_list)
        val membershipContinue = membershipDialog!!.findViewById<TextView>(R.id.membership_continue)
        val membershipLogin = membershipDialog!!.findViewById<LinearLayout>(R.id.membership_login)
        membershipCloseImage.setOnClickListener {
            clearPrefs()
            membershipDialog!!.dismiss()
        }
        val adapter = EGazeteMembershipListAdapter()
        adapter.setMembershipList(membershipTypes)
        membershipRecycler.setAdapter(adapter)
        membershipContinue.setOnClickListener {
            if (requireActivity().hasLoggedIn()) {
                listener.onMembershipSelected(adapter.getSelectedItem())
            } else {
                selectedPackage = adapter.getSelectedItem()
                (requireActivity() as MainActivity).profilFragmentIsOpen = false
                val bundle = Bundle()
                bundle.putInt("tabIndex", 0)
                requireActivity().setFromPantene(false)
                (requireActivity() as MainActivity).navHostFragment.navController.navigate(R.id.accountFragment,
                    bundle)
            }
            membershipDialog!!.dismiss()
        }
        // INVISIBLE hides the login row from logged-in users while keeping its space in the
        // layout.
        membershipLogin.visibility = if (requireActivity().hasLoggedIn()) View.INVISIBLE else View.VISIBLE
        membershipLogin.setOnClickListener {
            (requireActivity() as MainActivity).profilFragmentIsOpen = false
            val bundle = Bundle()
            bundle.putInt("tabIndex", 0)
            requireActivity().setFromPantene(false)
            (requireActivity() as MainActivity).navHostFragment.navController.navigate(R.id.accountFragment,
                bundle)

            membershipDialog!!.dismiss()
        }
        // A cancel (back press or outside touch) clears the pending markers just like the close
        // icon does.
        membershipDialog!!.setOnCancelListener { clearPrefs() }
        membershipDialog!!.show()
    }

    /**
     * Resets all five pending-action markers to their nothing-pending values (false or -1) and
     * drops selectedPackage. Every replay block reads these markers.
     */
    private fun clearPrefs() {
        requireContext().let {
            it.editPref("egazete-download-all", false)
            it.editPref("egazete-adapter-download-click-pos", -1)
            it.editPref("egazete-adapter-item-pos", -1)
            it.editPref("egazete-archive", false)
            it.editPref("egazete-setting-clicked", false)
        }
        selectedPackage = null
    }

    override fun onMembershipSelected(membership: Package) {
        // Blocks the upgrade when an existing membership came from another channel. The comparison
        // lowercases with Locale.ROOT, so "PlayStore" also matches.
        if (this.membership != null && this.membership!!.orderArrivalChannel.lowercase(Locale.ROOT) != "playstore") {
            Toast.makeText(requireContext(),
                "Sadece mevcut paketini satın aldığın platformdan yükseltme gerçekleştirebilirsin (${this.membership!!.orderArrivalChannel}).",
                Toast.LENGTH_LONG).show()
        } else {
            // Starts the store purchase for the chosen package from this activity.
            Purchases.sharedInstance.purchaseWith(
                PurchaseParams.Builder(requireActivity(), membership).build(),
                onError = { error, userCancelled ->
                    if (!userCancelled) {
                        // A failure shows the library's message, while a user cancel shows a fixed
                        // notice instead.
                        Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(requireContext(), "Abonelik isteğiniz üzerine iptal edilmiştir.",
                            Toast.LENGTH_SHORT).show()
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // Replays the pending action one second after a failed or cancelled
                            // purchase, checking markers in the same order as onResume.
                            if (selectedPackage == null) {
                                if (requireContext().getPref("egazete-download-all", false)) {
                                    binding.eGazeteSwitchDownloadSwitch.isChecked = true
                                } else if (requireContext().getPref("egazete-adapter-download-click-pos",
                                        -1) != -1
                                ) {
                                    val pos = requireContext().getPref("egazete-adapter-download-click-pos", -1)
                                    binding.eGazeteRecyclerViewTodayNews.scrollToPosition(pos)
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        {
                                            val view =
                                                binding.eGazeteRecyclerViewTodayNews.findViewHolderForAdapterPosition(
                                                    pos!!)
                                            view?.itemView?.findViewById<ImageView>(R.id.todayNewsItem_downloadImage)
                                                ?.performClick()
                                        }, 250)
                                } else if (requireContext().getPref("egazete-adapter-item-pos", -1) != -1) {
                                    val pos = requireContext().getPref("egazete-adapter-item-pos", -1)
                                    binding.eGazeteRecyclerViewTodayNews.scrollToPosition(pos!!)
                                    if (justSubscribed) {
                                        Purchases.sharedInstance.getCustomerInfo(object :
                                            ReceiveCustomerInfoCallback {
                                            override fun onReceived(customerInfo: CustomerInfo) {
                                                val entitlementInfo =
                                                    customerInfo.entitlements["Subscription"]
                                                if (entitlementInfo?.isActive == true) {
                                                    eGazeteViewModel.loadPackage("Bearer ${requireContext().getToken()["token"]!!}",
                                                        LoadPackageRequest(
                                                            requireContext().getSavedUserId(),
                                                            customerInfo.originalAppUserId))
                                                    justSubscribed = false
                                                }
                                            }

                                            override fun onError(error: PurchasesError) {}
                                        })
                                    } else {
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            {
                                                val view =
                                                    binding.eGazeteRecyclerViewTodayNews.findViewHolderForAdapterPosition(
                                                        pos)
                                                view?.itemView?.findViewById<ImageView>(R.id.todayNewsItem_image)
                                                    ?.performClick()
                                            }, 250)
                                    }
                                } else if (requireContext().getPref("egazete-archive", false)) {
                                    binding.eGazeteLinearLayoutArchiveLayout.performClick()
                                } else if (requireContext().getPref("egazete-setting-clicked", false)) {
                                    binding.eGazeteImageViewSettingsImage.performClick()
                                }
                            }
                            clearPrefs()
                        }, 1000)
                }, onSuccess = { _: StoreTransaction?, customerInfo: CustomerInfo ->
                    val entitlementInfo = customerInfo.entitlements["Subscription"]
                    if (entitlementInfo?.isActive == true) {
                        // Runs only when the "Subscription" entitlement is active. If it is not,
                        // nothing more happens and the pending markers stay set.
                        justSubscribed = true
                        Toast.makeText(requireContext(), "Satın alma başarılı.", Toast.LENGTH_SHORT)
                            .show()
                        val token = "Bearer ${requireContext().getToken()["token"]!!}"
                        // Reloads the package with the customer's store id from this purchase
                        // rather than the one saved earlier.
                        eGazeteViewModel.loadPackage(token,
                            LoadPackageRequest(requireActivity().getSavedUserId(),
                                customerInfo.originalAppUserId))
                        // Because justSubscribed is now true, a pending item tap in this replay
                        // takes the entitlement-check branch instead of clicking the item.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                if (selectedPackage == null) {
                                    if (requireContext().getPref("egazete-download-all", false)) {
                                        binding.eGazeteSwitchDownloadSwitch.isChecked = true
                                    } else if (requireContext().getPref(
                                            "egazete-adapter-download-click-pos", -1) != -1
                                    ) {
                                        val pos =
                                            requireContext().getPref("egazete-adapter-download-click-pos", -1)
                                        binding.eGazeteRecyclerViewTodayNews.scrollToPosition(pos!!)
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            {
                                                val view =
                                                    binding.eGazeteRecyclerViewTodayNews.findViewHolderForAdapterPosition(
                                                        pos)
                                                view?.itemView?.findViewById<ImageView>(R.id.todayNewsItem_downloadImage)
                                                    ?.performClick()
                                            }, 250)
                                    } else if (requireContext().getPref("egazete-adapter-item-pos", -1) != -1) {
                                        val pos = requireContext().getPref("egazete-adapter-item-pos", -1)
                                        binding.eGazeteRecyclerViewTodayNews.scrollToPosition(pos!!)
                                        if (justSubscribed) {
                                            Purchases.sharedInstance.getCustomerInfo(object :
                                                ReceiveCustomerInfoCallback {
                                                override fun onReceived(customerInfo: CustomerInfo) {
                                                    val entitlementInfo =
                                                        customerInfo.entitlements["Subscription"]
                                                    if (entitlementInfo?.isActive == true) {
                                                        eGazeteViewModel.loadPackage("Bearer ${requireContext().getToken()["token"]!!}",
                                                            LoadPackageRequest(
                                                                requireContext().getSavedUserId(),
                                                                customerInfo.originalAppUserId))
                                                        justSubscribed = false
                                                    }
                                                }

                                                override fun onError(error: PurchasesError) {}
                                            })
                                        } else {
                                            Handler(Looper.getMainLooper()).postDelayed(
                                                {
                                                    val view =
                                                        binding.eGazeteRecyclerViewTodayNews.findViewHolderForAdapterPosition(
                                                            pos)
                                                    view?.itemView?.findViewById<ImageView>(R.id.todayNewsItem_image)
                                                        ?.performClick()
                                                }, 250)
                                        }
                                    } else if (requireContext().getPref("egazete-archive", false)) {
                                        binding.eGazeteLinearLayoutArchiveLayout.performClick()
                                    } else if (requireContext().getPref("egazete-setting-clicked", false)) {
                                        binding.eGazeteImageViewSettingsImage.performClick()
                                    }
                                }
                                clearPrefs()
                            }, 1000)
                    }
                })
        }
    }

    /**
     * A regained connection navigates to this page again to rebuild it from scratch. Losing the
     * connection changes nothing here.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            navigate(R.id.action_eGazeteFragment_self)
        }
    }

    /**
     * Network type changes are only logged.
     */
    override fun onNetworkConnectionChanged(networkType: Int) {
        Log.d("TAG", "onNetworkConnectionChanged: ")
    }

    override fun onDestroy() {
        // Registered once per instance in initViews, so it is released with the instance.
        networkCallback?.let {
            (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(it)
        }
        // Cleared after unregistering so the fragment keeps no reference to the released callback.
        networkCallback = null
        super.onDestroy()
    }
}
