/*
 * Checks the rules the account pages enforce: sign-up validation, the password reset with its
 * resend timer, refusals coming from the server, the social sign-up form, and cancelled Google and
 * Facebook log-ins. Pages are driven through PageDriver. Some results are checked against the
 * local server directly with PageDriver.call, independent of the app. The timer tests first use
 * waitStill, which runs only what is already due while the clock stands still, to catch the
 * timer's first value. They then use advance to move the clock by exact steps.
 */
package jalrefen.mobil.android.ui.pages.account

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.gms.auth.api.signin.SignInHubActivity
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.PageDriver
import jalrefen.mobil.core.utils.getLoginType
import jalrefen.mobil.core.utils.getRefreshToken
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.getUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    @get:Rule
    val app = PageDriver()

    /**
     * Brings up the password reset page from the log-in tab and waits until its send button
     * exists.
     */
    private fun openPasswordReset() {
        app.openAccount()
        app.tap(R.id.login_textView_forgotPassword)
        app.waitUntil { app.destination == R.id.passwordFragment && app.find<View>(R.id.password_textView_login) != null }
    }

    /** Sign-up checks the address and the password as they are typed; the first faulty field is marked and nothing is sent. */
    @Test
    fun signUpRefusesABadAddressAndAWeakPassword() {
        app.openAccount()
        app.view<com.google.android.material.tabs.TabLayout>(R.id.accountTabs).getTabAt(1)!!.select()
        app.waitUntil { app.find<TextView>(R.id.signUp_textView_continue)?.isShown == true }
        // An empty form's first row says what is wrong.
        app.tap(R.id.signUp_textView_continue)
        // texts() returns only visible TextViews, so a list holding one message means that row
        // shows exactly that message.
        assertEquals(listOf("Adınız alanı boş olmamalıdır."), app.texts(app.view(R.id.name_error_message)))
        app.type(R.id.signup_edittext_name, "Ayşe")
        app.tap(R.id.signUp_textView_continue)
        assertEquals(listOf("Soyadınız alanı boş olmamalıdır."), app.texts(app.view(R.id.surname_error_message)))
        app.type(R.id.signup_edittext_surname, "Yılmaz")
        // The address is checked as it is typed: type() sets the text and one idle pass runs the
        // check, with no tap on continue.
        app.type(R.id.signup_edittext_eposta, "ayse@")
        assertEquals(View.VISIBLE, app.view<View>(R.id.eposta_error_message).visibility)
        app.type(R.id.signup_edittext_eposta, "kayitsiz@example.com")
        assertEquals(View.GONE, app.view<View>(R.id.eposta_error_message).visibility)
        // Eight characters with a capital, a small letter, a digit and a sign, or it is refused.
        for (weak in listOf("gizli123", "Gizli123", "Gz.1")) {
            app.type(R.id.signup_edittext_password, weak)
            // The typed password is the assertion's message, so a failure names the password that
            // was let through.
            assertEquals(weak, View.VISIBLE, app.view<View>(R.id.password_error_message).visibility)
        }
        app.tap(R.id.signUp_checkBox_termsOfUseBox)
        app.tap(R.id.signUp_textView_continue)
        // A condition of true makes waitUntil run exactly one round: the clock moves 100 ms and
        // the looper runs, then the wait returns.
        app.waitUntil { true }
        assertEquals(View.VISIBLE, app.view<View>(R.id.password_error_message).visibility)
        // The server still reports the address as new, so the form sent no registration: the last
        // password typed, "Gz.1", was weak.
        assertTrue(PageDriver.call("GET", "/membership/check-user?email=kayitsiz@example.com").second.contains("\"isNewUser\":true"))
    }

    @Test
    fun resetPasswordSendsTheMailAndHoldsTheResendForFiveMinutes() {
        openPasswordReset()
        app.type(R.id.edittext_forgot_password, "deniz@example.com")
        app.tap(R.id.password_textView_login)
        // The timer shows 5:0 as it starts, when the mail has gone.
        app.waitStill { app.find<TextView>(R.id.textview_timer)?.text.toString() == "5:0" }
        assertEquals(View.VISIBLE, app.view<View>(R.id.activation_linearLayout).visibility)
        assertTrue(app.text(R.id.password_textview_warning).contains("deniz@example.com"))
        app.advance(Duration.ofSeconds(1))
        assertEquals("4:59", app.text(R.id.textview_timer))

        // While it runs, "send again" sends nothing and the count goes on.
        app.tap(R.id.btnSendAgain)
        app.advance(Duration.ofSeconds(1))
        assertEquals("4:58", app.text(R.id.textview_timer))

        // Five minutes on, it sends the mail again and starts a new count.
        app.advance(Duration.ofMinutes(5))
        assertEquals("0:1", app.text(R.id.textview_timer))
        app.tap(R.id.btnSendAgain)
        // The count restarting is shown by its minutes part, the text before the colon, going back
        // up to 4 or more.
        app.waitStill { app.text(R.id.textview_timer).substringBefore(':').toInt() >= 4 }
    }

    @Test
    fun resetPasswordForAnUnknownAddressShowsTheServersMessage() {
        openPasswordReset()
        app.type(R.id.edittext_forgot_password, "kimse@example.com")
        app.tap(R.id.password_textView_login)
        app.waitUntil { app.toast() != null }
        assertEquals("Bu e-posta adresiyle kayıtlı üye bulunamadı.", app.toast())
        // After a refusal, the request form stays visible so a different address can be typed.
        assertEquals(View.VISIBLE, app.view<View>(R.id.password_linearLayout).visibility)
    }

    /** A reset refused for one address, then asked for another: the new request does not show the old refusal again. */
    @Test
    fun resetPasswordAfterARefusalShowsNoOldMessage() {
        openPasswordReset()
        app.type(R.id.edittext_forgot_password, "kimse@example.com")
        app.tap(R.id.password_textView_login)
        app.waitUntil { app.toast() != null }
        // Closes the refusal with its own button; the idle pass then runs the dismissal before the
        // next request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_close).performClick()
        app.idle()

        app.type(R.id.edittext_forgot_password, "deniz@example.com")
        app.tap(R.id.password_textView_login)
        app.waitStill { app.find<TextView>(R.id.textview_timer)?.text.toString() == "5:0" }
        assertTrue(app.text(R.id.password_textview_warning).contains("deniz@example.com"))
        // toast() only counts a dialog that is showing, so the old refusal appearing again would
        // make this fail.
        assertNull(app.toast())
    }

    /** The social sign-up form sends the name as the user corrected it, not as the provider gave it. */
    @Test
    fun aSocialSignUpSendsTheNameAsTyped() {
        app.openAccount()
        // Navigates straight to the social form, giving it the arguments it reads and skipping the
        // provider's own screens.
        app.navController.navigate(R.id.signUpWithSocialFragment, bundleOf(
            "type" to 1, "email" to "cem@example.com", "name" to "can", "surname" to "demir", "providerKey" to "g-43"))
        app.waitUntil { app.destination == R.id.signUpWithSocialFragment && app.find<View>(R.id.signUp_textView_continue) != null }
        // Replaces the name the form filled in from the "can" argument.
        app.type(R.id.signup_edittext_name, "Cem")
        app.tap(R.id.signUp_checkBox_termsOfUseBox)
        app.tap(R.id.signUp_textView_continue)
        app.waitUntil { app.activity.getToken()["token"]!!.isNotEmpty() }
        val user = com.google.gson.JsonParser.parseString(
            PageDriver.call("GET", "/membership/user", token = app.activity.getToken()["token"]).second)
        assertEquals("Cem", user.asJsonObject["result"].asJsonObject["firstName"].asString)
    }

    @Test
    fun googleLogInOpensTheSignInScreenAndItsCancelIsReported() {
        app.openAccount()
        app.tap(R.id.googleLogin)
        // Robolectric records the intents an activity starts; this takes the next one that was
        // started for a result.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, started.intent.component!!.className)
        // Hands the activity a cancelled result, as if the user had backed out of the sign-in
        // screen.
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        app.waitUntil { app.toast() != null }
        assertEquals("Google ile bağlantı sırasında bir hata oluştu.", app.toast())
        // The log-in type is stored as Google even though the sign-in was cancelled.
        assertEquals("Google", app.activity.getLoginType())
        assertEquals("", app.activity.getToken()["token"])
    }

    @Test
    fun facebookLogInOpensFacebooksScreenAndACancelSavesNoSession() {
        app.openAccount()
        // Facebook's own button stays hidden; the tap goes to the app's facebookLogin view.
        assertEquals(View.GONE, app.view<View>(R.id.facebookButton).visibility)
        app.tap(R.id.facebookLogin)
        val started = shadowOf(app.activity).nextStartedActivityForResult
        // Only the package prefix of the started screen is checked.
        assertTrue(started.intent.component!!.className.startsWith("com.facebook."))
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        app.idle()
        assertEquals(R.id.accountFragment, app.destination)
        assertEquals("", app.activity.getToken()["token"])
    }

    @Test
    fun aSocialSignUpIsCompletedWithTheTermsAccepted() {
        app.openAccount()
        // Where the provider's check says the user is new, the log-in page opens this form.
        app.navController.navigate(R.id.signUpWithSocialFragment, bundleOf(
            "type" to 1, "email" to "can@example.com", "name" to "can", "surname" to "demir", "providerKey" to "g-42"))
        app.waitUntil { app.destination == R.id.signUpWithSocialFragment && app.find<View>(R.id.signUp_textView_continue) != null }
        assertEquals("Google ile Hesabını Oluşturmaya Devam Et", app.text(R.id.login_title))
        // The form fills in the name from the argument "can" with a capital first letter.
        assertEquals("Can", app.text(R.id.signup_edittext_name))

        app.tap(R.id.signUp_textView_continue)
        // Without the terms box ticked, the refusal shows within the tap's own idle pass, so no
        // wait is needed.
        assertEquals("Kullanıcı Sözleşmesi'ni onaylamanız gerekmektedir.", app.toast())

        app.tap(R.id.signUp_checkBox_termsOfUseBox)
        app.tap(R.id.signUp_textView_continue)
        app.waitUntil { app.activity.getToken()["token"]!!.isNotEmpty() }
        assertTrue(app.activity.getRefreshToken().startsWith("ref-"))
        assertEquals("can@example.com", app.activity.getUserInfo()["usermail"])
    }
}
