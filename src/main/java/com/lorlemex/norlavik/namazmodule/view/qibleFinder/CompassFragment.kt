/*
 * Shows a qibla indicator driven by the device's rotation vector sensor and its last known
 * location. onViewCreated loads a banner ad, registers this fragment as the sensor listener and
 * uses the compass flag to choose which of two views to show. onResume fetches the location and
 * stores the qibla bearing and distance in fields. Each sensor event turns the device heading into
 * an angle relative to that stored bearing and passes it to updateCompassDirection, which
 * recolors, rotates and repositions the views. Until a location arrives the bearing stays 0, so
 * the indicator points at north and the distance shows 0 km.
 */
package com.lorlemex.norlavik.namazmodule.view.qibleFinder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.FragmentPrayRugBinding
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.NamazActivity
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdCategory
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdUnitType
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdvertisementManager
import com.lorlemex.norlavik.namazmodule.view.base.createAdView
import com.lorlemex.norlavik.namazmodule.view.base.setTest
import com.lorlemex.norlavik.namazmodule.view.base.showPermissionLocationDialog
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class CompassFragment(isMagneticNortActive: Boolean = false) : BaseFragment(), SensorEventListener {
    /**
     * The flag is kept in the arguments bundle under "compass", and compass reads it back from
     * there rather than from a field, so the constructor parameter itself is never stored.
     */
    init { arguments = bundleOf("compass" to isMagneticNortActive) }
    val compass get() = requireArguments().getBoolean("compass")

    private lateinit var binding: FragmentPrayRugBinding
    /**
     * Assigned in onViewCreated and used again in onDestroyView to unregister this listener, so
     * onDestroyView relies on onViewCreated having run.
     */
    lateinit var sensorManager: SensorManager
    /**
     * True while the device points within 3 degrees of qibla, which lets updateCompassDirection
     * vibrate once on entering that range instead of on every sensor event.
     */
    private var isQible = false
    /**
     * Request code passed to requestPermissions when asking for fine location permission.
     */
    private val locationPermissionCode = 2

    /**
     * Null until onViewCreated creates it, so the safe calls in onDestroyView and onDetach do
     * nothing before then.
     */
    private var vibrationManager: QiblaVibrationManager? = null

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Whole kilometres to the Kaaba, truncated from the metres returned by
     * calculateDistanceToKaba; it stays 0 until a location is received.
     */
    var distanceToKaba: Int = 0

    /**
     * Bearing to the Kaaba in degrees in [0, 360), measured clockwise from north; onSensorChanged
     * subtracts the current heading from it.
     */
    var qiblaAngle: Float = 0f


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrayRugBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAds()
        vibrationManager = QiblaVibrationManager(requireContext())

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())


        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

        // This registration happens for each created view and is undone in onDestroyView.
        sensorManager.registerListener(this, rotationVectorSensor, SensorManager.SENSOR_DELAY_UI)
        // Only visibility is switched: INVISIBLE keeps the hidden view's space, and both views
        // keep receiving rotation updates.
        if (compass) {
            binding.compassLayout.visibility = View.VISIBLE
            binding.imageView.visibility = View.INVISIBLE
        } else {
            binding.compassLayout.visibility = View.INVISIBLE
            binding.imageView.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The location is fetched on every resume unless the activity reports that its settings
        // dialog is showing.
        if (!(requireActivity() as NamazActivity).isShowSettingsDialog) {
            getLastKnownLocation()
        }
    }

    fun getLastKnownLocation() {
        // Without fine location permission, the method shows a dialog whose callback asks for the
        // permission, then returns without reading a location, so the fields keep their old
        // values.
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Eğer izin yoksa kullanıcıdan izin iste
            requireContext().showPermissionLocationDialog {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    locationPermissionCode
                )
            }
            return
        }

        // İzin varsa son lokasyonu al
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.let {
                val userLat = it.latitude
                val userLon = it.longitude
                // Example: 2345678 m / 1000 = 2345.678, which toInt truncates to 2345.
                distanceToKaba = (calculateDistanceToKaba(userLat, userLon) / 1000).toInt()
                qiblaAngle = calculateQiblaAngle(userLat, userLon)
            }
        }
    }


    /**
     * Haversine great-circle distance in metres on a sphere of radius 6371000 m. Example: a user
     * at exactly the Kaaba's coordinates gives dLat = dLon = 0, so a = 0, c = 0 and the result is
     * 0.
     */
    fun calculateDistanceToKaba(userLat: Double, userLon: Double): Double {
        // Kabe'nin koordinatları
        val kabaLat = 21.4225
        val kabaLon = 39.8262

        // Kullanıcı ile Kabe arasındaki mesafeyi hesaplama
        val dLat = Math.toRadians(kabaLat - userLat)
        val dLon = Math.toRadians(kabaLon - userLon)
        val a =
            sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(userLat)) * cos(Math.toRadians(kabaLat)) * sin(
                dLon / 2
            ) * sin(dLon / 2)
        // c is the central angle in radians between the two points; multiplying it by the radius
        // gives the arc length.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        // Dünya'nın ortalama yarıçapı (m)
        val radius = 6371000

        // Mesafeyi metre cinsinden döndür
        return radius * c
    }

    /**
     * Initial great-circle bearing from the user to the Kaaba, in degrees clockwise from north.
     * Example: a user on the Kaaba's meridian but farther south gives dLon = 0, so y = 0 and x =
     * sin(kabeLat - userLat) > 0, and atan2 yields 0, due north.
     */
    private fun calculateQiblaAngle(userLat: Double, userLon: Double): Float {
        val kabeLat = Math.toRadians(21.4225) // Kabe'nin enlem
        val kabeLon = Math.toRadians(39.8262) // Kabe'nin boylam
        val userLatRad = Math.toRadians(userLat)
        val userLonRad = Math.toRadians(userLon)

        val dLon = kabeLon - userLonRad

        val y = sin(dLon) * cos(kabeLat)
        val x = cos(userLatRad) * sin(kabeLat) - sin(userLatRad) * cos(kabeLat) * cos(dLon)

        val initialBearing = Math.toDegrees(atan2(y, x)).toFloat()
        // atan2 returns values in (-180, 180], and negatives are shifted up, so -45 becomes 315.
        return if (initialBearing < 0f) initialBearing + 360 else initialBearing
    }

    /**
     * finalAngle is the qibla bearing minus the heading, in [-180, 180); azimuth is the heading in
     * [0, 360).
     */
    fun updateCompassDirection(finalAngle: Float, azimuth: Float) {
        // Anything strictly within 3 degrees either side counts as facing qibla; at exactly 3 or
        // -3 the else branch runs.
        if (abs(finalAngle) < 3) {

            if (!isQible) {
                // Trigger vibration only when reaching qibla
                vibrationManager?.vibrate()
                isQible = true
            }
            binding.imageView.setImageResource(R.drawable.ic_prayer_rug)
            binding.needleImageView.setImageResource(R.drawable.ic_compass_needle)

            binding.directionTextView.setText("Kıble yönündesiniz")
            binding.degreeTextView.setText("${azimuth.toInt()}°")
            binding.degreeTextView.setTextColor(resources.getColor(R.color.green, null))
            // compoundDrawables is ordered left, top, right, bottom, so indices 0 and 2 are the
            // drawables on each side of the degree text, and both turn green here.
            binding.degreeTextView.compoundDrawables[0]
                .setTint(resources.getColor(R.color.green, null))
            binding.degreeTextView.compoundDrawables[2].setTint(resources.getColor(R.color.green, null))
            binding.compassBottomText.setText(getString(R.string.qible_km_text,distanceToKaba.toString()))


        } else {
            // Resetting the flag means that leaving the 3-degree range and coming back triggers
            // the vibration again.
            isQible = false
            binding.imageView.setImageResource(R.drawable.ic_prayer_rug_red)
            binding.needleImageView.setImageResource(R.drawable.ic_compass_needle_red)

            binding.directionTextView.setText("Kıbleye doğru dönün")
            binding.degreeTextView.setText("${azimuth.toInt()}°")
            binding.compassBottomText.setText(getString(R.string.compass_bottom_desc))

            binding.degreeTextView.setTextColor(resources.getColor(R.color.red, null))
            // In this branch finalAngle is at most -3 or at least 3, and its sign picks the side:
            // a negative value tints the left drawable red, a positive value tints the right one
            // red, and the other side is set to black_50.
            if (finalAngle <0) {
                binding.degreeTextView.compoundDrawables[0]
                    .setTint(resources.getColor(R.color.red, null))
                binding.degreeTextView.compoundDrawables[2]
                    .setTint(resources.getColor(R.color.black_50, null))
            } else {
                binding.degreeTextView.compoundDrawables[0]
                    .setTint(resources.getColor(R.color.black_50, null))
                binding.degreeTextView.compoundDrawables[2]
                    .setTint(resources.getColor(R.color.red, null))

            }
        }
        // The rug image turns by the relative angle, while the dial turns opposite to the heading
        // so its north mark keeps pointing at real north.
        binding.imageView.rotation = finalAngle
        binding.compassImageView.rotation = -azimuth


        // The Kaaba icon moves around a circle whose radius is half the dial's height; before
        // layout that height is 0, so the icon stays at the centre.
        val drawableHeight = binding.compassImageView.height
        val radius = drawableHeight / 2f

        // Subtracting 90 puts angle 0 at the top, since screen y grows downward. Example:
        // finalAngle 0 gives x = 0, y = -radius (straight up), and finalAngle 90 gives x = radius,
        // y = 0 (to the right).
        val angleRadians = Math.toRadians((finalAngle - 90).toDouble())

        val x = (radius * cos(angleRadians)).toFloat()
        val y = (radius * sin(angleRadians)).toFloat()

        binding.kabeImageView.translationX = x
        binding.kabeImageView.translationY = y
    }

    override fun onDestroyView() {
        // Ad views in the container are destroyed first. The sensor listener is then unregistered
        // and vibration stopped, so no further updates try to use the views of a destroyed layout.
        binding.adViewContainer.children.filterIsInstance<AdManagerAdView>().forEach { it.destroy() }
        super.onDestroyView()
        sensorManager.unregisterListener(this)
        vibrationManager?.stopVibration()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Vibration is stopped here as well, so after onDestroyView stopVibration may be called a
        // second time.
        vibrationManager?.stopVibration()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            // The rotation vector becomes a 3x3 rotation matrix, from which getOrientation gives
            // azimuth, pitch and roll in radians; only the azimuth at index 0 is used.
            val rotationMatrix = FloatArray(9)
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
            val orientationAngles = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientationAngles)

            // Azimut açısını almak için
            val azimuth = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
            // After conversion the azimuth lies in [-180, 180], and negatives are shifted up, so
            // -30 becomes 330.
            val adjustedAzimuth = if (azimuth < 0) azimuth + 360 else azimuth
            // The difference is brought into [-180, 180), so (150 - 350) gives 160, a turn to the
            // right, and 1 - 359 gives 2.
            val finalAngle = ((qiblaAngle - adjustedAzimuth) % 360 + 540) % 360 - 180
            updateCompassDirection(finalAngle, adjustedAzimuth)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Builds a STICKY banner ad view for the KIBLE category and loads it. The container is emptied
     * first so it holds only this ad, and it is made visible only once the ad loads, so a failed
     * load leaves it as it was.
     */
    private fun initAds() {

        val adSize = AdSize.BANNER

        requireActivity().contentResolver.setTest()
        val adUnit = AdvertisementManager.getAdUnit(AdUnitType.STICKY)
        val adView = createAdView(requireActivity(), adSize, adUnit)
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.addView(adView)

        val request = AdvertisementManager.handleAdRequest(AdCategory.KIBLE)
        adView.loadAd(request)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                binding.adViewContainer.visibility = View.VISIBLE
            }
        }
    }
}
