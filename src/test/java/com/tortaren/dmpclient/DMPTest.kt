/*
 * Tests the DMP client against a local server. Setup creates an activity, sets DMP up with a
 * project id and clears pageViewInfo, so a test starts with no earlier page view. The events
 * helper unpacks every batch the server got on the "dmp" route, checks each batch's project id and
 * device id, and flattens their event arrays. The waitForEvents helper polls until enough batches
 * arrive. The tests cover one page view, the duration and referrer sent when a second page
 * follows, and the scroll depth and user login events.
 */
package com.tortaren.dmpclient

import android.app.Activity
import android.app.Application

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tortaren.dmpclient.requests.PageViewRequest

import localserver.LocalServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DMPTest {
    private lateinit var server: LocalServer
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        server = LocalServer.start(0).pointAppAt()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the app passes the real ingest URL; the setting points the client at the local server
        DMP.setup(activity.application, "YOUR_DMP_APP_ID", "https://ingest.do.tortaren.com/ingest/", false, "tr")
        DMP.pageViewInfo = null
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun events(): List<JsonObject> {
        val all = mutableListOf<JsonObject>()
        for (batch in server.received("dmp")) {
            // Each received batch holds its request body as a JSON string.
            val body = JsonParser.parseString(batch["body"] as String).asJsonObject
            assertEquals("YOUR_DMP_APP_ID", body["projectId"].asString)
            assertTrue(body["deviceId"].asString.isNotEmpty())
            body.getAsJsonArray("events").forEach { all.add(it.asJsonObject) }
        }
        return all
    }

    private fun waitForEvents(count: Int): List<JsonObject> {
        // Counts batches, not events, for up to 100 × 50 ms = 5 s. If fewer arrive in time, it
        // returns what is there and the callers' single() checks then fail.
        for (i in 0 until 100) {
            if (server.received("dmp").size >= count) break
            Thread.sleep(50)
        }
        return events()
    }

    @Test
    fun pageViewReachesTheIngest() {
        val info = DMP.pageView(activity, PageViewRequest(categoryId = 0, url = "/gundem/", fullUrl = "/gundem/", title = "Gündem"), null)

        val event = waitForEvents(1).single()
        assertEquals("pageView", event["type"].asString)
        val data = event.getAsJsonObject("data")
        assertEquals("/gundem/", data["url"].asString)
        assertEquals("Gündem", data["title"].asString)
        assertEquals(info.viewId, data["viewId"].asString)
        // The resolution must read as width x height, built from the two size fields sent
        // alongside it.
        assertEquals("${data["screenWidth"].asInt}x${data["screenHeight"].asInt}", data["screenResolution"].asString)
    }

    @Test
    fun nextPageViewReportsThePreviousPageAsReferrerAndItsDuration() {
        val first = DMP.pageView(activity, PageViewRequest(categoryId = 0, url = "/gundem/", fullUrl = "/gundem/", title = "Gündem"), null)
        // The second page is described by origin and referral instead of url fields.
        DMP.pageView(activity, PageViewRequest(origin = "https://www.newsapp.example/ekonomi/", referral = "https://www.newsapp.example/gundem/", title = "Ekonomi"), null)

        // Three events: the two page views and the duration of the first page.
        val events = waitForEvents(3)
        val duration = events.single { it["type"].asString == "pageDuration" }.getAsJsonObject("data")
        // The duration event names the first page's URL, sent when the second page view starts.
        assertEquals("/gundem/", duration["postUrl"].asString)
        // each event is sent on its own, so the two page views may arrive in either order
        val second = events.single { it["type"].asString == "pageView" && it.getAsJsonObject("data")["title"].asString == "Ekonomi" }
            .getAsJsonObject("data")
        // The second view points back to the first through the ids returned by the first pageView
        // call.
        assertEquals(first.viewId, second["referrerViewId"].asString)
        assertEquals(first.pageViewId, second["referrerPageViewId"].asString)
    }

    @Test
    fun scrollDepthAndLoggedInUserAreSent() {
        DMP.pageView(activity, PageViewRequest(categoryId = 0, url = "/spor/", fullUrl = "/spor/", title = "Spor"), null)
        DMP.scrollPosition(50)
        DMP.trackUser("loggedin", "u-1")

        // Three events: the page view, the scroll event and the login.
        val events = waitForEvents(3)
        val scroll = events.single { it["type"].asString == "pageEvent" }.getAsJsonObject("data")
        // The scroll event is labelled with the current page's URL, and its value arrives as the
        // string "50".
        assertEquals("/spor/", scroll["label"].asString)
        assertEquals("50", scroll["value"].asString)
        val user = events.single { it["type"].asString == "userAuth" }.getAsJsonObject("data")
        assertNotNull(user)
        // The logged-in user's id arrives as the event's value.
        assertEquals("u-1", user["value"].asString)
    }
}
