/*
 * Checks the account settings, password and e-mail pages against the local membership server
 * through the PageDriver rule. Most tests register a fresh member, log in through the profile page
 * and dismiss the welcome dialog if one is shown. They then open account settings and wait until
 * the name field is filled, which shows that the profile has loaded. Each edit is checked three
 * ways: by the toast, by the stored preferences and by reading the profile or logging in again on
 * the server. Error paths cover a missing session, a wrong current password and an unknown token.
 */
package jalrefen.mobil.android.ui.pages.settings

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.PageDriver
import jalrefen.mobil.core.utils.getLogin
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.getUserInfo
import jalrefen.mobil.core.utils.saveToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountSettingTest {
    @get:Rule
    val app = PageDriver()

    /**
     * Waiting for a filled name field makes sure the profile request has finished before the test
     * edits anything.
     */
    private fun openAccountSetting(email: String, password: String) {
        app.openProfileLoggedIn(email, password)
        ShadowDialog.getLatestDialog()?.dismiss()
        app.tap(R.id.userInfoLinearLayout)
        app.waitUntil { app.destination == R.id.accountSettingFragment && app.find<TextView>(R.id.nameEditText)?.text?.isNotEmpty() == true }
    }

    @Test
    fun editProfileShowsTheSavedBirthDate() {
        openAccountSetting("deniz@example.com", "gizli123")
        // The saved birth date is shown in day/month/year form.
        assertEquals("12/04/1990", app.text(R.id.birthdayEditText))
    }

    @Test
    fun editProfileSavesTheNewNameWithTheMembershipApi() {
        PageDriver.register("duzenle@example.com", "Gizli.123", "Ali", "Kaya")
        openAccountSetting("duzenle@example.com", "Gizli.123")
        assertEquals("Ali Kaya", app.text(R.id.userFullNameTextView))
        // Saving is off until editing starts.
        assertFalse(app.view<View>(R.id.btn_save_user_info).isEnabled)
        // The first tap opens the fields for editing.
        app.tap(R.id.changePersonalInfoTextBtn)
        // In edit mode, the same button turns into a cancel label.
        assertEquals("İptal", app.text(R.id.changePersonalInfoTextBtn))
        assertTrue(app.view<View>(R.id.btn_save_user_info).isEnabled)
        app.type(R.id.nameEditText, "Veli")
        app.type(R.id.birthdayEditText, "17/05/1990")
        app.tap(R.id.rdfemale)
        app.tap(R.id.btn_save_user_info)
        app.waitUntil { app.toast() == "Ayarlarınız başarıyla kaydedilmiştir." }
        // The saved first name must also reach the stored user info.
        assertEquals("Veli", app.activity.getUserInfo()["username"])
        // The profile read again gives the saved gender back.
        app.waitUntil { app.text(R.id.userFullNameTextView) == "Veli Kaya" && app.view<RadioButton>(R.id.rdfemale).isChecked }
        // The typed date 17/05/1990 must reach the server as 1990-05-17 with a fixed time part of
        // 10:10:10.
        assertEquals("1990-05-17T10:10:10", PageDriver.profile("duzenle@example.com", "Gizli.123")["birthDate"].asString)
    }

    @Test
    fun changePasswordSendsTheOldAndNewPasswords() {
        PageDriver.register("sifre@example.com", "Gizli.123")
        openAccountSetting("sifre@example.com", "Gizli.123")
        app.tap(R.id.changePasswordTextBtn)
        app.waitUntil { app.destination == R.id.changePasswordFragment && app.find<View>(R.id.btn_change_pass) != null }
        app.type(R.id.currentPasswordEditText, "Gizli.123")
        app.type(R.id.newPasswordEditText, "Yeni.4567")
        app.type(R.id.newPasswordAgainEditText, "Yeni.4567")
        app.tap(R.id.btn_change_pass)
        app.waitUntil { app.toast() == "Şifreniz başarıyla güncellendi!" }
        // The stored log-in password must follow the change, and the server must now accept the
        // new password.
        assertEquals("Yeni.4567", app.activity.getLogin()["password"])
        assertEquals(200, PageDriver.post("/membership/login", """{"email":"sifre@example.com","password":"Yeni.4567"}"""))
    }

    @Test
    fun changeEmailSendsTheNewAddressWithTheUsersNames() {
        PageDriver.register("eski@example.com", "Gizli.123", "Ece", "Tan")
        app.openProfileLoggedIn("eski@example.com", "Gizli.123")
        ShadowDialog.getLatestDialog()?.dismiss()
        // No page links to it; the navigation graph reaches it with the profile's arguments.
        app.navController.navigate(R.id.changeEmailFragment, bundleOf(
            "userName" to "Ece", "userLastName" to "Tan", "userEmail" to "eski@example.com", "userId" to "x"))
        app.waitUntil { app.destination == R.id.changeEmailFragment && app.find<View>(R.id.btn_update_email) != null }
        app.type(R.id.emailEditText, "yeni@example.com")
        app.tap(R.id.btn_update_email)
        app.waitUntil { app.toast() == "Emailiniz başarıyla güncellendi!" }
        // The profile read under the new address must keep the first and last names that the page
        // sent.
        val profile = PageDriver.profile("yeni@example.com", "Gizli.123")
        assertEquals("Ece", profile["firstName"].asString)
        assertEquals("Tan", profile["lastName"].asString)
    }

    @Test
    fun savingTheProfileASecondTimeLeavesEditModeAgain() {
        PageDriver.register("iki@example.com", "Gizli.123", "Ali", "Kaya")
        openAccountSetting("iki@example.com", "Gizli.123")
        // Each pass enters edit mode, saves and waits until the new name is shown and saving is
        // off again, so both saves must leave edit mode.
        for (name in listOf("Veli", "Can")) {
            app.tap(R.id.changePersonalInfoTextBtn)
            app.type(R.id.nameEditText, name)
            app.type(R.id.birthdayEditText, "17/05/1990")
            app.tap(R.id.btn_save_user_info)
            app.waitUntil { app.text(R.id.userFullNameTextView) == "$name Kaya" && !app.view<View>(R.id.btn_save_user_info).isEnabled }
            // The profile read again after the save fills the fields before the next edit.
            repeat(10) { app.advance(Duration.ofMillis(100)); Thread.sleep(20) }
            app.waitUntil { app.view<View>(R.id.settings_loadingLayout).visibility == View.GONE }
        }
        // After two saves, the button must show its edit label again.
        assertEquals("Düzenle", app.text(R.id.changePersonalInfoTextBtn))
        assertFalse(app.view<View>(R.id.btn_save_user_info).isEnabled)
        assertEquals("Can", PageDriver.profile("iki@example.com", "Gizli.123")["firstName"].asString)
    }

    @Test
    fun savingWithoutALoadedProfileAsksForTheGender() {
        app.start()
        // No session: the profile does not load, so no gender is known.
        app.navController.navigate(R.id.accountSettingFragment, bundleOf("userEmail" to "yok@example.com", "userId" to "x"))
        app.waitUntil { app.destination == R.id.accountSettingFragment && app.toast() == "Oturum geçersiz." }
        ShadowDialog.getLatestDialog()?.dismiss()
        app.tap(R.id.changePersonalInfoTextBtn)
        app.type(R.id.birthdayEditText, "17/05/1990")
        app.tap(R.id.btn_save_user_info)
        // With no loaded profile, no gender is selected, so saving must stop with the gender
        // prompt.
        assertEquals("Lütfen cinsiyet seçiniz.", app.toast())
    }

    @Test
    fun aWrongCurrentPasswordIsReportedAtEachAttempt() {
        PageDriver.register("yanlis@example.com", "Gizli.123")
        openAccountSetting("yanlis@example.com", "Gizli.123")
        app.tap(R.id.changePasswordTextBtn)
        app.waitUntil { app.destination == R.id.changePasswordFragment && app.find<View>(R.id.btn_change_pass) != null }
        // Both attempts must show the same error, and the page must stay open afterwards.
        repeat(2) {
            ShadowDialog.getLatestDialog()?.dismiss()
            app.type(R.id.currentPasswordEditText, "Yanlis.123")
            app.type(R.id.newPasswordEditText, "Yeni.4567")
            app.type(R.id.newPasswordAgainEditText, "Yeni.4567")
            app.tap(R.id.btn_change_pass)
            app.waitUntil { app.toast() == "Mevcut şifreniz hatalı." }
        }
        assertEquals(R.id.changePasswordFragment, app.destination)
    }

    @Test
    fun changePasswordWithAnExpiredSessionLogsOutAtTheFirstAttempt() {
        PageDriver.register("suresi@example.com", "Gizli.123")
        openAccountSetting("suresi@example.com", "Gizli.123")
        app.tap(R.id.changePasswordTextBtn)
        app.waitUntil { app.destination == R.id.changePasswordFragment && app.find<View>(R.id.btn_change_pass) != null }
        // The server no longer knows the session's token.
        app.activity.saveToken("suresi-dolmus")
        app.type(R.id.currentPasswordEditText, "Gizli.123")
        app.type(R.id.newPasswordEditText, "Yeni.4567")
        app.type(R.id.newPasswordAgainEditText, "Yeni.4567")
        app.tap(R.id.btn_change_pass)
        app.waitUntil { app.destination == R.id.profileFragment }
        assertEquals("", app.activity.getToken()["token"])
    }
}
