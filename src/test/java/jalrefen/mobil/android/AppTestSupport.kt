package jalrefen.mobil.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.ui.pages.home.HomeFragment
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Test support for the app's own pages: the local server, the launcher activity and a wait that runs the
 * main looper (with its clock) while the app's network calls finish on their threads.
 */
object AppTestSupport {
    private var server: LocalServer? = null

    fun startServer(): LocalServer = (server ?: LocalServer.start(0).also { server = it }).pointAppAt()

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Starts the launcher activity; the ones this test started before are closed first, as one device runs one
     * (an earlier test's belong to that test's Application, which is gone).
     */
    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        launched.filter { it.get().application === RuntimeEnvironment.getApplication() }.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller.setup().also { launched += it }
    }

    /** Runs the main looper in 100 ms steps until [done] holds (fails after [timeoutMs]), or for [timeoutMs]. */
    fun settle(timeoutMs: Long = 15000, what: () -> Any? = { null }, done: (() -> Boolean)? = null) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done?.invoke() == true) return
            Thread.sleep(20)
        }
        if (done != null && !done()) throw AssertionError("the app did not get there in $timeoutMs ms ${what() ?: ""}")
    }

    fun MainActivity.destination() = navHostFragment.navController.currentDestination?.id

    /** The page the nav host shows. */
    fun MainActivity.page(): Fragment = navHostFragment.childFragmentManager.fragments.last()

    /** The launcher after its splash, on the home feed from the server. */
    fun home(intent: Intent? = null): MainActivity {
        val activity = launch(intent).get()
        settle { activity.destination() == R.id.homeFragment && (activity.page() as? HomeFragment)?.adapter?.items?.isNotEmpty() == true }
        return activity
    }

    /** Taps the shown text (its nearest clickable parent, as a finger would) and lets the app work. */
    fun tap(root: View, text: String, settleMs: Long = 1500) {
        var v: View = findText(root, text) ?: throw AssertionError("no \"$text\" on the screen: ${texts(root).filter { it.isNotBlank() }}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        settle(settleMs)
    }

    /** Every view under [root] that shows a text containing [text]. */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun findText(root: View, text: String): View? = when {
        root is TextView && root.isShown && root.text.toString().contains(text) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    private const val PARSER_PAGE = "file:///android_asset/index.html"

    /**
     * Robolectric's WebView runs no script: for each web view under [root] that loaded the article parser page,
     * finishes the load (the page's client then calls the parser) and runs that call with the page's script in
     * Rhino, handing the result to the interface the page was given. Returns how many pages ran.
     */
    fun runParserPages(root: View): Int {
        val pages = views(root).filterIsInstance<WebView>().filter { shadowOf(it).lastLoadedUrl == PARSER_PAGE }
        val html = RuntimeEnvironment.getApplication().assets.open("index.html").reader().readText()
        val script = html.substringAfter("<script>").substringBefore("</script>")
        for (page in pages) {
            val shadow = shadowOf(page)
            shadow.webViewClient.onPageFinished(page, PARSER_PAGE)
            // the page's client runs the parser by evaluating a script or by loading a javascript: url
            val call = shadow.lastEvaluatedJavascript 
                // (a url loses its tabs and line breaks, as a browser parses it)
                ?: shadow.lastLoadedUrl.takeIf { it.startsWith("javascript:") }?.removePrefix("javascript:")?.replace(Regex("[\t\r\n]"), "") ?: continue
            val js = Context.enter()
            try {
                val scope = js.initStandardObjects()
                ScriptableObject.putProperty(scope, "AndroidInterface", Context.javaToJS(shadow.getJavascriptInterface("AndroidInterface"), scope))
                js.evaluateString(scope, "function alert(x) {}\n$script\n$call", "index.html", 1, null)
            } finally {
                Context.exit()
            }
        }
        return pages.size
    }

    /** The texts under [root] once each list in it is laid out tall enough to bind all its rows. */
    fun laidOutTexts(root: View): List<String> {
        views(root).filterIsInstance<RecyclerView>().forEach { it.layOut() }
        return texts(root)
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Lays the list out on a phone-sized frame (or one of the given height) so that its rows are bound. */
    fun RecyclerView.layOut(height: Int = 4000): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
        return this
    }
}
