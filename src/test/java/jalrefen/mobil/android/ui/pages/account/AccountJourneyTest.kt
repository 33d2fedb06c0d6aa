/*
 * Drives the account page end to end through the PageDriver rule, which launches the app against
 * the local server before each test and closes the activity after it. Each test first walks home,
 * then profile, then the account page with openAccount(), then acts the way a user would and waits
 * on the main looper for the result. Results are checked in two places: in what the app has
 * stored, read back through the core utils getters on the activity, and in what the page or its
 * dialog shows. The log-in, sign-up and contract tests all depend on the answers the local server
 * gives.
 */
package jalrefen.mobil.android.ui.pages.account

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.PageDriver
import jalrefen.mobil.core.utils.getEmail
import jalrefen.mobil.core.utils.getLoginAuthKey
import jalrefen.mobil.core.utils.getRefreshToken
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.getUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountJourneyTest {
    /**
     * As a JUnit rule, its after() pauses, stops and destroys the activity once each test ends, so
     * every test starts from a fresh launch.
     */
    @get:Rule
    val app = PageDriver()

    @Test
    fun logInSavesTheSessionAndTheUser() {
        app.openAccount()
        // The old layout block on the log-in tab must be collapsed.
        assertEquals(View.GONE, app.view<View>(R.id.fragment_login_old_views).visibility)
        // The sign-in providers' keys from the membership API are kept where they are read back.
        assertEquals("EXAMPLE_GOOGLE_CLIENT_ID", app.activity.getLoginAuthKey()["googleKey"])
        // logIn returns after a single idle pass, so the stored values are read only once the
        // profile page shows, which happens after the log-in has finished.
        app.logIn("deniz@example.com", "gizli123")
        app.waitUntil { app.destination == R.id.profileFragment }
        // getToken answers a map; the !! fails the test at once if the "token" key is missing.
        assertTrue(app.activity.getToken()["token"]!!.startsWith("tok-"))
        assertTrue(app.activity.getRefreshToken().startsWith("ref-"))
        val user = app.activity.getUserInfo()
        // The four fields are compared as one list, so a failure shows all of them side by side.
        assertEquals(listOf("Deniz", "Örnek", "deniz@example.com", "u-1"),
            listOf(user["username"], user["usersurname"], user["usermail"], user["userId"]))
        assertEquals("deniz@example.com", app.activity.getEmail())
    }

    @Test
    fun aRefusedLogInShowsTheServersMessageAndSavesNothing() {
        app.openAccount()
        app.logIn("deniz@example.com", "yanlis-sifre")
        // toast() reads the message view of the latest dialog that is showing, so this returns as
        // soon as the refusal appears.
        app.waitUntil { app.toast() != null }
        assertEquals("E-posta adresi veya şifre hatalı.", app.toast())
        // dialogTexts collects every visible TextView under the dialog's decor view, so the close
        // button's label is among them.
        assertTrue(app.dialogTexts().contains("Kapat"))
        // The divider has to be laid out with a height from 1 to 4 pixels: neither collapsed to 0
        // nor stretched.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.line).height in 1..4)
        assertTrue((ShadowDialog.getLatestDialog().findViewById<View>(R.id.warning_description).parent.parent as View).background != null)
        // A refused log-in stores an empty string under "token", not a token.
        assertEquals("", app.activity.getToken()["token"])
        assertEquals(R.id.accountFragment, app.destination)
    }

    @Test
    fun signUpRegistersThenTheNewMemberLogsIn() {
        app.openAccount()
        // Index 1 is the sign-up tab; select() switches tabs the way a tap would.
        app.view<TabLayout>(R.id.accountTabs).getTabAt(1)!!.select()
        // isShown only holds once the view and all of its ancestors are visible, which is the case
        // once the tab switch has finished.
        app.waitUntil { app.find<TextView>(R.id.signUp_textView_continue)?.isShown == true }
        assertEquals(View.GONE, app.view<View>(R.id.signup_facebook_button).visibility)
        app.type(R.id.signup_edittext_name, "Ayşe")
        app.type(R.id.signup_edittext_surname, "Yılmaz")
        app.type(R.id.signup_edittext_eposta, "ayse@example.com")
        app.type(R.id.signup_edittext_password, "Gizli.123")
        app.tap(R.id.signUp_checkBox_termsOfUseBox)
        app.tap(R.id.signUp_textView_continue)
        // Registered, the account page opens again on its log-in tab with the new address in it.
        app.waitUntil { app.activity.getEmail() == "ayse@example.com" && app.find<TextView>(R.id.login_editText_email)?.text.toString() == "ayse@example.com" }
        app.type(R.id.login_editText_password, "Gizli.123")
        app.logIn("ayse@example.com", "Gizli.123")
        app.waitUntil { app.activity.getUserInfo()["usermail"] == "ayse@example.com" }
        assertEquals("Ayşe", app.activity.getUserInfo()["username"])
        // Both account pages close, the sign-up one underneath too: the profile shows.
        app.waitUntil { app.destination == R.id.profileFragment }
    }

    @Test
    fun aContractOpensFromItsLinkWithTheServersText() {
        app.openAccount()
        // Each link opens its own text: Aydınlatma Metni (2), Üyelik Sözleşmesi (4), Açık Rıza Metni (9).
        for ((n, title) in listOf("Kişisel Verilerin Korunması", "Üyelik Sözleşmesi", "Açık Rıza Metni").withIndex()) {
            app.waitUntil { app.destination == R.id.accountFragment && app.find<TextView>(R.id.login_warning) != null }
            val warning = app.view<TextView>(R.id.login_warning)
            val spans = (warning.text as Spanned).getSpans(0, warning.text.length, ClickableSpan::class.java)
            spans.sortedBy { (warning.text as Spanned).getSpanStart(it) }[n].onClick(warning)
            app.waitUntil { app.destination == R.id.contractFragment && app.find<TextView>(R.id.textview_contract)?.text?.isNotEmpty() == true }
            assertTrue(app.text(R.id.textview_contract).startsWith(title))
            assertEquals(View.GONE, app.view<View>(R.id.fragment_contract_old_views).visibility)
            app.navController.popBackStack()
        }
    }
}
