/*
 * Shows the settings screen and sends each row's tap to the matching action. The layout is picked
 * through the configuration hook. After the view is created, child views are bound, one shared
 * click listener and one switch listener are attached, and the login rows are set from the current
 * login state. Navigation rows hand off to the application's page controller, guarded by null
 * checks. The offline-authors switch starts from shared preferences; each change logs an analytics
 * event and applies the new mode, while the logout row clears stored and Facebook login state and
 * refreshes the rows.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.ui.base.CoreFragment;
import com.prisator.utils.customlisteners.CoreOnClickListener;
import com.facebook.login.LoginManager;
import com.rey.material.widget.Switch;
import com.useinsider.insider.Insider;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;

public class SettingFragment extends BaseFragment {

    private View notifications;
    private View notificationsSettings;
    private View loginV;
    private TextView profileNameTv;
    private View profileSettings;
    private View readingListV;
    private View todaysAuthorsV;
    private Switch todaysAuthorsSwc;
    private View autoVideoPlayV;
    private TextView autoVideoPlayTv;
    private View contactUsV;
    private View aboutUsV;
    private View logoutV;

    private JalrefenPageController pageController;

    /**
     * Returns a new instance of this fragment.
     *
     * @return
     */
    public static CoreFragment newInstance() {
        // Creates a plain instance with no arguments bundle, so the fragment reads all of its
        // state from preferences and the application object.
        return new SettingFragment();
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurationsForFragment) {
        super.getConfigurationsForFragment(configurationsForFragment);
        // Set after the super call so this layout ID is the value left in the configuration that
        // the base fragment receives.
        configurationsForFragment.layoutID = R.layout.fragment_setting;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViews must run before initViews, because initViews dereferences every field that
        // findViews fills.
        findViews(view);
        initViews();

        // Assigned only after initViews has attached the listeners, so it can still be null when
        // onClick runs; every navigation branch checks it first.
        pageController = HApp.getH().getPageController();
    }

    /**
     * This method binds id's to member fields. Do not assign any action to them here. Assign them in {@link #initViews()}
     *
     * @param v View of at the root of the screen.
     */
    private void findViews(View v) {
        notifications = v.findViewById(R.id.notifications);
        notificationsSettings = v.findViewById(R.id.notifications_settings);
        loginV = v.findViewById(R.id.notifications_login);
        profileNameTv = (TextView) v.findViewById(R.id.notifications_profile_name);
        profileSettings = v.findViewById(R.id.notifications_profile_settings);
        readingListV = v.findViewById(R.id.notifications_reading_list);
        todaysAuthorsV = v.findViewById(R.id.notifications_offline_authors);
        todaysAuthorsSwc = (Switch) v.findViewById(R.id.notifications_offline_authors_switch);
        autoVideoPlayV = v.findViewById(R.id.notifications_video_auto_play);
        autoVideoPlayTv = (TextView) v.findViewById(R.id.notifications_video_auto_play_choice);
        contactUsV = v.findViewById(R.id.notifications_contact_us);
        aboutUsV = v.findViewById(R.id.notifications_about_us);
        logoutV = v.findViewById(R.id.notifications_logout);
    }

    /**
     * This method init views in any way like assign listeners to them.
     */
    private void initViews() {
        // The saved state is applied before the listener is attached, so restoring it does not log
        // an analytics event or re-apply the offline-authors mode.
        todaysAuthorsSwc.setChecked(SharedPreferencesHelper.getOfflineAuthorsActive());
        todaysAuthorsSwc.setOnCheckedChangeListener(onCheckedChangeListener);
        autoVideoPlayTv.setText(SharedPreferencesHelper.getVideoAutoplayMode());

        // profileSettings and todaysAuthorsSwc are not bound here. Only the profile name text
        // opens profile settings, and the switch reacts through its own change listener rather
        // than the click handler.
        onClickListener.bindViews(notifications, notificationsSettings, loginV, profileNameTv,
                readingListV, todaysAuthorsV, autoVideoPlayV, contactUsV, aboutUsV, logoutV);
        initLoginField();
    }

    /**
     * Change login field according to user is logged in or not
     */
    private void initLoginField() {
        // Logged in, the login row becomes INVISIBLE and keeps its space; logged out, the logout,
        // name and profile rows become GONE and collapse. The logout branch calls this again to
        // redraw the rows in place.
        if (HApp.getH().isUserLogged()) {
            loginV.setVisibility(View.INVISIBLE);
            logoutV.setVisibility(View.VISIBLE);
            profileNameTv.setVisibility(View.VISIBLE);
            profileSettings.setVisibility(View.VISIBLE);
            profileNameTv.setText(SharedPreferencesHelper.getUserFullName());
        } else {
            loginV.setVisibility(View.VISIBLE);
            logoutV.setVisibility(View.GONE);
            profileNameTv.setVisibility(View.GONE);
            profileSettings.setVisibility(View.GONE);
        }
    }

    // LISTENERS

    /**
     * Handles click events.
     */
    private final CoreOnClickListener onClickListener = new CoreOnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == notifications) // Notifications
            {
                if (pageController != null)
                    pageController.launchNotificationFragment();
            } else if (v == notificationsSettings) // Notifications Settings
            {
                if (pageController != null)
                    pageController.launchNotificationSettingsFragment();
            } else if (v == loginV) // login
            {
                if (pageController != null)
                    pageController.launchLoginFragment(false);
            } else if (v == profileNameTv) // Profile settings
            {
                if (pageController != null)
                    pageController.launchProfileSettingsFragment();
            } else if (v == readingListV) // reading list
            {
                if (pageController != null)
                    pageController.launchReadingListFragment();
            } else if (v == todaysAuthorsV) // today's authors
            {
                // Tapping the whole row flips the switch, and the new state is handled by the
                // change listener set in initViews, the same path as tapping the switch itself.
                if (todaysAuthorsSwc != null)
                    todaysAuthorsSwc.setChecked(!todaysAuthorsSwc.isChecked());
            } else if (v == autoVideoPlayV) // auto video play
            {
                if (pageController != null)
                    pageController.launchAutoPlayScreen();
            } else if (v == contactUsV) // contact us
            {
                if (pageController != null)
                    pageController.launchContactUsFragment();
            } else if (v == aboutUsV) // about us
            {
                if (pageController != null) {
                    pageController.launchAbout();
                }
            } else if (v == logoutV) // logout
            {
                // Clears the app's stored login first, then the Facebook session, so that
                // initLoginField sees a logged-out user. The host activity must be MainActivity
                // for the snackbar cast not to throw ClassCastException.
                SharedPreferencesHelper.logout();
                LoginManager.getInstance().logOut();
                initLoginField();
                ((MainActivity) getActivity()).showSnackBar(HApp.getStrWithID(R.string.logout_successful),
                        SnackbarHelper.SnackBarType.SNACK_SUCCESS);

                // Sends the logout event to Insider once the screen already shows the logged-out
                // state.
                Insider.Instance.tagEvent("logout").build();
            }
        }
    };

    /**
     * Handles switch state changes.
     */
    private final Switch.OnCheckedChangeListener onCheckedChangeListener = new Switch.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(Switch view, boolean checked) {
            // Only todaysAuthorsSwc registers this listener, but the source is checked so another
            // switch added later is ignored here.
            if (view == todaysAuthorsSwc) {
                // The event label is chosen from the new state, for example the on label when
                // checked is true. getUserVisibleHint() is passed as the final argument.
                JalrefenAnalytics.logEvent(null,
                        HApp.getStrWithID(R.string.analytics_value_event_category_me),
                        HApp.getStrWithID(R.string.analytics_value_event_action_me_offline_authors),
                        HApp.getStrWithID(checked ? R.string.analytics_value_event_label_me_on : R.string.analytics_value_event_label_me_off),
                        HApp.getStrWithID(R.string.analytics_value_screenname_me_main_page),
                        getUserVisibleHint());
                // Applied after logging, using getContext(), so the fragment must still be
                // attached when the switch changes.
                JalrefenHelper.changeOfflineAuthorsMode(getContext(), checked);
            }
        }
    };

    // LIFECYCLE

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean isTabVisible() {
        // Always reports the tab as visible, whatever the screen's state.
        return true;
    }
}
