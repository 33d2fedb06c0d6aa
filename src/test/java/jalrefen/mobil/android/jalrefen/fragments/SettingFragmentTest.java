/*
 * Starts the main activity, opens the settings page through OldApp.openSettings, and has each test
 * tap one of its rows and follow into the page that row opens. tap() clicks and lets
 * OldApp.run(1000) pass, so the new fragment is current before page() is read again. The checks
 * cover state (preferences, the login flag, the alarm shadow, the reading-list database) and view
 * positions that fix the order of elements on screen.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.OldApp;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

/** The settings page and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApp.class)
public class SettingFragmentTest {
    @Rule
    public final OldApp.Server server = new OldApp.Server();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = OldApp.start();
        OldApp.openSettings(activity);
    }

    /**
     * Evaluated on every call because each tap or back press can change the current fragment.
     */
    private View page() {
        return OldApp.current(activity).getView();
    }

    private void tap(String id) {
        OldApp.view(page(), id).performClick();
        OldApp.run(1000);
    }

    @Test
    public void profileSettingsShowTheLoggedInUserAndLogoutForgetsIt() {
        // Logs in first so the profile page has an e-mail to show. After going back, logout must
        // clear the login and make the login row visible again.
        OldApp.logIn(activity, "okur@example.com", "gizli123");
        tap("notifications_profile_name");
        assertTrue(OldApp.current(activity) instanceof ProfileSettingsFragment);
        assertEquals("okur@example.com", OldApp.<TextView>view(page(), "txt_email").getText().toString());

        // onBackPressed pops the profile page; the wait holds until the settings fragment is
        // current again before its logout row is tapped.
        activity.onBackPressed();
        OldApp.waitFor("the settings", () -> OldApp.current(activity) instanceof SettingFragment);
        tap("notifications_logout");
        assertFalse(HApp.getH().isUserLogged());
        assertEquals(View.VISIBLE, OldApp.view(page(), "notifications_login").getVisibility());
    }

    @Test
    public void offlineAuthorsSwitchDownloadsThemEveryMorning() {
        // A one-element array lets the callback set a flag the test can read, since Java lambdas
        // capture only effectively final locals.
        boolean[] followed = {false};
        // Exactly one author is followed and confirmed through the callback before the switch is
        // used, which is why the stored list is expected to hold one entry.
        jalrefen.mobil.android.jalrefen.utils.JalrefenHelper.changeFollowing(true, "a-1001", () -> followed[0] = true);
        OldApp.waitFor("the follow", () -> followed[0]);
        tap("notifications_offline_authors");
        assertTrue(SharedPreferencesHelper.getOfflineAuthorsActive());
        OldApp.waitFor("the followed authors stored", () -> SharedPreferencesHelper.getOfflineAuthors() != null
                && SharedPreferencesHelper.getOfflineAuthors().size() == 1);
        // The alarm shadow shows the next scheduled alarm; an interval of INTERVAL_DAY means a
        // daily repeating alarm was set.
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).peekNextScheduledAlarm().interval);

        // A second tap turns the option off, and the alarm must be cancelled too, so the shadow
        // reports no next alarm.
        tap("notifications_offline_authors");
        assertFalse(SharedPreferencesHelper.getOfflineAuthorsActive());
        assertEquals(null, shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void videoAutoPlayChoiceIsStored() {
        tap("notifications_video_auto_play");
        assertTrue(OldApp.current(activity) instanceof VideoAutoPlayFragment);
        // the stored choice's tick shows
        assertNotNull(OldApp.<android.widget.ImageView>view(page(), "video_auto_play_wifi_tick").getDrawable());
        // The stored mode is the Turkish label "Kapalı" itself, so the check compares display
        // text.
        tap("video_auto_play_closed");
        assertEquals("Kapalı", SharedPreferencesHelper.getVideoAutoplayMode());
    }

    @Test
    public void contactUsSendsTheMessage() {
        tap("notifications_contact_us");
        assertTrue(OldApp.current(activity) instanceof ContactUsFragment);
        // the fields and buttons stand one below the other
        assertTrue(OldApp.view(page(), "txt_send_contact_us").getTop() > OldApp.view(page(), "et_surname").getTop());
        // The form uses the material-widget EditText, so the generic lookup is typed to it before
        // setText is called.
        OldApp.<com.rey.material.widget.EditText>view(page(), "et_name").setText("Ali");
        OldApp.<com.rey.material.widget.EditText>view(page(), "et_surname").setText("Veli");
        OldApp.<com.rey.material.widget.EditText>view(page(), "et_email").setText("ali@example.com");
        OldApp.<com.rey.material.widget.EditText>view(page(), "et_message").setText("Uygulama çok güzel.");
        tap("txt_send_contact_us");
        // The thanks text is searched across the activity's whole decor view, not only the
        // fragment's view.
        OldApp.waitFor("the thanks", () -> OldApp.texts(activity.getWindow().getDecorView()).contains("Mesajınız gönderildi"));
    }

    @Test
    public void aboutOpensThePrivacyPolicy() {
        tap("notifications_about_us");
        assertTrue(OldApp.current(activity) instanceof AboutFragment);
        // The version text must sit lower on screen than the back control.
        assertTrue(OldApp.view(page(), "about_version").getTop() > OldApp.view(page(), "about_back").getTop());
        tap("about_privacy_policy");
        OldApp.waitFor("the policy", () -> OldApp.current(activity) instanceof ContractFragment
                && OldApp.texts(page()).toString().contains("Kişisel verileriniz yalnızca hizmetin sunulması için işlenir."));
        assertEquals(View.GONE, OldApp.view(page(), "fragment_contract_current_views").getVisibility());
    }

    @Test
    public void readingListOpensASavedNews() {
        // The row is written straight into the database before the list opens; the list has to
        // show it and open it as a news item by its address.
        new jalrefen.mobil.android.jalrefen.database.ReadingListDB().saveToReadingList(new jalrefen.mobil.android.jalrefen.model.ReadingList(
                "Sahil yolu yenileniyor", "/gundem/", "", "/gundem/sahil-yolu-yenileniyor-9002", "NEWS"));
        tap("notifications_reading_list");
        OldApp.waitFor("the reading list", () -> OldApp.current(activity) instanceof ReadingListFragment
                && OldApp.hasItems(page(), "recycler_reading_list"));
        // Lets the rows lay out before their views' edges are compared.
        OldApp.run(300);
        androidx.recyclerview.widget.RecyclerView list = OldApp.view(page(), "recycler_reading_list");
        // the row's remove icon stands at its end, beside the title
        android.widget.ImageView remove = OldApp.view(list, "remove");
        assertTrue(remove.getDrawable() != null && remove.getLeft() >= OldApp.view(list, "txt_title").getRight());
        // Clicking the first row has to open the content detail fragment with that saved news's
        // body sentence.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        OldApp.waitFor("the saved news", () -> OldApp.current(activity) instanceof ContentDetailFragment
                && OldApp.texts(page()).contains("Çalışmalar süresince trafik tek şeritten akacak."));
    }
}
