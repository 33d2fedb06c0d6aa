package com.lorlemex.norlavik.namazmodule

import android.Manifest
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.lorlemex.norlavik.namazmodule.model.LocationModel
import com.lorlemex.norlavik.namazmodule.view.base.NamazActivity
import org.robolectric.Robolectric
import com.lorlemex.norlavik.namazmodule.view.base.adversitement.AdvertisementManager
import localserver.LocalServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.LocaleStorageManager

/** What the sub-app's screen tests share: the local server, the store, and waiting for the network. */
object NamazTestSupport {
    private val server: LocalServer by lazy { LocalServer.start(0) }

    val fatih = LocationModel(34, 9541, "Fatih", 41.0186, 28.9497, "İstanbul", "Türkiye", 9541)

    /** Prepares a run as the host app leaves it; with a city, that city is the chosen manual location. */
    fun prepare(city: LocationModel? = fatih) {
        server.pointAppAt()
        val app = RuntimeEnvironment.getApplication()
        LocaleStorageManager.init(app)
        AdvertisementManager.initializePackageName(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        if (city != null) {
            LocaleStorageManager.setPreferences("location_service", false)
            LocaleStorageManager.setPreferencesObjVal(city, "manuel_selected_location")
        }
    }

    /** Starts the sub-app's shell on the given destination, as its bottom bar or menu would. */
    fun open(destination: Int): NamazActivity {
        val activity = Robolectric.buildActivity(NamazActivity::class.java).setup().get()
        if (destination != R.id.nav_home) {
            activity.findNavController().navigate(destination)
            waitUntil("destination") { activity.findNavController().currentDestination?.id == destination }
        }
        return activity
    }

    fun NamazActivity.findNavController() =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    /** The fragment the nav host shows. */
    fun NamazActivity.current(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.childFragmentManager.primaryNavigationFragment!!

    /** The dialog fragment shown last, once its view exists. */
    fun FragmentActivity.sheet(): Fragment {
        waitUntil("sheet") { supportFragmentManager.fragments.lastOrNull()?.view != null }
        return supportFragmentManager.fragments.last()
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The shown texts of a view tree. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row at the position, scrolled into view. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun <T : View> View.withText(text: String): T? {
        if (this is TextView && this.text.toString() == text && isShown) @Suppress("UNCHECKED_CAST") return this as T
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText<T>(text)?.let { return it }
        return null
    }
}
