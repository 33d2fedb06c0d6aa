package com.melvatec.pharmacysubapp

import android.os.Looper
import com.melvatec.pharmacysubapp.data.local.DistrictDatabase
import com.melvatec.pharmacysubapp.utils.DatabaseBuilder
import localserver.LocalServer
import org.robolectric.Shadows.shadowOf

/** The local server for the sub-app's tests, and waits that let its threads and the main looper finish. */
object PharmacyTestSupport {
    private val shared: LocalServer by lazy { LocalServer.start(0) }

    /** The server, with the app pointed at it anew (a test of another part may have pointed it elsewhere). */
    val server: LocalServer get() = shared.pointAppAt()

    /** Runs the main looper until the condition holds (network and database work runs on other threads). */
    fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Each test gets its own district database (the builder keeps one a process). */
    fun resetDatabase() {
        val field = DatabaseBuilder::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(DatabaseBuilder) as DistrictDatabase?)?.close()
        field.set(DatabaseBuilder, null)
    }
}
