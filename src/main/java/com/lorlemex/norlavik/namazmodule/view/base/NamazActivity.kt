/*
 * Hosts the prayer module's single-activity screen. It inflates the layout, wires the bottom
 * navigation and toolbar to a NavController, and keeps the toolbar buttons, title and bottom bar
 * in step with each destination's arguments. A shared "slient" preference drives the speaker icon.
 * After each toggle it reloads prayer times, and a successful result is passed to showDialogSound
 * and prayerTimeNotification. A connectivity observer shows or hides an offline label and a
 * reusable network error bottom sheet. onCreate must finish wiring before these callbacks run,
 * because they touch lateinit fields that it assigns.
 */
package com.lorlemex.norlavik.namazmodule.view.base

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.ads.MobileAds
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.ActivityNamazBinding
import com.lorlemex.norlavik.namazmodule.model.LocationModel
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.location.WelcomeActivity
import com.lorlemex.norlavik.namazmodule.viewModel.PrayerTimeViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LocaleStorageManager

@AndroidEntryPoint
class NamazActivity : Hilt_NamazActivity() {

    private lateinit var navController: NavController
    /**
     * Assigned near the end of onCreate. Its own callbacks refer to it, which works because they
     * only run after the assignment.
     */
    private lateinit var networkErrorBottomSheet: NetworkErrorBottomSheet
    private lateinit var kibleNetworkManager: KibleNetworkManager
    lateinit var binding: ActivityNamazBinding
    private val viewModel: PrayerTimeViewModel by viewModels()
    /**
     * Request code this activity answers in onRequestPermissionsResult; results carrying any other
     * code are ignored.
     */
    private val locationPermissionCode = 2
    /**
     * Set to true while the settings dialog is open and cleared by either of its buttons.
     */
    var isShowSettingsDialog = false

    /**
     * Re-read from the manifest's application metadata on every access. It yields false when the
     * "isStandalone" entry, the metadata bundle or the package itself is missing.
     */
    private val isStandalone: Boolean
        get() {
            return try {
                val ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                val bundle = ai.metaData
                bundle?.getBoolean("isStandalone", false) ?: false
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTest(contentResolver)
        MobileAds.initialize(this) {}

        kibleNetworkManager = KibleNetworkManager(this)
        binding = ActivityNamazBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController
        scheduleNotification(this@NamazActivity, null)

        // Shows ic_toolbar_speaker_close when "slient" is true and ic_toolbar_speaker otherwise.
        if (LocaleStorageManager.getPreferencesBoolVal("slient")) binding.toolbar.speakerIcon.setImageResource(
                R.drawable.ic_toolbar_speaker_close) else binding.toolbar.speakerIcon.setImageResource(
                R.drawable.ic_toolbar_speaker)

        val bottomNavigationView = binding.bottomNavigation
        NavigationUI.setupWithNavController(bottomNavigationView, navController)

        binding.toolbar.backButton.setOnClickListener { navController.navigateUp() }

        binding.toolbar.locationLayout.setOnClickListener {
            val intent = Intent(this, WelcomeActivity::class.java)
            intent.putExtra("First", false)
            startActivity(intent)
        }

        binding.toolbar.speakerIcon.setOnClickListener {
            // The icon is chosen from the value before it is flipped below, so it ends up matching
            // the new state; for example, "slient" false gives the close icon, then true is
            // stored.
            if (LocaleStorageManager.getPreferencesBoolVal("slient")) binding.toolbar.speakerIcon.setImageResource(
                    R.drawable.ic_toolbar_speaker) else binding.toolbar.speakerIcon.setImageResource(
                    R.drawable.ic_toolbar_speaker_close)
            LocaleStorageManager.setPreferences(
                    "slient", !LocaleStorageManager.getPreferencesBoolVal("slient"))
            // Reloading prayer times makes the observer below rerun showDialogSound and
            // prayerTimeNotification with the new setting.
            viewModel.getPrayerTimeList()
        }

        // Null results are skipped. Only SUCCESS with non-null data triggers the sound dialog and
        // notifications, while ERROR just clears the progress dialog.
        viewModel.prayerTimeList.observe(this) { result ->
            result?.let {
                when (result.status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        result.data?.let { data ->
                            showDialogSound(this, (LocaleStorageManager.getPreferencesBoolVal("slient")))
                            prayerTimeNotification(
                                    this, data)
                        }
                    }
                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }
                    Status.LOADING -> {
                        showProgressBarDialog(this)
                    }
                }
            }
        }

        binding.toolbar.closeButton.setOnClickListener { finish() }

        // Replaces the item listener installed by setupWithNavController. Reselecting the current
        // destination does nothing.
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            if (navController.currentDestination == null || navController.currentDestination?.id != menuItem.itemId) {
                when (menuItem.itemId) {
                    R.id.nav_home -> navigateToHome(navController)
                    // popBackStack with inclusive false returns to an existing copy of the
                    // destination and keeps it; navigate pushes a new one only when none is on the
                    // back stack.
                    R.id.nav_pray_time -> if (!navController.popBackStack(R.id.nav_pray_time, false)) navController.navigate(
                            R.id.nav_pray_time)
                    R.id.nav_qible -> if (!navController.popBackStack(R.id.nav_qible, false)) navController.navigate(
                            R.id.nav_qible)
                    R.id.nav_quran -> if (!navController.popBackStack(R.id.nav_quran, false)) navController.navigate(
                            R.id.nav_quran)
                    // nav_more is pushed without first trying to pop back to an existing copy,
                    // unlike the three tabs above.
                    R.id.nav_more -> navController.navigate(R.id.nav_more)
                }
            }
            // Returning false leaves the highlighted item to the menu check that NavigationUI
            // makes when the destination changes.
            false
        }

        navController.addOnDestinationChangedListener { _, destination, arguments ->
            binding.toolbar.toolbarTitle.text = destination.label
            // Missing arguments or keys read as false, so destinations hide both buttons by
            // default.
            val showBackButton = arguments?.getBoolean("showBackButton") ?: false
            val showCloseButton = arguments?.getBoolean("showCloseButton") ?: false
            val title = arguments?.getString("title")
            // A non-empty "title" argument overrides the destination label set above.
            if (!title.isNullOrEmpty()) {
                binding.toolbar.toolbarTitle.text = title
            }
            binding.toolbar.backButton.visibility =
                if (showBackButton) View.VISIBLE else View.GONE
            // In standalone mode the close button stays hidden even when a destination requests
            // it.
            binding.toolbar.closeButton.visibility =
                if (showCloseButton && !isStandalone) View.VISIBLE else View.GONE
            // Screens that show a back button hide the bottom navigation, and the other way round.
            binding.bottomNavigation.visibility =
                if (showBackButton) View.GONE else View.VISIBLE
        }

        createNotificationChannels()

        // The first callback rechecks connectivity. When kibleNetworkManager reports true the
        // sheet is simply dismissed; otherwise it is dismissed and shown again.
        networkErrorBottomSheet = NetworkErrorBottomSheet(
                {
                    if (kibleNetworkManager.getValue() == true) {
                        networkErrorBottomSheet.dismiss()
                    } else {
                        networkErrorBottomSheet.dismiss()
                        showNetworkErrorBottomSheet()
                    }
                }, { finish() }, { networkErrorBottomSheet.dismiss() }, false)

        // Registered after the sheet exists because the false branch shows it. On true, the
        // offline label and any open sheet are hidden and the toolbar location is refreshed.
        kibleNetworkManager.observe(this) { aBoolean ->
            if (aBoolean) {
                binding.connectionFailTextview.visibility = View.GONE
                if (networkErrorBottomSheet.isAdded) {
                    networkErrorBottomSheet.dismiss()
                }
                updateLocationText()
            } else {
                binding.connectionFailTextview.visibility = View.VISIBLE
                showNetworkErrorBottomSheet()
            }
        }
    }

    /**
     * Registers two channels through createNotificationChannel, one with the "Takvim" arguments
     * and one with "Vakit" and "Namaz Vakti".
     */
    private fun createNotificationChannels() {
        createNotificationChannel(applicationContext, "Takvim", "Takvim", "Dini Takvim")
        createNotificationChannel(applicationContext, "Vakit", "Namaz Vakti", "Namaz Vakti")
    }

    override fun onResume() {
        super.onResume()
        setTest(contentResolver)
        updateLocationText()
    }

    /**
     * Picks the auto-selected location when the "location_service" preference is true, otherwise
     * the manual one. If the stored object or its name is null, the toolbar text is left as it
     * was.
     */
    private fun updateLocationText() {
        val location = if (LocaleStorageManager.getPreferencesBoolVal("location_service")) LocaleStorageManager.getPreferencesObjVal(
                "auto_selected_location", LocationModel::class.java) else LocaleStorageManager.getPreferencesObjVal(
                "manuel_selected_location",
                LocationModel::class.java)
        location?.name?.let { binding.toolbar.locationText.text = it }
    }

    // Keeps the font scale fixed at 1.0 regardless of the system setting
    override fun attachBaseContext(newBase: Context?) {
        val configuration = newBase?.resources?.configuration
        val override = Configuration(configuration)
        override.fontScale = 1.0f
        // Must run before super.attachBaseContext and before any resources are read, since the
        // override can no longer be applied once resources exist.
        applyOverrideConfiguration(override)
        super.attachBaseContext(newBase)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationPermissionCode) {
            // An empty grantResults array means the request was cancelled, and only the first
            // entry is checked.
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // A false rationale after a denial is treated as the user having blocked further
                // prompts, so the only route left is the system settings screen.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                ) {
                    showSettingsDialog()
                }
            }
        }
    }

    fun showSettingsDialog() {
        isShowSettingsDialog = true
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.permission_dialog))
        builder.setMessage(getString(R.string.permission_dialog_desc))
        builder.setPositiveButton(R.string.settings_dialog) { _: DialogInterface?, _: Int ->
            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            // A "package" URI built from this package name opens the details page for this app
            // specifically.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
            isShowSettingsDialog = false
        }
        builder.setNegativeButton(getString(R.string.dialog_reject)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            isShowSettingsDialog = false
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showNetworkErrorBottomSheet() {
        // Showing a fragment that is still added would fail, so an open sheet is dismissed first.
        // It is shown again 300 ms later, and only if nothing has re-added it meanwhile.
        if (networkErrorBottomSheet.isAdded) {
            networkErrorBottomSheet.dismiss()
            Handler(Looper.getMainLooper()).postDelayed({
                if (!networkErrorBottomSheet.isAdded) {
                    networkErrorBottomSheet.show(supportFragmentManager,
                        networkErrorBottomSheet.tag)
                }
            }, 300)
        } else {
            networkErrorBottomSheet.show(supportFragmentManager, networkErrorBottomSheet.tag)
        }
    }
}
