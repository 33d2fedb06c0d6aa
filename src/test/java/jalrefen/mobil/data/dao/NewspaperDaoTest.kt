/*
 * Checks the newspaper DAO against an in-memory Room database filled from the day's issue served
 * by the local server. The API client is built through the NetworkModule and ApiModule providers,
 * the issue's parts are stored with a date, and the queries then read, mark, delete and clear rows
 * by id and date. Each test gets its own server and database, both closed in tearDown.
 */
package jalrefen.mobil.data.dao

import android.app.Application

import androidx.room.Room
import org.robolectric.RuntimeEnvironment

import jalrefen.mobil.core.di.NetworkModule
import jalrefen.mobil.data.di.ApiModule
import jalrefen.mobil.data.db.NewspaperDB

import kotlinx.coroutines.runBlocking

import localserver.LocalServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewspaperDaoTest {
    private lateinit var server: LocalServer
    private lateinit var db: NewspaperDB

    @Before
    fun setUp() {
        server = LocalServer.start(0).pointAppAt()
        // In-memory, so rows vanish on close; main-thread queries are allowed because the DAO is
        // called straight from the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NewspaperDB::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    @Test
    fun storesTheDaysIssueAndReadsItBack() {
        // the day's issue as the e-paper API gives it
        val network = NetworkModule()
        // Built as the providers chain it: logging interceptor into the OkHttp client, into
        // Retrofit, into the API.
        val api = ApiModule().provideEGazeteAPi(network.provideEGazeteRetrofit(network.providesOkHttpClient(network.provideHttpLoggingInterceptor())))
        // getNewspapers suspends, so runBlocking waits for it; !! fails the test if the response
        // has no body.
        val issue = runBlocking { api.getNewspapers("Bearer none", "2024-05-01", "jalrefen") }.body()!!
        val dao = db.newspaperdao()

        // Each part is stamped with the date before insert, since every read below filters by
        // date.
        issue.parts.forEach { dao.insertNewspaper(it.copy(date = "2024-05-01")) }

        val stored = dao.getTodayNewspapers("2024-05-01")!!
        assertEquals(issue.parts.map { it.name }, stored.map { it.name })
        // Part id 2 is the issue's second part here, so it is compared with parts[1]; its pages
        // and commonSize must survive storage.
        val sport = dao.getNewspaper(2, "2024-05-01")!!
        assertEquals(issue.parts[1].pages.map { it.fullNameUrl }, sport.pages.map { it.fullNameUrl })
        assertEquals(issue.parts[1].commonSize, sport.commonSize)
        assertTrue(stored.all { it.iid > 0 })
    }

    @Test
    fun marksDeletesAndClearsByIdAndDate() {
        val network = NetworkModule()
        val api = ApiModule().provideEGazeteAPi(network.provideEGazeteRetrofit(network.providesOkHttpClient(network.provideHttpLoggingInterceptor())))
        val parts = runBlocking { api.getNewspapers("Bearer none", "2024-05-01", "jalrefen") }.body()!!.parts
        val dao = db.newspaperdao()
        dao.insertNewspaper(parts[0].copy(date = "2024-05-01"))
        // The same part is stored under two dates, so the update and delete below must each touch
        // only the row with the matching date.
        dao.insertNewspaper(parts[0].copy(date = "2024-04-30"))

        assertEquals(1, dao.updateNewspaper(parts[0].id, true, "2024-05-01"))
        assertTrue(dao.getNewspaper(parts[0].id, "2024-05-01")!!.isDownloadedNewspaper)
        assertEquals(false, dao.getNewspaper(parts[0].id, "2024-04-30")!!.isDownloadedNewspaper)

        assertEquals(1, dao.deleteNewspaper(parts[0].id, "2024-04-30"))
        assertNull(dao.getNewspaper(parts[0].id, "2024-04-30"))
        // One of the two rows is already deleted, so clearing the table removes exactly 1.
        assertEquals(1, dao.deleteAllNewspapers())
        assertEquals(0, dao.getAllNewspapers()!!.size)
    }
}
