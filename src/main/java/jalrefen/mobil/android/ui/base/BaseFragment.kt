/*
 * Serves as the common base for fragments hosted in MainActivity. It builds the view binding once
 * and keeps reusing that view, sets the action bar and bottom navigation on start, and offers
 * shared helpers for navigation, deeplinks, analytics, dialogs, sharing and stored news. A
 * subclass supplies getViewBinding and initViews. onCreateView builds the binding on its first
 * call, and onViewCreated runs initViews only once per fragment instance. onStop and several
 * helpers cast the host to MainActivity, which throws in any other host.
 */
package jalrefen.mobil.android.ui.base

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.tortaren.dmpclient.DMP
import com.tortaren.dmpclient.requests.PageViewRequest
import com.tortaren.dmpclient.requests.base.PageViewInfo
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlemex.norlavik.namazmodule.view.location.WelcomeActivity
import com.melvatec.pharmacysubapp.ui.view.PermissionActivity
import jalrefen.mobil.android.R
import jalrefen.mobil.android.application.JalrefenApplication
import jalrefen.mobil.android.databinding.FragmentAllAuthorListBinding
import jalrefen.mobil.android.helper.DeeplinkType
import jalrefen.mobil.android.helper.DefaultSystemHolder
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.util.helper.oneButtonDialog
import jalrefen.mobil.core.utils.DeepLinkHandler
import jalrefen.mobil.core.utils.getLastSeenNews
import jalrefen.mobil.core.utils.saveLastSeenNews
import jalrefen.mobil.core.utils.showJalrefenToast
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.ui.applications.SubModuleType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * isActionBar and isBottomNav choose whether onStart shows or hides MainActivity's action bar and
 * bottom navigation. When isUseInViewPager is true that step is skipped, and the visibility stays
 * as the surrounding screen set it.
 */
abstract class BaseFragment<VB : ViewBinding>(
    val isActionBar: Boolean,
    val isBottomNav: Boolean,
    val isUseInViewPager: Boolean
) : Fragment(),
    DeepLinkHandler {
    /**
     * Assigned only in the first onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    abstract fun initViews()
    private var loadingDialog: Dialog? = null
    private var pageViewInfo: PageViewInfo? = null
    /**
     * Keeps the root view after the fragment's view is destroyed, so a return from the back stack
     * gets the same view and its state instead of a new inflation.
     */
    private var savedInstanceView: View? = null
    /**
     * Limits initViews to the first onViewCreated. Because the view is reused, whatever initViews
     * set up is still in place on later creations.
     */
    private var isFirst = true


    /**
     * Looked up from the application on every access. It needs the fragment to be attached and the
     * application to be a JalrefenApplication.
     */
    val mGoogleSignInClient: GoogleSignInClient
        get() {
            val application = requireActivity().application as JalrefenApplication
            return application.getGoogleSignInClient()
        }

    val mainActivity: MainActivity
        get() {
            return requireActivity() as MainActivity
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On a later view creation the cached root is returned and getViewBinding is not called
        // again.
        if (savedInstanceView == null) {
            binding = getViewBinding()
            savedInstanceView = binding.root
        }
        return savedInstanceView
    }

    override fun onStart() {
        super.onStart()
        if (!isUseInViewPager) {
            if (!isActionBar) (requireActivity() as MainActivity).hideActionBar()
            else (requireActivity() as MainActivity).showActionBar()

            if (!isBottomNav) (requireActivity() as MainActivity).hideBottomNavigation()
            else (requireActivity() as MainActivity).showBottomNavigation()
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the author list for a top-level tab drops it from the back stack
        val destination = (requireActivity() as MainActivity)
            .navHostFragment
            .navController
            .currentDestination?.id

        // The binding type limits this to the author list screen. Popping writerListFragment
        // inclusively removes it and everything above it, and clearBackStack then discards any
        // saved back stack stored under that id.
        if (binding is FragmentAllAuthorListBinding && (destination == R.id.homeFragment || destination == R.id.extraFragment || destination == R.id.notificationFragment)) {
            (requireActivity() as MainActivity).navHostFragment.navController.popBackStack(
                R.id.writerListFragment, true
            )
            (requireActivity() as MainActivity).navHostFragment.navController.clearBackStack(R.id.writerListFragment)
        }
    }

    abstract fun getViewBinding(): VB

    /**
     * Acts on the pending deeplink type in DefaultSystemHolder and then clears it. EXPLORE
     * navigates within this fragment's graph and NEWSPAPER selects a bottom tab. NEWS passes the
     * stored news id, or an empty string when there is none, to fetchNewsDetail. Other types are
     * only cleared.
     */
    override fun checkDeepLinkProcess() {
        if (DefaultSystemHolder.provideDeeplink() != null) {
            when (DefaultSystemHolder.provideDeeplink()) {
                DeeplinkType.EXPLORE -> navigate(R.id.extraFragment)
                DeeplinkType.NEWSPAPER -> mainActivity.setBottomNavigationItem(R.id.eGazeteFragment)
                // If the super-app tab is visible, the module opens only when that tab is already
                // selected. Otherwise the tab is selected and the method returns without clearing,
                // so a later call finishes the job. If the tab is hidden, the module opens at once
                // and the data is cleared below.
                DeeplinkType.APPS -> {
                    if (DefaultSystemHolder.provideSuperAppBottomShouldVisible() == true) {
                        if (mainActivity.currentSelectedItemId == R.id.applicationsFragment) {
                            navigateInAppModule()
                            DefaultSystemHolder.clearDeeplinkData()
                        } else mainActivity.setBottomNavigationItem(R.id.applicationsFragment)
                        // When the tab is switched, the deeplink stays pending for the next
                        // checkDeepLinkProcess call.
                        return
                    } else navigateInAppModule()
                }

                DeeplinkType.NEWS -> mainActivity.mainViewModel.fetchNewsDetail(
                    DefaultSystemHolder.provideDeeplinkNewsId().orEmpty()
                )

                else -> {}
            }
            DefaultSystemHolder.clearDeeplinkData()
        }
    }

    /**
     * Compares the stored ix name with the PHARMACY and QIBLA module names. Any other name does
     * nothing.
     */
    private fun navigateInAppModule() {
        if (DefaultSystemHolder.provideDeeplinkIxName() == SubModuleType.PHARMACY.ixName) mainActivity.startActivity(
            Intent(mainActivity, PermissionActivity::class.java)
        )
        else if (DefaultSystemHolder.provideDeeplinkIxName() == SubModuleType.QIBLA.ixName) {
            // Below API 26 (Android 8.0) the qibla screen is not started, and a toast states the
            // requirement instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                showJalrefenToast(getString(R.string.qibla_require_android_level_message))
            else mainActivity.startActivity(
                Intent(
                    mainActivity,
                    WelcomeActivity::class.java
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFirst) {
            initViews()
            isFirst = false
        }
    }

    /**
     * Screen view
     */
    fun sendAnalyticsData(data: LogScreenModel) {
        // Only screenName from the model goes into the SCREEN_VIEW event bundle.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to data.screenName
            )
        )
    }

    /**
     * Navigates once the lifecycle is at least STARTED; otherwise, or when navigation fails,
     * retries after 500 ms.
     */
    fun navigate(@IdRes resId: Int, bundle: Bundle? = null) {
        try {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                findNavController().also { navController ->
                    if (navController.currentDestination != null) {
                        // The navigation runs on lifecycleScope, so it is cancelled if the
                        // fragment's lifecycle is destroyed.
                        lifecycleScope.launch {
                            navController.navigate(resId, bundle)
                        }
                    }
                }
            } else {
                // Checks again every 500 ms until the lifecycle reaches STARTED. The loop ends
                // when lifecycleScope is cancelled on destroy.
                lifecycleScope.launch {
                    delay(500)
                    navigate(resId, bundle)
                }
            }
        } catch (e: Exception) {
            Log.e("NavigationError", "Error during navigation, retrying...", e)
            lifecycleScope.launch {
                delay(500)
                navigate(resId, bundle)
            }
        }
    }


    //Send dmp page view
    fun setDmpPageView(url: String, title: String) {
        // categoryId is fixed at 0, and the same url goes into both url and fullUrl.
        val pageViewRequest = PageViewRequest(
            categoryId = 0,
            url = url,
            fullUrl = url,
            title = title
        )
        // The info returned by the previous call is passed back in and then replaced, so each call
        // receives the result of the one before it.
        pageViewInfo = DMP.pageView(requireActivity(), pageViewRequest, pageViewInfo)
    }

    fun popBackStack() {
        lifecycleScope.launch {
            findNavController().popBackStack()
        }
    }

    /**
     * Returns false when there is no active network, when requireActivity throws because the
     * fragment is detached, or on any other exception.
     */
    fun isConnected(): Boolean {
        var connected = false
        try {
            val connectivityManager =
                requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            networkInfo?.let {
                connected = it.isConnected
            }
        } catch (_: Exception) {

        }
        return connected
    }

    fun shareUrl(url: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        shareIntent.type = "text/plain"
        // The chooser title is a fixed string, not a string resource.
        startActivity(Intent.createChooser(shareIntent, "Hürriyet"))
    }

    // Offers a store update when the pushed version is newer than this build
    fun checkVersion(arguments: Bundle) {
        // A missing or empty update_version skips the whole check.
        if (!arguments.getString("update_version").isNullOrEmpty()) {
            // Versions are compared component by component as numbers, so "3.10.0" is newer than
            // "3.3.7".
            if (isNewerVersion(arguments.getString("update_version", ""), "3.3.7")) {

                // The dialog text falls back to a fixed Turkish message when arguments has no
                // description. The button opens the app's store page.
                val dialog = Dialog(requireContext())

                dialog.oneButtonDialog(
                    arguments.getString(
                        "description", "Yeni bir güncelleme mevcut."
                    ), "Güncelle", {

                        val intent: Intent
                        intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=jalrefen.mobil.android")
                        )
                        val bundle = Bundle()
                        bundle.putBoolean("new_window", true)
                        intent.putExtras(bundle)
                        startActivity(intent)

                    }, false
                )
            }
        }
    }

    /**
     * Missing parts and non-numeric parts both count as 0. For example, "3.4" against "3.3.7"
     * gives 3=3, then 4>3, so the result is true. "3.3" against "3.3.0" matches in every part and
     * returns false, as equal versions do.
     */
    private fun isNewerVersion(version: String, current: String): Boolean {
        val a = version.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val b = current.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }

    fun showLoadingProgress() {
        // Only one loading dialog exists at a time; a repeated call while it exists does
        // nothing.
        if (loadingDialog == null) {
            // No title, a wrap-content size and a transparent window background leave only the
            // dialog_loading layout visible.
            loadingDialog = Dialog(requireContext()).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_loading)
                window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }.also { it.show() }
        }
    }

    /**
     * With no dialog present it only sets the field to null. Clearing the field lets the next
     * showLoadingProgress build a fresh dialog.
     */
    fun dismissLoadingProgress() {
        loadingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        loadingDialog = null
    }

    /**
     * Without a current token it returns at once. Otherwise it asks the Graph API to delete the
     * user's granted permissions, and logs out locally in the callback whether or not the request
     * succeeded, so logOut only runs after the request completes.
     */
    fun disconnectFromFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return
        }
        GraphRequest(
            AccessToken.getCurrentAccessToken(), "v15.0/me/permissions/", null, HttpMethod.DELETE,
            object : GraphRequest.Callback {
                override fun onCompleted(response: GraphResponse) {
                    if (response.error == null) {
                        Log.d("GraphRequest", "Request Successful")
                    } else {
                        Log.e(
                            "GraphRequest",
                            "Error: ${response.error?.errorMessage}"
                        )
                    }
                    LoginManager.getInstance().logOut()
                }
            }
        ).executeAsync()
    }

    /**
     * Keeps up to three recently seen items as a JSON list, oldest first. A new id is appended,
     * and when three are already stored the first one is removed before that. For example, [A,B,C]
     * plus D gives [B,C,D]. An id already in the list leaves the list unchanged and does not move
     * it. A null parse result starts an empty list.
     */
    fun saveToLastSeenNews(content: Content) {
        val listType = object : TypeToken<List<Content>>() {}.type
        val gson = Gson()
        val list = gson.fromJson<ArrayList<Content>>(requireActivity().getLastSeenNews(), listType)
        val savedList = list ?: arrayListOf()
        if (savedList.isNotEmpty()) {
            val savedCopy = savedList.firstOrNull {
                it.id == content.id
            }
            if (savedCopy == null) {
                if (savedList.size == 3) {
                    val oldest = savedList.firstOrNull()
                    oldest?.let {
                        savedList.remove(it)
                    }
                }
                savedList.add(content)
            }
        } else {
            savedList.add(content)
        }
        // The list is written back on every call, including when it did not change.
        requireActivity().saveLastSeenNews(Gson().toJson(savedList))
    }


    /**
     * Makes the view visible and fully opaque. After 4.5 s it fades out over 500 ms and is set to
     * GONE when the fade ends. Each call posts its own delayed fade.
     */
    fun showNoConnection(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 1f
        val mainHandler = Handler(Looper.getMainLooper());
        mainHandler.postDelayed({
            view.animate().alpha(0f).setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {
                        view.visibility = View.GONE
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                })

        }, 4500)
    }

}
