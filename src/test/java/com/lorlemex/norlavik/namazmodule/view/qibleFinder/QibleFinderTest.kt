/*
 * Robolectric tests for the three tabs of the qibla page, with the device's place and heading
 * faked. deviceAt sets a GPS last known location on the shadow LocationManager, and the tests that
 * check the qibla call it before opening a tab. turnTo sends rotation-vector events to whatever
 * listeners the page has registered; the sensor is added in setUp so the page can find it. Tabs 0
 * and 1 report whether the heading faces the qibla, and tab 2 draws a line whose colour follows
 * the heading.
 */
package com.lorlemex.norlavik.namazmodule.view.qibleFinder

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.current
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.findNavController
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.view.base.NamazActivity
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class QibleFinderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * A shadow rotation-vector sensor; the page can only reach it once setUp adds it to the
     * SensorManager.
     */
    private val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)

    @Before
    fun setUp() {
        NamazTestSupport.prepare()
        shadowOf(sensors).addSensor(rotation)
        // Granted up front so the page reads the location instead of asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun deviceAt(lat: Double, lon: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis()
        })
    }

    /** The device lying flat, its top pointing `heading` degrees east of north. */
    private fun turnTo(heading: Double) {
        // A flat turn about the z axis is the unit quaternion (0, 0, sin(θ/2), cos(θ/2)), and the
        // angle is negated because headings turn clockwise from north. For 90°, half is −π/4 and
        // the values are (0, 0, −0.7071, 0.7071).
        val half = Math.toRadians(-heading) / 2
        // The assertions read the views right after this call with no wait, so the page is
        // expected to update them while it handles the event.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
            .setValues(floatArrayOf(0f, 0f, sin(half).toFloat(), cos(half).toFloat())).build())
    }

    private fun openTab(position: Int, activity: NamazActivity = NamazTestSupport.open(R.id.nav_qible)): NamazActivity {
        val pager = activity.current().requireView().findViewById<ViewPager2>(R.id.viewPager)
        pager.setCurrentItem(position, false)
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which is the position
        // by default; the tab is ready once that fragment has a view.
        waitUntil("tab $position") { activity.current().childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return activity
    }

    @Test
    fun thePrayerRugPointsToTheQiblaFromTheDevicesPlace() {
        deviceAt(41.0082, 28.9784)
        val activity = openTab(0)
        val direction = activity.findViewById<TextView>(R.id.directionTextView)

        turnTo(151.6) // Istanbul's qibla lies about 152° east of north
        assertEquals("Kıble yönündesiniz", direction.text.toString())
        assertEquals("Kabe'ye uzaklık: 2405 km", activity.findViewById<TextView>(R.id.compass_bottom_text).text.toString())
        // 100° is about 52° away from Istanbul's qibla, far enough to change the message.
        turnTo(100.0)
        assertEquals("Kıbleye doğru dönün", direction.text.toString())
    }

    @Test
    fun headingsOnEitherSideOfNorthCountAsFacingANorthernQibla() {
        deviceAt(-10.0, 39.8262) // due south of the Kaaba, so the qibla is north
        val activity = openTab(1)
        // 359° and 2° are only 1° and 2° from north if the difference wraps at 360; without the
        // wrap, 359° would count as 359° away.
        turnTo(359.0)
        assertEquals("Kıble yönündesiniz", activity.findViewById<TextView>(R.id.directionTextView).text.toString())
        turnTo(2.0)
        assertEquals("Kıble yönündesiniz", activity.findViewById<TextView>(R.id.directionTextView).text.toString())
    }

    @Test
    fun turningThePhoneOnTheCompassTabKeepsTheCompass() {
        val controller = Robolectric.buildActivity(NamazActivity::class.java).setup()
        controller.get().findNavController().navigate(R.id.nav_qible)
        waitUntil("qibla page") { controller.get().findNavController().currentDestination?.id == R.id.nav_qible }
        openTab(1, controller.get())

        val after = controller.recreate().get()
        // The test expects the pager to come back on tab 1, with its fragment found again under
        // tag f1 on the new activity.
        waitUntil("compass page after the turn") { after.current().childFragmentManager.findFragmentByTag("f1")?.view != null }
        val page = after.current().childFragmentManager.findFragmentByTag("f1")!!.requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.compass_layout).visibility)
    }

    @Test
    fun theMapDrawsTheLineToTheKaabaAndGreensItWhenFacingIt() {
        deviceAt(41.0082, 28.9784)
        val activity = openTab(2)
        val mapPage = activity.current().childFragmentManager.findFragmentByTag("f2")!!
        var map: GoogleMap? = null
        (mapPage.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("line to the Kaaba") { map?.polylines?.size == 1 }

        assertEquals(2, map!!.markers.size)
        // Before any heading event the line is red; 150° falls within the tolerance of the roughly
        // 152° bearing and turns it green.
        assertEquals(Color.RED, map!!.polylines[0].color)
        turnTo(150.0)
        assertEquals(Color.GREEN, map!!.polylines[0].color)
    }
}
