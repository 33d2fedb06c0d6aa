/*
 * Shows a Google map with the user's last known position, the Kaaba and a dashed line between
 * them, and recolours that line and the user's marker according to how closely the device heading
 * matches the bearing to the Kaaba. Setup runs in a fixed order. onViewCreated requests the map
 * and builds both user marker icons. onMapReady stores the map and starts rotation-vector updates,
 * and only after that is the location fetched and the markers, camera and polyline added. Each
 * sensor event turns the user marker to the current azimuth. Once the polyline and marker exist,
 * it also compares azimuth with qiblaAngle to pick red or green and to start or stop vibration.
 */
package com.lorlemex.norlavik.namazmodule.view.qibleFinder

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.FragmentQibleMapBinding
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment

class QibleMapFragment : BaseFragment(), OnMapReadyCallback, SensorEventListener {

    private lateinit var binding: FragmentQibleMapBinding
    private lateinit var map: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Degrees in the range -180..180, taken from SensorManager.getOrientation in onSensorChanged.
     */
    var azimuth = 0f // Mevcut yön
    lateinit var sensorManager: SensorManager
    private var vibrationManager: QiblaVibrationManager? = null //titretim
    private lateinit var markerRed: BitmapDescriptor
    private lateinit var markerGreen: BitmapDescriptor
    private var userlocationMarker: Marker? = null // Kullanıcı konumu için marker
    /**
     * Dash and gap lengths are in pixels, so the line repeats gap 5, dash 15, gap 5 along its
     * length.
     */
    private val PATTERN_DOTTED: List<PatternItem> = listOf(Gap(5f), Dash(15f), Gap(5f)) // Kesikli çizgi deseni
    private var polyLine: Polyline? = null
    private var qiblaAngle: Float =
        0f // Kıble açısı (drawLineToKaba içinde hesaplanır)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQibleMapBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // Harita fragmentını bulma
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady receives the map later, and every use of map depends on it, so location
        // loading is started only from there.
        mapFragment.getMapAsync(this)

        // Marker simgeleri
        markerRed = createUserLocationMarker(R.drawable.ic_qible_marker)
        // Both icons are built once here, so onSensorChanged only swaps ready descriptors instead
        // of redrawing bitmaps on every event.
        markerGreen = createUserLocationMarker(R.drawable.ic_qible_marker_green)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap // GoogleMap nesnesi burada başlatıldı.

        // Sensör yöneticisi başlatma
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        // This is the first registration, because onResume skips registration until sensorManager
        // has been initialised here.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)

        // Haritaya mevcut konum ve Kabe'yi ekle
        getLastKnownLocation()
    }

    // fusedLocationClient kullanarak kullanıcı konumunu almak
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without permission nothing is drawn, so polyLine and userlocationMarker stay null
            // and onSensorChanged never recolours or rotates anything.
            return // İzin verilmemişse çık
        }

        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let {
                val userLatLng = LatLng(it.latitude, it.longitude)
                val kabaLatLng = LatLng(21.4225, 39.8262) // Kabe'nin gerçek konumu

                // The reference is kept so that rotateUserMarker and the red/green icon swaps can
                // act on this marker.
                userlocationMarker = map.addMarker(
                    MarkerOptions().position(userLatLng).icon(markerRed)
                        .anchor(0.5f, 0.5f) // Marker merkeze yerleşsin
                )
                // The Kaaba marker is not stored, since nothing changes it afterwards.
                map.addMarker(
                    MarkerOptions().position(kabaLatLng).icon(createKabaMarker()).anchor(0.5f, 0.5f)
                )
                // LatLngBounds ile her iki konumu kapsayan bir alanı hesaplıyoruz.
                val bounds = LatLngBounds.Builder()
                    .include(userLatLng)
                    .include(kabaLatLng)
                    .build()

                // Kameranın bu sınırları kapsayacak şekilde hizalanmasını sağlıyoruz.
                val padding = 100 // Sınırların ekran kenarlarından uzaklığı
                // Padding is in pixels and is applied on every side of the box that contains both
                // points.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                map.moveCamera(cameraUpdate)

                drawLineToKaba(userLatLng, kabaLatLng)
            }
        }
    }

    private fun createKabaMarker(): BitmapDescriptor {
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_kabe)
        // The icon is always 100x100 pixels whatever the source size; passing false skips
        // filtering while scaling.
        val resizedBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false)
        return BitmapDescriptorFactory.fromBitmap(resizedBitmap)
    }

    // Kullanıcı konumu için simge (drawable) oluşturma
    private fun createUserLocationMarker(drawableRes: Int): BitmapDescriptor {
        val context = requireContext()
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        // If the drawable cannot be loaded, a blank 64x64 bitmap is returned instead.
        val bitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth ?: 64,
            drawable?.intrinsicHeight ?: 64,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The drawable is stretched to fill the whole bitmap.
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    // Kesikli kıble çizgisini oluşturma

    private fun drawLineToKaba(userLatLng: LatLng, kabeLatLng: LatLng) {
        val polylineOptions =
            PolylineOptions()
                .add(userLatLng, kabeLatLng)
                .pattern(PATTERN_DOTTED) // Kesikli çizgi
                .color(Color.RED) // Başlangıç rengi kırmızı
                .width(5.0f)

        // Kabe'ye doğru açı hesaplama
        qiblaAngle = calculateQiblaAngle(userLatLng.latitude, userLatLng.longitude)

        // The returned Polyline is stored so that onSensorChanged can change its colour later.
        polyLine = map.addPolyline(polylineOptions)

    }

    /**
     * Computes the initial great-circle bearing from the user to the Kaaba, measured clockwise
     * from north. For example, a user on the Kaaba's longitude but farther north gets deltaLon =
     * 0, so y = 0 and x = sin(kaabaLat − userLat) < 0. Then atan2 returns 180, which means due
     * south.
     */
    private fun calculateQiblaAngle(userLatitude: Double, userLongitude: Double): Float {
        val userLatRad = Math.toRadians(userLatitude)
        val userLonRad = Math.toRadians(userLongitude)
        val kaabeLatRad = Math.toRadians(21.4225) // Kabe'nin enlemi
        val kaabeLonRad = Math.toRadians(39.8262) // Kabe'nin boylamı

        val deltaLon = kaabeLonRad - userLonRad

        val y = Math.sin(deltaLon) * Math.cos(kaabeLatRad)
        val x =
            Math.cos(userLatRad) * Math.sin(kaabeLatRad) - Math.sin(userLatRad) * Math.cos(
                kaabeLatRad
            ) * Math.cos(deltaLon)

        // atan2 returns -180..180, so negative results are shifted into 0..360; for example, -45
        // becomes 315.
        var bearing = Math.toDegrees(Math.atan2(y, x))
        if (bearing < 0) {
            bearing += 360 // Negatif açıları pozitif hale getir
        }
        return bearing.toFloat() // 0.0 - 360.0 arası açı döner
    }

    override fun onDestroy() {
        // Harita hazır olmadan çıkılırsa sensör yöneticisi hiç başlatılmamış olabilir
        if (::sensorManager.isInitialized) {
            sensorManager.unregisterListener(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (::sensorManager.isInitialized) {
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            // This re-registers after onPause with the same sensor and rate as onMapReady.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        if (::sensorManager.isInitialized) {
            sensorManager.unregisterListener(this)
        }
        // Vibration is stopped as well, because sensor events that would otherwise stop it no
        // longer arrive.
        vibrationManager?.stopVibration()
        super.onPause()
    }


    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            val rotationMatrix = FloatArray(9)
            // Converts the rotation vector into a 3x3 rotation matrix, which getOrientation needs.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)

            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientation)

            // orientation[0] is the azimuth in radians (-π..π), which becomes -180..180 degrees
            // here.
            azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            rotateUserMarker(azimuth)

            // Polyline'nin varlığını kontrol et
            if (polyLine != null && userlocationMarker != null) {
                // Azimut -180..180, kıble açısı 0..360 aralığında; en kısa açı farkı alınır
                val rawDelta = Math.abs(qiblaAngle - azimuth) % 360
                // Takes the shortest angular gap. For example, qiblaAngle 350 and azimuth -5 give
                // |355| % 360 = 355, which is above 180, so the gap is 5.
                val deltaAngle = if (rawDelta > 180) 360 - rawDelta else rawDelta

                // Accepts up to 10 degrees on either side of the bearing, a 20-degree window in
                // total.
                if (deltaAngle < 10) { // 10 derece yakınsa yeşil
                    vibrationManager?.startVibration()
                    polyLine?.color = Color.GREEN
                    userlocationMarker?.setIcon(markerGreen)
                } else { // Aksi takdirde kırmızı
                    vibrationManager?.stopVibration()
                    polyLine?.color = Color.RED
                    userlocationMarker?.setIcon(markerRed)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The sensor listener is already unregistered in onPause; vibration is stopped here as
        // the view goes away.
        vibrationManager?.stopVibration() // Titreşimi durdur
        // Clearing these makes onSensorChanged skip its colouring branch and drops references to
        // objects of the destroyed map.
        userlocationMarker = null
        polyLine = null
    }

    override fun onDetach() {
        super.onDetach()
        vibrationManager?.stopVibration()
    }

    private fun rotateUserMarker(azimuth: Float) {
        // Marker rotation is in degrees clockwise, so a negative azimuth such as -90 turns it to
        // the left.
        userlocationMarker?.rotation = azimuth
    }

}
