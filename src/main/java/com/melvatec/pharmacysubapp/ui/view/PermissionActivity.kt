/*
 * Gates entry to MapsActivity on location access and network state. onCreate registers the
 * permission launcher and builds the helpers, one dialog and four bottom sheets. Their callbacks
 * lead to a runtime permission request, to a settings screen, or to MapsActivity, and onCreate
 * ends by calling initNavigation. initNavigation goes straight to MapsActivity when location
 * permission is granted or a location is already saved. Otherwise it shows the permission sheet,
 * or the system error dialog if system location is off, while a network observer reopens the
 * network error sheet whenever connectivity drops.
 */
package com.melvatec.pharmacysubapp.ui.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.model.LatLng
import com.melvatec.pharmacysubapp.R
import com.melvatec.pharmacysubapp.databinding.ActivityPermissionBinding
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.ErrorBottomSheet2Button
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.LocationPermissionBottomSheet
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.LocationPermissionErrorBottomSheet
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.LocationSelectionBottomSheetV2
import com.melvatec.pharmacysubapp.ui.view.dialog.PermissionSystemErrorDialog
import com.melvatec.pharmacysubapp.utils.LocationPreferences
import com.melvatec.pharmacysubapp.utils.helper.LocationHelper
import com.melvatec.pharmacysubapp.utils.helper.PreferencesHelper
import com.melvatec.pharmacysubapp.utils.manager.NetworkManager
import com.melvatec.pharmacysubapp.utils.manager.PermissionManager

class PermissionActivity : AppCompatActivity() {
    private val TAG = "____"
    private lateinit var binding: ActivityPermissionBinding
    private lateinit var locationHelper: LocationHelper
    private lateinit var permissionSystemErrorDialog: PermissionSystemErrorDialog
    private lateinit var networkErrorBottomSheet: ErrorBottomSheet2Button
    private lateinit var permissionManager: PermissionManager
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var locationSelectionBottomSheet: LocationSelectionBottomSheetV2
    private lateinit var locationPermissionBottomSheet: LocationPermissionBottomSheet
    private lateinit var locationPermissionErrorBottomSheet: LocationPermissionErrorBottomSheet
    /**
     * Filled in onCreate before the activity starts, because result launchers must be registered
     * before the STARTED state, and PermissionManager receives it at construction.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    private lateinit var networkManager: NetworkManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            )
        )
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        networkManager = NetworkManager(this)

        // The callback reads permissionManager and preferencesHelper, which are assigned below.
        // This works because it only runs when a permission result arrives, after onCreate has
        // finished.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                permissionManager.handlePermissionResult(permissions, onGranted = {
                    preferencesHelper.saveInt("selectedDistrictId", -1)
                    navigateToMapsActivity()
                }, onDenied = {
                    Log.d(TAG, "onDenied permission: ")
                }, onPermanentlyDenied = {
                    showLocationPermissionDeniedBottomSheet()
                    Log.d(TAG, "onPermanentlyDenied permission: ")
                })

            }


        permissionManager = PermissionManager(this, permissionLauncher)
        locationHelper = LocationHelper(applicationContext)
        preferencesHelper = PreferencesHelper(applicationContext)

        // Cancelling the system-location dialog falls back to the in-app permission sheet rather
        // than closing the screen.
        permissionSystemErrorDialog = PermissionSystemErrorDialog(this, permissionManager,
            onCancel = {
                Log.d(TAG, "onCancelClick: ")
                showLocationPermissionBottomSheet()
            })


        locationPermissionBottomSheet = LocationPermissionBottomSheet(
            showSelectionBottomSheetButtonClick = {
                showLocationSelectionBottomSheet()
            }, allowPermissionButtonClick = {
                if (permissionManager.isSystemLocationEnabled())
                    permissionManager.requestLocationPermission()
                else
                    showLocationPermissionDeniedBottomSheet()

                Log.d("____", "onCreate: allow Permission")
            }
        )

        locationPermissionErrorBottomSheet = LocationPermissionErrorBottomSheet(
            showSelectionBottomSheetButtonClick = {
                showLocationSelectionBottomSheet()
            },
            goToSettingsButtonClick = {
                if (permissionManager.isSystemLocationEnabled())
                    permissionManager.redirectToAppSettings()
                else
                    permissionManager.redirectToSystemLocationSettings()
            },
            dismissListener = {})

        networkErrorBottomSheet = ErrorBottomSheet2Button(
            title = "İnternet Bağlantısı Yok",
            description = "İnternete bağlı değilsiniz. Bağlantınızı kontrol edin.",
            buttonText = "Tekrar Dene",
            button2Text = "Uygulamalara Dön",
            buttonClick = {
                if (networkManager.value == true) {
                    networkErrorBottomSheet.dismiss()
                    initNavigation()
                } else {
                    Log.d(TAG, "-----: ")
                    networkErrorBottomSheet.dismiss()
                    showNetworkErrorBottomSheet()
                }

            },
            closeAppClick = {
                finish()
            },
            dismissListener = {
                networkErrorBottomSheet.dismiss()
            }
        )

        // Picking a district saves its coordinates before navigating. Choosing device location
        // instead writes -1 as the district id and passes no coordinates.
        locationSelectionBottomSheet = LocationSelectionBottomSheetV2(
            onclickDistrict = { location ->
                navigateToMapsActivity(location)
            },
            accessLocation = {
                preferencesHelper.saveInt("selectedDistrictId", -1)
                navigateToMapsActivity()
            },
            onLocationSelected = {}
        )


        binding.buttonClose.setOnClickListener {
            finish()
        }

        binding.showPermissionBottomSheet.setOnClickListener {
            // The permission sheet opens only while connected; offline taps show the network error
            // sheet.
            if (networkManager.value == true)
                showLocationPermissionBottomSheet()
            else
                showNetworkErrorBottomSheet()
        }

        // Only a false emission acts, by showing the network sheet. Regaining the connection only
        // logs, so the sheet stays until the user taps retry.
        networkManager.observe(this) { isConnected ->
            if (isConnected) Log.d(TAG, "Internet bağlı")
            else {
                Log.d(TAG, "İnternet bağlı değil")
                showNetworkErrorBottomSheet()
            }
        }

        // Called last, because it uses permissionManager, preferencesHelper and the sheets, which
        // are all assigned above.
        initNavigation()
    }

    private fun initNavigation() {
        // Either a granted permission or a saved location is enough to skip the permission flow.
        // For example, permission denied but a district saved earlier still leads to MapsActivity.
        if (!permissionManager.isLocationPermissionGranted() && LocationPreferences.getLocation(this) == null) {
            if (permissionManager.isSystemLocationEnabled())
                showLocationPermissionBottomSheet()
            else
                showSystemLocationPermissionDeniedDialog()
        } else {
            // Both branches navigate. A stored -2 is first rewritten to -1, and any other value is
            // left unchanged.
            if (preferencesHelper.getInt("selectedDistrictId") == -2) {
                preferencesHelper.saveInt("selectedDistrictId", -1)
                navigateToMapsActivity()
            } else
                navigateToMapsActivity()
        }
    }


    private fun showSystemLocationPermissionDeniedDialog() {
        permissionSystemErrorDialog.show()
    }

    private fun showNetworkErrorBottomSheet() {
        // If the sheet is already showing, the location sheets and this sheet are dismissed first.
        // It is then shown again after 300 ms, and the isAdded check there keeps a second copy
        // from being added.
        if (networkErrorBottomSheet.isAdded) {
            if (locationPermissionBottomSheet.isAdded) locationPermissionBottomSheet.dismiss()
            if (locationSelectionBottomSheet.isAdded) locationSelectionBottomSheet.dismiss()
            networkErrorBottomSheet.dismiss()
            Handler(Looper.getMainLooper()).postDelayed({
                if (!networkErrorBottomSheet.isAdded) {
                    networkErrorBottomSheet.show(
                        supportFragmentManager, networkErrorBottomSheet.tag
                    )
                }
            }, 300)

        } else
            networkErrorBottomSheet.show(
                supportFragmentManager, networkErrorBottomSheet.tag
            )

    }

    private fun showLocationPermissionBottomSheet() {
        // The isAdded guard stops a repeated tap from showing the same fragment twice, which would
        // throw. The same guard is used in the other show methods.
        if (!locationPermissionBottomSheet.isAdded) {
            locationPermissionBottomSheet.show(
                supportFragmentManager, locationPermissionBottomSheet.tag
            )
        }
    }

    private fun showLocationSelectionBottomSheet() {
        if (!locationSelectionBottomSheet.isAdded) {
            locationSelectionBottomSheet.show(
                supportFragmentManager, locationSelectionBottomSheet.tag
            )
        }
    }


    /**
     * Only a non-null latLng overwrites the saved location; a null call keeps whatever was stored
     * before.
     */
    private fun navigateToMapsActivity(latLng: LatLng? = null) {
        if (latLng != null)
            LocationPreferences.saveLocation(this, latLng.latitude, latLng.longitude)

        val intent = Intent(this, MapsActivity::class.java)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so pressing back in MapsActivity does
        // not return here.
        finish()
    }


    /**
     * Reached from a permanent denial in the launcher callback and from the allow button while
     * system location is off.
     */
    private fun showLocationPermissionDeniedBottomSheet() {
        if (!locationPermissionErrorBottomSheet.isAdded) {
            locationPermissionErrorBottomSheet.show(
                supportFragmentManager, locationPermissionErrorBottomSheet.tag
            )
        }
    }


}
