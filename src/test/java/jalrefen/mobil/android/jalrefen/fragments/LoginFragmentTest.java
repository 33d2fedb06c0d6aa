/*
 * Each test starts the app, opens the settings page and from there the login page. A valid login
 * stores user id "u-1" and shows the name back in settings, and a wrong password keeps the login
 * page current. Registration fills the fields, answers the date and gender dialogs and ticks both
 * agreements. Forgot password returns to login with a toast, and leaving that page before its
 * answer still leaves the login page current.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

/** Log in, register (with its date and gender dialogs) and forgot password, from the settings page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class LoginFragmentTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = OldApp.start();
        OldApp.openSettings(activity);
    }

    private View page() {
        return OldApp.current(activity).getView();
    }

    /**
     * The fields may be the library's material EditText or a plain TextView; the check picks the
     * matching setText, so either layout works.
     */
    private void type(String id, String text) {
        View field = OldApp.view(page(), id);
        if (field instanceof com.rey.material.widget.EditText) ((com.rey.material.widget.EditText) field).setText(text);
        else ((TextView) field).setText(text);
    }

    private void openLogin() {
        // Every test reaches the login page through the settings page's login entry.
        OldApp.view(page(), "notifications_login").performClick();
        OldApp.waitFor("the login page", () -> OldApp.current(activity) instanceof LoginFragment);
    }

    @Test
    public void loginStoresTheUserAndSettingsShowsItsName() {
        openLogin();
        // The login page hides the view counter, as the author profile does.
        assertEquals(View.GONE, OldApp.view(page(), "fragment_login_current_views").getVisibility());
        // the show-password button shows its icon
        assertTrue(OldApp.<android.widget.ImageView>view(page(), "img_password_hide").getDrawable() != null);
        type("et_email", "okur@example.com");
        type("et_password", "gizli123");
        OldApp.view(page(), "btn_login").performClick();

        OldApp.waitFor("the settings again", () -> OldApp.current(activity) instanceof SettingFragment);
        assertEquals("u-1", SharedPreferencesHelper.getUserId());
        assertTrue(HApp.getH().isUserLogged());
        assertTrue(OldApp.texts(page()).contains("Deniz Okur"));
    }

    @Test
    public void wrongPasswordKeepsTheUserOut() {
        openLogin();
        // The first press, with both fields empty, checks the empty-field error before any real
        // attempt.
        OldApp.view(page(), "btn_login").performClick();
        OldApp.waitFor("the empty fields' error", () -> OldApp.texts(page()).contains("Lütfen boş alanları doldurun"));
        type("et_email", "okur@example.com");
        type("et_password", "yanlis-sifre");
        OldApp.view(page(), "btn_login").performClick();
        // After a three-second pause the login page must still be current, so a wrong password
        // leads nowhere.
        OldApp.run(3000);

        assertTrue(OldApp.current(activity) instanceof LoginFragment);
        assertFalse(HApp.getH().isUserLogged());
    }

    @Test
    public void registerWithBirthDateAndGenderLogsTheNewUserIn() {
        openLogin();
        OldApp.tapText(page(), "Hesap oluştur");
        OldApp.waitFor("the register page", () -> OldApp.current(activity) instanceof RegisterFragment);
        assertTrue(OldApp.<android.widget.ImageView>view(page(), "img_password_hide").getDrawable() != null);
        // each agreement's check box stands in one row with its text
        assertEquals(OldApp.view(page(), "txt_rules_agreement").getParent(), OldApp.view(page(), "check_rules_agreement").getParent());
        // Pressing register with every field empty must show the same empty-field error as login.
        OldApp.view(page(), "btn_register").performClick();
        OldApp.waitFor("the empty fields' error", () -> OldApp.texts(page()).contains("Lütfen boş alanları doldurun"));

        type("et_name_surname", "Ali Veli");
        type("et_email", "ali@example.com");
        type("et_password", "sifre123");

        OldApp.tapText(page(), "Doğum tarihi seçin");
        OldApp.run(500);
        // The latest dialog is the date picker that the tap opened.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month.
        date.updateDate(1990, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        OldApp.run(500);

        OldApp.tapText(page(), "Cinsiyet seçin");
        OldApp.run(500);
        AlertDialog gender = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item position 1 picks the list's second entry, which the label check below expects to
        // read "Erkek".
        gender.getListView().performItemClick(null, 1, 1);
        gender.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        OldApp.run(500);
        // After the positive button, the chosen gender is written into txt_choose_gender.
        assertEquals("Erkek", ((TextView) OldApp.view(page(), "txt_choose_gender")).getText().toString());

        ((android.widget.CheckBox) OldApp.view(page(), "check_user_agreement")).setChecked(true);
        ((android.widget.CheckBox) OldApp.view(page(), "check_rules_agreement")).setChecked(true);
        // Both agreements are ticked before register is pressed.
        OldApp.view(page(), "btn_register").performClick();

        // Registration ends with the new user logged in, and the stored full name is the one
        // typed.
        OldApp.waitFor("the new user's login", () -> HApp.getH().isUserLogged());
        assertEquals("Ali Veli", SharedPreferencesHelper.getUserFullName());
    }

    @Test
    public void forgotPasswordSendsTheResetRequest() {
        openLogin();
        OldApp.view(page(), "txt_forgot_password").performClick();
        OldApp.waitFor("the forgot password page", () -> OldApp.current(activity) instanceof ForgotPasswordFragment);
        type("et_email", "okur@example.com");
        OldApp.view(page(), "btn_reset_password").performClick();
        OldApp.waitFor("the login page again", () -> OldApp.current(activity) instanceof LoginFragment);
        // The toast is checked only after the return to the login page.
        assertEquals("Şifre sıfırlama bağlantısı e-posta adresinize gönderildi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordLeftBeforeItsAnswerKeepsTheAppRunning() {
        openLogin();
        OldApp.view(page(), "txt_forgot_password").performClick();
        OldApp.waitFor("the forgot password page", () -> OldApp.current(activity) instanceof ForgotPasswordFragment);
        type("et_email", "okur@example.com");
        OldApp.view(page(), "btn_reset_password").performClick();
        // Back is pressed right after the reset request, before its answer arrives.
        activity.onBackPressed();
        // the answer comes to the page already left
        OldApp.run(2000);
        // The late answer must leave the app on the login page rather than moving it anywhere
        // else.
        assertTrue(OldApp.current(activity) instanceof LoginFragment);
    }
}
