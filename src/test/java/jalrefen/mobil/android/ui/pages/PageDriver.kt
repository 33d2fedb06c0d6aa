package jalrefen.mobil.android.ui.pages

import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import org.junit.rules.ExternalResource
import jalrefen.mobil.android.AppTestSupport
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import localserver.LocalServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Test helper: starts the app's launcher activity against the local server and plays a user's taps
 * and typing, running the main looper until what the step waits for has happened.
 */
class PageDriver : ExternalResource() {
    lateinit var controller: ActivityController<MainActivity>

    /** Closes the activity, so that no page of this test lives on into the next one. */
    override fun after() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
    val activity: MainActivity get() = controller.get()
    val navController get() = activity.navHostFragment.navController
    val destination: Int? get() = navController.currentDestination?.id

    fun start(): PageDriver {
        AppTestSupport.startServer()
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // An exception that a page's coroutine throws reaches the main thread's handler: the test fails with it.
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crash = crash ?: e }
        controller = AppTestSupport.launch()
        waitUntil { destination == R.id.homeFragment }
        return this
    }

    /** From the home page to the profile hub, through the action bar's profile icon. */
    fun openProfile(): PageDriver {
        start()
        tap(R.id.actionbar_home_profile)
        waitUntil { destination == R.id.profileFragment && find<View>(R.id.loginTextBtn) != null }
        return this
    }

    /** From the profile hub's log-in button to the account page, its log-in tab showing. */
    fun openAccount(): PageDriver {
        openProfile()
        tap(R.id.loginTextBtn)
        waitUntil { destination == R.id.accountFragment && find<View>(R.id.login_textView_continue) != null }
        return this
    }

    /** Logs in on the account page's log-in tab, remembering the user. */
    fun logIn(email: String, password: String) {
        type(R.id.login_editText_email, email)
        type(R.id.login_editText_password, password)
        view<CheckBox>(R.id.checkRememberMe).isChecked = true
        tap(R.id.login_textView_continue)
    }

    /** Opens the profile hub as a logged-in user. */
    fun openProfileLoggedIn(email: String = "deniz@example.com", password: String = "gizli123"): PageDriver {
        openAccount()
        logIn(email, password)
        waitUntil { destination == R.id.profileFragment && text(R.id.userEmailTextView) == email }
        return this
    }

    private var crash: Throwable? = null

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        crash?.let { throw AssertionError("the app crashed", it) }
    }

    /** Moves the clock on, running what falls due on the main looper. */
    fun advance(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Runs the main looper, its clock moving 100 ms a round, until [what] holds. */
    fun waitUntil(timeoutMs: Long = 15_000, what: () -> Boolean) = waitRounds(timeoutMs, what) { advance(Duration.ofMillis(100)) }

    /** Runs what is due on the main looper, the clock standing still, until [what] holds. */
    fun waitStill(timeoutMs: Long = 15_000, what: () -> Boolean) = waitRounds(timeoutMs, what) { idle() }

    private fun waitRounds(timeoutMs: Long, what: () -> Boolean, round: () -> Unit) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            round()
            crash?.let { throw AssertionError("the app crashed", it) }
            if (what()) return
            check(System.currentTimeMillis() < end) { "timed out on ${destination?.let { activity.resources.getResourceEntryName(it) }}" }
            Thread.sleep(10)
        }
    }

    /** The page shown by the navigation host (the pages inside a page's ViewPager included by [find]). */
    val page: Fragment? get() = activity.navHostFragment.childFragmentManager.primaryNavigationFragment

    fun <T : View> find(id: Int): T? = (page?.view?.findViewById<T>(id)) ?: activity.findViewById(id)

    fun <T : View> view(id: Int): T = find(id) ?: error("no view ${activity.resources.getResourceEntryName(id)}")

    /** The list of the shown page, once it shows at least [count] rows. */
    fun waitForList(id: Int, count: Int): androidx.recyclerview.widget.RecyclerView {
        waitUntil { (find<androidx.recyclerview.widget.RecyclerView>(id)?.childCount ?: 0) >= count }
        return view(id)
    }

    fun tap(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
        idle()
    }

    fun text(id: Int): String = view<TextView>(id).text.toString()

    /** The texts of the dialog shown last (the app's toast dialog among them). */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.let { texts(it) } ?: emptyList()

    fun texts(dialog: Dialog?): List<String> = dialog?.let { texts(it.window!!.decorView) } ?: emptyList()

    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The message of the app's toast dialog, when one shows. */
    fun toast(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(R.id.warning_description)?.text?.toString()

    companion object {
        val server: LocalServer get() = AppTestSupport.startServer()

        val application get() = RuntimeEnvironment.getApplication()

        /** Calls the local server as a client other than the app would; answers the status and the body. */
        fun call(method: String, path: String, json: String? = null, token: String? = null): Pair<Int, String> {
            val connection = java.net.URL(server.url() + path).openConnection() as java.net.HttpURLConnection
            connection.requestMethod = method
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (json != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(json.toByteArray()) }
            }
            val status = connection.responseCode
            val body = (if (status < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().decodeToString() }
            connection.disconnect()
            return status to body.orEmpty()
        }

        fun post(path: String, json: String): Int = call("POST", path, json).first

        /** The member's profile as the membership API gives it, after logging in with the address and password. */
        fun profile(email: String, password: String): com.google.gson.JsonObject {
            val login = com.google.gson.JsonParser.parseString(call("POST", "/membership/login", """{"email":"$email","password":"$password"}""").second)
            val token = login.asJsonObject["result"].asJsonObject["accessToken"].asString
            return com.google.gson.JsonParser.parseString(call("GET", "/membership/user", token = token).second).asJsonObject["result"].asJsonObject
        }

        /** A member registered straight with the membership API. */
        fun register(email: String, password: String, firstName: String = "Deneme", lastName: String = "Üye") =
            post("/membership/register", """{"firstName":"$firstName","lastName":"$lastName","email":"$email","password":"$password"}""")
    }
}
