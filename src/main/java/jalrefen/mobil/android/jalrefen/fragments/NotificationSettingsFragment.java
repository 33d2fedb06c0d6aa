/*
 * Shows the notification settings screen, where the user can switch all notifications on or off,
 * edit per-category choices in a list, and limit delivery to a start and end hour. The category
 * list comes from a ClientData cache; while it is missing, a loading view shows and the load is
 * retried every three seconds until the fragment stops. Switch changes are saved through
 * SharedPreferencesHelper and then updateUi redraws which controls are enabled. Turning the
 * general switch sends the device's push profile to PushSdk, and when the screen is destroyed
 * after any edit the subscriptions are rebuilt through FirebaseHelper.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.clientdata.ClientData;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.ui.base.CoreFragment;
import com.norlavik.push.PushSdk;
import com.google.firebase.iid.FirebaseInstanceId;
import com.rey.material.widget.Switch;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.NotificationSettingsCategoryAdapter;
import jalrefen.mobil.android.jalrefen.features.stringselector.JalrefenStringSelectableItem;
import jalrefen.mobil.android.jalrefen.features.stringselector.JalrefenStringSelectableModel;
import jalrefen.mobil.android.jalrefen.features.stringselector.JalrefenStringSelectorActivity;
import jalrefen.mobil.android.jalrefen.features.stringselector.JalrefenStringSelectorFragmentData;
import jalrefen.mobil.android.jalrefen.features.stringselector.JalrefenStringSelectorListener;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentController;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentEnum;
import jalrefen.mobil.android.jalrefen.utils.FirebaseHelper;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import tr.com.jalrefen.androidsdk.response.init.PushCategoryItem;

/**
 * The fields are filled by findViews and wired by initViews, which must run in that order after
 * the layout is inflated.
 */
public class NotificationSettingsFragment extends BaseFragment {

    private View backV;
    private View tokenV;
    private View notificationGeneralArea;
    private TextView notificationGeneralTv;
    private Switch notificationGeneralSwi;

    private View notificationCategoryHeaderV;
    private RecyclerView notificationCategoryRv;
    private LinearLayoutManager notificationCategoryLLM;
    private View notificationCategoryTouchConsumerV;
    private View notificationCategoryDescriptionV;

    private View notificationHourHeaderV;
    private View notificationHourArea;
    private TextView notificationHourTv;
    private Switch notificationHourSwi;
    private View notificationHourDescriptionV;
    private View notificationHourSelectionArea;
    private View notificationHourSelectionStartV;
    private TextView notificationHourSelectionStartTv;
    private View notificationHourSelectionEndV;
    private TextView notificationHourSelectionEndTv;
    private JalrefenLoadingView loadingV;
    private TextView notificationToken;
    /**
     * Set by every switch change, category edit and hour pick; onDestroy reads it to decide
     * whether subscriptions are rebuilt.
     */
    private boolean isAnyChangesMade = false;
    /**
     * Created only when the category cache is empty; onStop clears its pending callbacks.
     */
    Handler dataHandler;
    /**
     * Milliseconds between retries of the category cache load in autoCheckData.
     */
    final int delay = 3000;

    private ArrayList<PushCategoryItem> notificationCategoryDataList;
    private NotificationSettingsCategoryAdapter notificationCategoryAdapter;

    /**
     * One listener serves several views and branches on view identity; a click on a view with no
     * branch, such as the category touch consumer, does nothing.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == backV) {
                goBackToPreviousPage();
            } else if (v == notificationGeneralArea) {
                // Tapping the whole row flips its switch, which in turn fires
                // checkChangedListener, so saving and UI updates happen in one place.
                notificationGeneralSwi.setChecked(!notificationGeneralSwi.isChecked());
            } else if (v == notificationHourArea) {
                notificationHourSwi.setChecked(!notificationHourSwi.isChecked());
            } else if (v == notificationHourSelectionStartV) {
                selectNotificationHour(true, 0, false);
            } else if (v == notificationHourSelectionEndV) {
                selectNotificationHour(false, 0, false);
            }
        }
    };

    /**
     * Tells the two switches apart by the tags set in initViews, so both switches must get their
     * tags before the user can toggle them.
     */
    private final Switch.OnCheckedChangeListener checkChangedListener = new Switch.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(Switch aSwitch, boolean isChecked) {
            isAnyChangesMade = true;

            if (aSwitch.getTag().equals(notificationGeneralSwi.getTag())) {
                onNotificationGeneralCheckChanged(isChecked);
            } else if (aSwitch.getTag().equals(notificationHourSwi.getTag())) {
                onNotificationHourCheckChanged(isChecked);
            }

            // Runs after either handler so the enabled state of the dependent controls follows the
            // new preference values.
            updateUi();
        }
    };

    /**
     * Passed to the category adapter so that edits inside the list also count as changes for
     * onDestroy.
     */
    private final NotificationSettingsCategoryEditListener notificationSettingsCategoryEditListener = new NotificationSettingsCategoryEditListener() {
        @Override
        public void onCategoryEdited() {
            isAnyChangesMade = true;
        }
    };

    /**
     * Receives picks from the hour selector screen; the model id tells whether the pick is for the
     * start or the end hour, and item ids are hours of the day.
     */
    private final JalrefenStringSelectorListener stringSelectorListener = new JalrefenStringSelectorListener() {
        @Override
        public void onItemSelected(JalrefenStringSelectableModel selectableModel, JalrefenStringSelectableItem selectedItem) {
            isAnyChangesMade = true;
            boolean isStartHour = selectableModel.selectableId.equals("startSelection");
            if (isStartHour) {
                notificationHourSelectionStartTv.setText(selectedItem.itemText);
                SharedPreferencesHelper.setNotificationCustomHoursStart(selectedItem.itemId);
                // Keeps the end hour from falling before the start hour: with end 8 and a new
                // start of 10, the end is raised to 10 and its label copies the start label.
                if (SharedPreferencesHelper.getNotificationCustomHoursEnd() < selectedItem.itemId) {
                    SharedPreferencesHelper.setNotificationCustomHoursEnd(selectedItem.itemId);
                    notificationHourSelectionEndTv.setText(selectedItem.itemText);
                }
            } else {
                notificationHourSelectionEndTv.setText(selectedItem.itemText);
                SharedPreferencesHelper.setNotificationCustomHoursEnd(selectedItem.itemId);
            }
        }

        // After a start pick, the selector asks for the next model and always gets the end hour
        // model, so the start pick flows straight into the end pick.
        @Override
        public JalrefenStringSelectableModel getNextSelectable(JalrefenStringSelectableModel previousInShow) {
            return getSelectableModel(false, false, 1);
        }
    };

    public static CoreFragment newInstance() {
        return new NotificationSettingsFragment();
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurationsForFragment) {
        configurationsForFragment.layoutID = R.layout.fragment_notification_settings;
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }

    /**
     * getData runs before initViews because initViews hands notificationCategoryDataList to the
     * adapter.
     */
    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
        findViews(itemView);
        getData();
        if (notificationCategoryDataList == null) {
            goBackToPreviousPage();
        }
        initViews();
    }

    /**
     * Clearing pending callbacks stops the three-second retry loop from running getData after the
     * screen is no longer visible.
     */
    @Override
    public void onStop() {
        if (dataHandler != null) {
            dataHandler.removeCallbacksAndMessages(null);
        }
        super.onStop();
    }

    /**
     * Both switch rows reuse the same item layout, so their text and switch are looked up inside
     * each row view rather than from the root.
     */
    private void findViews(View view) {
        backV = view.findViewById(R.id.notification_settings_back);
        tokenV = view.findViewById(R.id.notification_token);
        notificationGeneralArea = view.findViewById(R.id.notification_settings_general_notification_switch_area);
        notificationGeneralTv = notificationGeneralArea.findViewById(R.id.item_notification_settings_text);
        notificationGeneralSwi = notificationGeneralArea.findViewById(R.id.item_notification_settings_switch);

        notificationCategoryHeaderV = view.findViewById(R.id.notification_settings_category_header);
        notificationCategoryRv = view.findViewById(R.id.notification_settings_category_list);
        notificationCategoryTouchConsumerV = view.findViewById(R.id.notification_settings_category_list_touch_consumer);
        notificationCategoryDescriptionV = view.findViewById(R.id.notification_settings_category_description);

        notificationHourHeaderV = view.findViewById(R.id.notification_settings_hours_header);
        notificationHourArea = view.findViewById(R.id.notification_settings_hours_switch_area);
        notificationHourTv = notificationHourArea.findViewById(R.id.item_notification_settings_text);
        notificationHourSwi = notificationHourArea.findViewById(R.id.item_notification_settings_switch);
        notificationHourDescriptionV = view.findViewById(R.id.notification_settings_hours_description);
        notificationHourSelectionArea = view.findViewById(R.id.notification_settings_hours_selection_area);
        notificationHourSelectionStartV = view.findViewById(R.id.notification_settings_hours_start_time);
        notificationHourSelectionStartTv = view.findViewById(R.id.notification_settings_hours_start_value);
        notificationHourSelectionEndV = view.findViewById(R.id.notification_settings_hours_end_time);
        notificationHourSelectionEndTv = view.findViewById(R.id.notification_settings_hours_end_value);
        loadingV = view.findViewById(R.id.notification_settings_loading);
        notificationToken = view.findViewById(R.id.notification_settings_token);
    }

    /**
     * Reads the cached category list under the key "111"; a null result shows the loading view and
     * schedules another try, and a hit hides the loading view.
     */
    private void getData() {
        notificationCategoryDataList = (ArrayList<PushCategoryItem>) ClientData.loadData(HApp.getAppContext(), "111");
        if (notificationCategoryDataList == null) {
            loadingV.show();
            autoCheckData();
        } else {
            loadingV.hide();
        }
    }

    /**
     * Each call replaces dataHandler with a new Handler and posts one delayed getData, so the
     * retry repeats every delay milliseconds until the cache is filled.
     */
    private void autoCheckData() {
        dataHandler = new Handler();
        dataHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                getData();
            }
        }, delay);
    }


    /**
     * Builds the category list, attaches listeners, and loads stored switch states before calling
     * updateUi for the first draw.
     */
    private void initViews() {
        notificationCategoryLLM = new LinearLayoutManager(HApp.getAppContext(), RecyclerView.VERTICAL, false);
        notificationCategoryAdapter = new NotificationSettingsCategoryAdapter(notificationCategoryDataList, notificationSettingsCategoryEditListener);

        notificationCategoryRv.setLayoutManager(notificationCategoryLLM);
        notificationCategoryRv.setAdapter(notificationCategoryAdapter);

        backV.setOnClickListener(onClickListener);

        // Hidden gesture on the token view: three quick taps show the Firebase token in a toast
        // and copy it to the clipboard.
        tokenV.setOnTouchListener(new View.OnTouchListener() {
            Handler handler = new Handler();
            int numberOfTaps = 0;
            long lastTapTimeMs = 0;
            long touchDownMs = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true below consumes every touch event, so this view never receives
                // normal click handling.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        touchDownMs = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP: {

                        handler.removeCallbacksAndMessages(null);

                        // A press held longer than the tap timeout is not a tap and resets the
                        // count, so a slow press breaks the sequence.
                        if ((System.currentTimeMillis() - touchDownMs) > ViewConfiguration.getTapTimeout()) {

                            numberOfTaps = 0;
                            lastTapTimeMs = 0;
                            break;
                        }

                        // A tap counts toward the sequence only if it follows the previous one
                        // within the double-tap timeout; otherwise counting starts over at 1.
                        if (numberOfTaps > 0
                                && (System.currentTimeMillis() - lastTapTimeMs) < ViewConfiguration.getDoubleTapTimeout()) {
                            numberOfTaps += 1;
                        } else {
                            numberOfTaps = 1;
                        }

                        lastTapTimeMs = System.currentTimeMillis();
                        // The toast and clipboard copy happen only when a token is available.
                        if (numberOfTaps == 3) {
                            String token = FirebaseInstanceId.getInstance().getToken();

                            if (token != null) {
                                Toast.makeText(getActivity(), token, Toast.LENGTH_SHORT).show();
                                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText(null, token);
                                clipboard.setPrimaryClip(clip);
                            }
                        } else if (numberOfTaps == 2) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                }
                            }, ViewConfiguration.getDoubleTapTimeout());
                        }
                    }
                }
                return true;
            }
        });
        // The touch consumer is shown only while notifications are off, and its clicks go to a
        // branchless path, so taps over the disabled category area do nothing.
        notificationCategoryTouchConsumerV.setOnClickListener(onClickListener);

        notificationGeneralArea.findViewById(R.id.item_notification_settings_bottom_line).setVisibility(View.GONE);
        notificationGeneralArea.setOnClickListener(onClickListener);
        notificationGeneralTv.setText(HApp.getStrWithID(R.string.notification_settings_receive_notifications_switch_label));
        // The stored state is applied before the listener is attached, so loading it does not mark
        // a change or call PushSdk.
        notificationGeneralSwi.setChecked(SharedPreferencesHelper.getNotificationsGeneralEnabled());
        notificationGeneralSwi.setOnCheckedChangeListener(checkChangedListener);
        // This tag and the one for the hour switch are what checkChangedListener compares against.
        notificationGeneralSwi.setTag("generalSwi");

        notificationHourArea.findViewById(R.id.item_notification_settings_bottom_line).setVisibility(View.GONE);
        notificationHourArea.setOnClickListener(onClickListener);
        notificationHourTv.setText(HApp.getStrWithID(R.string.notification_settings_customize_switch_label));
        notificationHourSwi.setChecked(SharedPreferencesHelper.getNotificationCustomHoursEnabled());
        notificationHourSwi.setOnCheckedChangeListener(checkChangedListener);
        notificationHourSwi.setTag("hourSwi");
        notificationHourSelectionStartV.setOnClickListener(onClickListener);
        notificationHourSelectionEndV.setOnClickListener(onClickListener);

        updateUi();
    }

    /**
     * Saves the new general state, logs an analytics event with an on or off label, then sends the
     * full user profile to PushSdk.
     */
    private void onNotificationGeneralCheckChanged(boolean isChecked) {
        SharedPreferencesHelper.setNotificationsGeneralEnabled(isChecked);
        JalrefenAnalytics.logEvent(null, HApp.getStrWithID(R.string.analytics_value_event_category_me), HApp.getStrWithID(R.string.analytics_value_event_action_me_notification_settings), HApp.getStrWithID(isChecked ? R.string.analytics_value_event_label_me_on : R.string.analytics_value_event_label_me_off), HApp.getStrWithID(R.string.analytics_value_screenname_me_main_page), getUserVisibleHint());

        String token = FirebaseInstanceId.getInstance().getToken();
        String userId = SharedPreferencesHelper.getUserId();
        boolean notificationGenel = SharedPreferencesHelper.getNotificationsGeneralEnabled();
        // Subscribed topics are read from the ClientData cache under key "112" and later joined
        // with dashes, for example two topics a and b become "a-b".
        List<String> topics = (List<String>) ClientData.loadData(HApp.getAppContext(), "112");
        Map<String, String> additionalIdentifiers = new HashMap<>();
        int startHour = SharedPreferencesHelper.getNotificationCustomHoursStart();
        int endHour = SharedPreferencesHelper.getNotificationCustomHoursEnd();
        // Device description as manufacturer and model joined by a space.
        String brandName = Build.MANUFACTURER + " " + Build.MODEL;
        String osVersion = "Android " + android.os.Build.VERSION.RELEASE;
        try {
            String topicString = StringUtils.join(topics, "-");

            // The time window is sent as "start:end" hours, such as "9:17", and only when custom
            // hours are turned on.
            if (SharedPreferencesHelper.getNotificationCustomHoursEnabled()) {
                additionalIdentifiers.put("push-timespan", startHour + ":" + endHour);
            }
            additionalIdentifiers.put("brand", brandName);
            additionalIdentifiers.put("device-os-version", osVersion);

            additionalIdentifiers.put("isPushAllowed", Boolean.toString(notificationGenel));
            additionalIdentifiers.put("allowedTopic", topicString);
        } catch (Exception exception) {

        }

        // The isChecked value is passed as well as being stored, so the SDK call reflects this
        // toggle directly.
        PushSdk.updateUserData(FirebaseHelper.getSubscriptions(), token, userId,
                isChecked, additionalIdentifiers);
    }

    /**
     * Saves the custom hours state; turning it off stops here, while the first time it is turned
     * on the start hour picker opens, chained to the end hour picker.
     */
    private void onNotificationHourCheckChanged(boolean isChecked) {
        SharedPreferencesHelper.setNotificationCustomHoursEnabled(isChecked);

        if (!isChecked) {
            notificationHourSwi.setChecked(false);
            return;
        }

        // The first-time flag is cleared inside selectNotificationHour, so later enables keep the
        // stored hours without opening the picker.
        boolean isFirst = SharedPreferencesHelper.getNotificationCustomHoursIsFirst();

        if (isFirst) {
            selectNotificationHour(true, 0, true);
        }
    }

    /**
     * The early return guards against running before findViews has filled the views.
     */
    private void updateUi() {
        if (notificationCategoryHeaderV == null ||
                notificationCategoryRv == null ||
                notificationCategoryDescriptionV == null ||
                notificationHourHeaderV == null ||
                notificationHourArea == null ||
                notificationHourSwi == null ||
                notificationHourDescriptionV == null ||
                notificationHourSelectionArea == null) {
            return;
        }

        boolean isNotificationGeneralEnabled = SharedPreferencesHelper.getNotificationsGeneralEnabled();
        boolean isHourPreferenceEnabled = SharedPreferencesHelper.getNotificationCustomHoursEnabled();

        setItemAvailability(notificationCategoryHeaderV, isNotificationGeneralEnabled);
        setItemAvailability(notificationCategoryRv, isNotificationGeneralEnabled);
        setItemAvailability(notificationCategoryDescriptionV, isNotificationGeneralEnabled);
        // The touch consumer is visible exactly when the general switch is off, the same condition
        // under which the category list is dimmed.
        notificationCategoryTouchConsumerV.setVisibility(isNotificationGeneralEnabled ? View.GONE : View.VISIBLE);

        setItemAvailability(notificationHourHeaderV, isNotificationGeneralEnabled);
        setItemAvailability(notificationHourArea, isNotificationGeneralEnabled);
        setItemAvailability(notificationHourSwi, isNotificationGeneralEnabled);
        // The start and end time rows are usable only when both notifications and custom hours are
        // on.
        setItemAvailability(notificationHourSelectionStartV, isNotificationGeneralEnabled && isHourPreferenceEnabled);
        setItemAvailability(notificationHourSelectionEndV, isNotificationGeneralEnabled && isHourPreferenceEnabled);
        notificationHourDescriptionV.setVisibility((isNotificationGeneralEnabled && !isHourPreferenceEnabled) ? View.VISIBLE : View.GONE);
        notificationToken.setText(String.format("Token :  %s", FirebaseInstanceId.getInstance().getToken()));
        // A tap on the token label copies the token and opens a share chooser with it as plain
        // text; the listener is set again on each updateUi call.
        notificationToken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = FirebaseInstanceId.getInstance().getToken();
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Token", token);
                clipboard.setPrimaryClip(clip);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        token);
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, "Token'ı Paylaş");
                startActivity(shareIntent);
            }
        });
        // Labels are refreshed only while the time rows are active; each hour is zero padded, so 7
        // shows as "07:00" and 14 as "14:00".
        if (isNotificationGeneralEnabled && isHourPreferenceEnabled) {
            int startHour = SharedPreferencesHelper.getNotificationCustomHoursStart();
            int endHour = SharedPreferencesHelper.getNotificationCustomHoursEnd();
            notificationHourSelectionStartTv.setText((startHour < 10 ? ("0" + startHour) : (startHour)) + ":00");
            notificationHourSelectionEndTv.setText((endHour < 10 ? ("0" + endHour) : (endHour)) + ":00");
        }
    }

    /**
     * Disabled views are dimmed to 60 percent opacity as well as disabled, so they look inactive
     * and ignore input.
     */
    private void setItemAvailability(View v, boolean enabled) {
        v.setAlpha(enabled ? 1f : .6f);
        v.setEnabled(enabled);
    }

    /**
     * The first-time path uses selector type 2 and a continue button instead of save, so the start
     * pick leads on to the end pick.
     */
    private void selectNotificationHour(boolean isStartHour, int minute, boolean isFirst) {
        if (isFirst) {
            SharedPreferencesHelper.setNotificationCustomHoursIsFirst();
        }
        int selectorType = isFirst ? 2 : 1;
        JalrefenStringSelectorFragmentData fragmentData = new JalrefenStringSelectorFragmentData(selectorType, stringSelectorListener, getSelectableModel(isStartHour, isFirst, minute));
        JalrefenFragmentController.replaceOnActivity(getActivity(), JalrefenFragmentEnum.STRING_SELECTOR, JalrefenStringSelectorActivity.class, fragmentData);
    }

    /**
     * Builds the selector model for one hour picker; the selected index depends on which list is
     * shown, because the end list does not start at zero.
     */
    private JalrefenStringSelectableModel getSelectableModel(boolean isStartHour, boolean isFirst, int minute) {
        String selectableID = isStartHour ? "startSelection" : "endSelection";
        String title = HApp.getStrWithID(isStartHour ? R.string.notification_settings_hours_selection_title_start : R.string.notification_settings_hours_selection_title_end);
        String okButtonText = HApp.getStrWithID(isFirst ? R.string.notification_settings_hours_selection_btn_continue : R.string.notification_settings_hours_selection_btn_save);
        String cancelButtonText = HApp.getStrWithID(R.string.notification_settings_hours_selection_btn_cancel);
        // The start list begins at hour 0, so its index equals the stored hour; the end list
        // begins at the stored start, so with start 9 and end 17 the index is 8, which is item 17;
        // the max keeps it from going below zero.
        int selectedItemIndex = isStartHour ? SharedPreferencesHelper.getNotificationCustomHoursStart() : Math.max(0, SharedPreferencesHelper.getNotificationCustomHoursEnd() - SharedPreferencesHelper.getNotificationCustomHoursStart());

        return new JalrefenStringSelectableModel(selectableID, minute, title, okButtonText, cancelButtonText, getSelectableTimeList(isStartHour), selectedItemIndex);
    }

    /**
     * Start choices run from 0 to 23, and end choices from the stored start hour through 24.
     */
    private List<JalrefenStringSelectableItem> getSelectableTimeList(boolean isStartHour) {
        int startHour = isStartHour ? 0 : 1;
        int endHour = isStartHour ? 24 : 25;

        // With a stored start of 9, the end list holds 9 to 24, sixteen items, so an end before
        // the start cannot be picked.
        if (!isStartHour) {
            // If the end hour is selected, we can start from the start hour index
            startHour = SharedPreferencesHelper.getNotificationCustomHoursStart();
        }

        List<JalrefenStringSelectableItem> itemList = new ArrayList<>();

        for (int index = startHour; index < endHour; index++) {
            // Each item id is the hour itself, which is what the selector listener stores as the
            // start or end.
            itemList.add(new JalrefenStringSelectableItem(index, (index < 10 ? ("0" + index) : (index)) + ":00", false));
        }

        return itemList;
    }

    /**
     * Subscriptions are rebuilt once when the screen goes away, not on every change, and only if
     * something was edited.
     */
    @Override
    public void onDestroy() {
        if (isAnyChangesMade) FirebaseHelper.makeSubscriptions(false);
        super.onDestroy();
    }

    /**
     * Implemented above and passed to the category adapter, which calls it when a category is
     * edited.
     */
    public interface NotificationSettingsCategoryEditListener {
        void onCategoryEdited();
    }
}
