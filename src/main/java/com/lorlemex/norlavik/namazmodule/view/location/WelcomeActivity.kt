/*
 * Lets the user pick a location, either automatically from the device's last known fix or by hand
 * through a bottom sheet, then opens NamazActivity or simply closes. onCreate reads the "First"
 * extra into firstOpen, wires the three buttons, and uses stored preferences to decide whether to
 * fetch a location, jump straight home, or open the manual sheet. An automatic fix goes from
 * onLocation through viewModel.getLocationLatLng into the locationModel LiveData, and observeData
 * then stores the result and navigates. firstOpen steers most branches: when false the screen acts
 * as a picker that only finishes, and when true it launches NamazActivity. A connectivity observer
 * shows a retryable error sheet while the device is offline.
 */
package com.lorlemex.norlavik.namazmodule.view.location

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.activity.viewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.FragmentWelcomeBinding
import com.lorlemex.norlavik.namazmodule.model.LocationModel
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.KibleNetworkManager
import com.lorlemex.norlavik.namazmodule.view.base.NamazActivity
import com.lorlemex.norlavik.namazmodule.view.base.NetworkErrorBottomSheet
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.showErrorDialog
import com.lorlemex.norlavik.namazmodule.view.base.showProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdvertisementManager
import com.lorlemex.norlavik.namazmodule.viewModel.LocationViewModel
import com.lorlemex.norlavik.subapplogmodule.SubAppLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.LocaleStorageManager

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {
    private lateinit var binding: FragmentWelcomeBinding
    /**
     * This same instance is handed to LocationBottomSheet, so the sheet and this activity share
     * its LiveData.
     */
    private val viewModel by viewModels<LocationViewModel>()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to this
     * activity's fine-location request.
     */
    private val locationPermissionCode = 2
    private lateinit var locationManager: LocationManager
    private lateinit var networkErrorBottomSheet : NetworkErrorBottomSheet
    private lateinit var kibleNetworkManager: KibleNetworkManager
    @set:Inject
    var logger: SubAppLogger? = null
    /**
     * Stays true unless the "First" extra says otherwise; false means the screen was opened again
     * only to change the location.
     */
    var firstOpen = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Registering before the binding exists works because LiveData delivers values only once
        // the activity is started, and by then the binding is set.
        observeData()
        binding = FragmentWelcomeBinding.inflate(layoutInflater)


        intent.extras?.let {
            firstOpen = it.getBoolean("First", true)
        }

        AdvertisementManager.initializePackageName(this)

        kibleNetworkManager = KibleNetworkManager(this)

        setContentView(binding.root)

        // Must run before the preference reads further down in onCreate.
        LocaleStorageManager.init(this)

        this@WelcomeActivity.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        locationManager =
            this@WelcomeActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        binding.manuelButton.setOnClickListener {
            openLocationBottomSheet()
        }

        binding.automaticButton.setOnClickListener {
            // With the GPS provider off, the service is marked off and the user is sent to system
            // location settings. Otherwise getLocation handles the permission check.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                viewModel.setLocationService(false)
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } else {
                getLocation()
            }
        }

        binding.closeButton.setOnClickListener {
            finish()
        }


        // Comparing with true makes a missing value (null) take the else branch, just like false.
        if (LocaleStorageManager.getPreferencesBoolVal("location_service") == true) {
            // Automatic lookup runs only when GPS is on and fine location is already granted.
            // Otherwise nothing is fetched here, and the user has to tap a button.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.setLocationService(true)
                // On a reopened screen no fix is fetched, because the manual sheet is opened below
                // instead.
                if (firstOpen) {
                    getLocation()
                }

            }
        } else {
            viewModel.setLocationService(false)
            // A returning user who already saved a manual location skips this screen entirely.
            if (firstOpen && LocaleStorageManager.getPreferencesObjVal(
                    "manuel_selected_location",
                    LocationModel::class.java
                ) != null
            ) {
                navigateHome()
            } else {
                logger?.logEvent("kıble_lokasyon_izin", this)
            }
        }


        if (!firstOpen) {
            openLocationBottomSheet()
            logger?.logEvent("kıble_lokasyon_seçim", this)
        }

        // The first callback retries: it just dismisses when the network is back, or dismisses and
        // shows again when it is not. The second callback closes the activity, and the third only
        // dismisses.
        networkErrorBottomSheet = NetworkErrorBottomSheet(
            {
                // The value is nullable, so a LiveData that has not emitted yet counts as
                // disconnected.
                if (kibleNetworkManager.value == true) {
                    networkErrorBottomSheet.dismiss()
                } else {
                    networkErrorBottomSheet.dismiss()
                    showNetworkErrorBottomSheet()
                }
            }, {
                finish()
            },
            {
                networkErrorBottomSheet.dismiss()
            }, true
        )

        // Reconnecting hides the error sheet if it is showing. Losing the connection shows it only
        // on the first-open flow.
        kibleNetworkManager.observe(this) { isConnected ->
            if (isConnected) {
                if (networkErrorBottomSheet.isAdded) {
                    networkErrorBottomSheet.dismiss()
                }
            } else {
                if (firstOpen) {
                    showNetworkErrorBottomSheet()
                }
            }
        }
    }

    /**
     * LOADING shows the progress dialog, and SUCCESS and ERROR both dismiss it before acting.
     */
    private fun observeData() {
        viewModel.locationModel.observe(this, Observer {
            it?.let { locationResponse ->
                when (locationResponse.status) {
                    Status.SUCCESS -> {
                        dismissProgressBarDialog()
                        // A success with no data is handled as a failure with the same dialog as
                        // ERROR. Its positive action opens the manual sheet, and its negative
                        // action does nothing.
                        if (locationResponse.data == null) {
                            this@WelcomeActivity.showErrorDialog({
                                openLocationBottomSheet()
                            }, {
                            }, getString(R.string.location_service_error), R.drawable.ic_dialog_error,
                                getString(R.string.manuel_location_button), "Vazgeç"
                            )
                        }
                        locationResponse.data?.let { model ->
                            LocaleStorageManager.setPreferencesObjVal(model, "auto_selected_location")
                            navigateHome()
                        }
                    }

                    Status.ERROR -> {
                        dismissProgressBarDialog()
                        this@WelcomeActivity.showErrorDialog({
                            openLocationBottomSheet()
                        }, {
                        }, getString(R.string.location_service_error), R.drawable.ic_dialog_error,
                            getString(R.string.manuel_location_button), "Vazgeç"
                        )
                    }

                    Status.LOADING -> {
                        showProgressBarDialog(this@WelcomeActivity)
                    }
                }
            }
        })
    }


    private fun openLocationBottomSheet() {
        // On a reopened screen the pin, description and close button are hidden so that only the
        // sheet is visible.
        if (!firstOpen) {
            binding.locationPin.visibility = View.INVISIBLE
            binding.desc.visibility = View.INVISIBLE
            binding.closeButton.visibility = View.INVISIBLE
        }
        // The first callback receives a boolean: true repeats the automatic button's GPS check,
        // false marks the service off. The second callback navigates home only on a reopened
        // screen. The third always navigates home.
        val newFragment =
            LocationBottomSheet({ permission ->
                if (permission) {
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        viewModel.setLocationService(false)
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    } else {
                        getLocation()
                    }
                } else {
                    viewModel.setLocationService(false)
                }
            }, {
                if (!firstOpen) {
                    navigateHome()
                }
            }, viewModel, {
                navigateHome()
            })
        // The dim is set in onStart because by then the DialogFragment has created its dialog, so
        // its window can be reached.
        newFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                val dialogWindow: Window? = newFragment.dialog?.window
                dialogWindow?.setDimAmount(0.5f)
            }
        })
        showDialogFragment(newFragment)
    }

    private fun showDialogFragment(newFragment: DialogFragment) {
        val ft = supportFragmentManager.beginTransaction()
        // Putting the sheet on the back stack lets a back press pop it.
        ft.addToBackStack(null)
        newFragment.show(ft, "LocationBottomSheet")
    }


    /**
     * Without permission, it only requests it. A grant then reaches onLocation directly from
     * onRequestPermissionsResult, which skips the stored-location shortcut below.
     */
    private fun getLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationPermissionCode
            )
        } else {
            try {
                // On first open, an earlier automatic result is reused instead of asking for a new
                // fix.
                if (LocaleStorageManager.getPreferencesObjVal(
                        "auto_selected_location",
                        LocationModel::class.java
                    ) != null && firstOpen
                ) {
                    navigateHome()
                } else {
                    onLocation()
                }
            } catch (ex: Exception) {
            }
        }
    }

    private fun onLocation() {
        try {
            // lastLocation can yield null when no recent fix exists; in that case nothing happens,
            // with no loading state and no error.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    // Setting location_service to true and clearing the manual choice makes the
                    // next onCreate take the automatic branch.
                    LocaleStorageManager.setPreferences("location_service", true)
                    LocaleStorageManager.setPreferences("manuel_selected_location", null)
                    viewModel.getLocationLatLng(location.latitude, location.longitude)
                    // The raw coordinates are stored next to the network lookup, which itself
                    // starts on the line above.
                    LocaleStorageManager.setPreferencesObjVal(
                        LatLng(
                            location.latitude,
                            location.longitude
                        ), "lat_lng"
                    )
                }
            }
        } catch (ex: Exception) {
        }
    }

    override fun onBackPressed() {
        // The base call pops the sheet or closes the activity. On a reopened screen, finish also
        // closes the activity even when only the sheet was popped.
        super.onBackPressed()
        if (!firstOpen)
            finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationPermissionCode) {
            // An empty result array, as from an interrupted request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onLocation()

            } else {
                viewModel.setLocationService(false)
                // A false value after a denial usually means the system will no longer show the
                // prompt, so the user is pointed to app settings instead.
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

    private fun showSettingsDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.permission_dialog))
            .setMessage(getString(R.string.permission_dialog_desc))
            .setPositiveButton(R.string.settings_dialog) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package" scheme URI makes the settings intent open this app's own details
                // page.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton(getString(R.string.dialog_reject)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * On a reopened screen it just returns to the caller. On first open it finishes before
     * starting NamazActivity, so this screen is not left behind it.
     */
    private fun navigateHome() {
        if (!firstOpen) {
            finish()
        } else {
            val namaz_intent = Intent(this, NamazActivity::class.java)
            finish()
            startActivity(namaz_intent)
        }

    }

    private fun showNetworkErrorBottomSheet() {
        // Dismissing is asynchronous, and showing a fragment that is still added would throw. So
        // the sheet is shown again only after the delay, and only if it was not re-added in the
        // meantime.
        if (networkErrorBottomSheet.isAdded) {
            networkErrorBottomSheet.dismiss()
            // Re-show after the dismiss has completed
            Handler(Looper.getMainLooper()).postDelayed({
                if (!networkErrorBottomSheet.isAdded) {
                    networkErrorBottomSheet.show(supportFragmentManager, networkErrorBottomSheet.tag)
                }
            }, 300)
        } else {
            networkErrorBottomSheet.show(supportFragmentManager, networkErrorBottomSheet.tag)
        }
    }


}
