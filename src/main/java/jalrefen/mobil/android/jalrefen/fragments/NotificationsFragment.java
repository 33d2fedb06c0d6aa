/*
 * Shows the user's recent notifications or, when notifications are turned off, a list of
 * notification categories. On view creation getData reads the general-enabled preference. If it is
 * on, getData asks the Insider message center for up to 15 messages, converts them to
 * NotificationModel items, carries seen flags over from the stored list, saves the result and
 * shows the stored list. If it is off, getData shows the category list and, while category data is
 * missing, tries again every three seconds. Seen flags set on click are written to storage when
 * the view is destroyed, and a pending retry is cancelled in onStop.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.clientdata.ClientData;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.ui.base.CoreFragment;
import com.prisator.utils.L;
import com.prisator.utils.customlisteners.CoreOnClickListener;
import com.google.gson.Gson;
import com.useinsider.insider.Insider;
import com.useinsider.insider.MessageCenterData;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MaRedirectHelper;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.adapters.NotificationListCategoryAdapter;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.notificationsview.JalrefenNotificationsView;
import jalrefen.mobil.android.jalrefen.views.notificationsview.JalrefenNotificationsViewListener;
import jalrefen.mobil.android.jalrefen.views.notificationsview.NotificationModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.init.PushCategoryItem;
import tr.com.jalrefen.androidsdk.response.notification.InsiderNotificationModel;

public class NotificationsFragment extends BaseFragment {

    private View notificationsSettings;

    private RecyclerView notification_category_list;
    private RelativeLayout notification_categories;
    private JalrefenNotificationsView jalrefenNotificationsViews;
    /**
     * Handed to the category adapter; each edit it reports only sets isAnyChangesMade to true.
     */
    private final NotificationSettingsFragment.NotificationSettingsCategoryEditListener notificationSettingsCategoryEditListener;
    private TextView tvClose;
    private JalrefenPageController pageController;

    private ArrayList<PushCategoryItem> notificationCategoryDataList;
    private ArrayList<NotificationModel> dataList;
    private LinearLayoutManager notificationCategoryLLM;
    private NotificationListCategoryAdapter notificationCategoryAdapter;
    private boolean isAnyChangesMade = false;
    /**
     * autoCheckData creates a new handler on every retry and keeps it here so onStop can remove a
     * pending retry.
     */
    Handler dataHandler;
    final int delay = 3000;// 3 saniye

    public NotificationsFragment() {

        notificationSettingsCategoryEditListener = new NotificationSettingsFragment.NotificationSettingsCategoryEditListener() {
            @Override
            public void onCategoryEdited() {
                isAnyChangesMade = true;
            }
        };

    }

    public static CoreFragment newInstance() {
        return new NotificationsFragment();
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurationsForFragment) {
        configurationsForFragment.layoutID = R.layout.fragment_notifications;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews(view);
        initViews();

        // Read after initViews has run; openFragment checks it for null before using it.
        pageController = HApp.getH().getPageController();

    }

    private void findViews(View v) {
        notificationsSettings = v.findViewById(R.id.notifications_settings);

        notification_category_list = v.findViewById(R.id.notification_category_list);
        notification_categories = v.findViewById(R.id.notification_categories);
        tvClose = v.findViewById(R.id.notification_close);
        jalrefenNotificationsViews = v.findViewById(R.id.notifications_jalrefen_notifications_view);

    }

    private void initViews() {
        getData();

        notificationsSettings.setOnClickListener(onClickListener);
        tvClose.setOnClickListener(onClickListener);
    }

    private void initNotificationsView() {
        // The list is loaded from storage rather than taken from the network result, so when the
        // fetch returned nothing the previously saved notifications are still shown.
        dataList = (ArrayList<NotificationModel>) ClientData.loadData(HApp.getAppContext(), "109notificaton");
        // The listener must be set so item clicks reach jalrefenNotificationsViewListener.
        jalrefenNotificationsViews.setJalrefenNotificationsViewListener(jalrefenNotificationsViewListener);
        jalrefenNotificationsViews.setDataList(dataList);
    }

    private void getData() {
        // Category data is read from storage on every call, so a retry from autoCheckData sees
        // data saved since the previous attempt.
        notificationCategoryDataList = (ArrayList<PushCategoryItem>) ClientData.loadData(HApp.getAppContext(), "111");
        if (SharedPreferencesHelper.getNotificationsGeneralEnabled()) {
            notification_categories.setVisibility(View.GONE);
            jalrefenNotificationsViews.setVisibility(View.VISIBLE);

            Date currentDate = Calendar.getInstance(new Locale("tr", "TR")).getTime();
            // The window ends now and starts 7 * 24 * 3600 * 1000 = 604,800,000 ms earlier; the
            // product fits in an int, whose maximum is about 2.1 billion.
            Date dateBeforeWeek = new Date(currentDate.getTime() - (7 * 24 * 3600 * 1000));
            // The first argument caps the result at 15 messages. The callback may arrive after the
            // fragment has left its activity, which is why the activity is checked for null before
            // anything else.
            Insider.Instance.getMessageCenterData(15, currentDate, dateBeforeWeek, new MessageCenterData() {
                @Override
                public void loadMessageCenterData(JSONArray jsonArray) {
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // Parsing and view updates are moved to the UI thread because the
                    // notifications view is updated at the end.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<InsiderNotificationModel> insList = new ArrayList<>();
                            // Each array element is turned back into a string and mapped by Gson.
                            // An element that is not a JSON object throws JSONException and is
                            // left out, so insList can be shorter than the array.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                try {
                                    Gson gson = new Gson();
                                    String jsonInString = jsonArray.getJSONObject(i).toString();
                                    InsiderNotificationModel insiderNotification = gson.fromJson(jsonInString, InsiderNotificationModel.class);
                                    insList.add(insiderNotification);
                                } catch (JSONException e) {
                                    // unreadable entries are skipped
                                }
                            }

                            // Only a non-empty result replaces the stored list; after an empty one
                            // the stored list stays as it is.
                            if (insList.size() > 0) {
                                ArrayList<NotificationModel> mList = new ArrayList<>();
                                for (InsiderNotificationModel insItem : insList) {
                                    NotificationModel item = new NotificationModel();
                                    item.title = insItem.title;
                                    item.notificationid = insItem.variant_id;
                                    item.sentTime = insItem.created_at;
                                    item.articleUrl = insItem.deep_links.url;
                                    // Insider items carry no article type, so an empty string is
                                    // stored and later passed to the redirect on click.
                                    item.articleType = "";
                                    item.linkType = insItem.deep_links.linkType;

                                    mList.add(item);
                                }
                                saveNotificationList(mList);
                            }
                            initNotificationsView();
                        }
                    });
                }
            });

        } else {
            notification_categories.setVisibility(View.VISIBLE);
            jalrefenNotificationsViews.setVisibility(View.GONE);

            // While category data is missing, a retry is scheduled after delay ms. Each retry runs
            // getData again and schedules another, until data appears or the general setting is
            // turned on.
            if (notificationCategoryDataList == null) {
                autoCheckData();
            }
            initNotificationCategories();
        }

    }

    private void autoCheckData() {
        // new Handler() binds to the calling thread's looper, which here is the main thread,
        // because getData runs from onViewCreated or from this handler.
        dataHandler = new Handler();
        dataHandler.postDelayed(new Runnable() {
            public void run() {
                getData();
            }
        }, delay);
    }

    private final JalrefenNotificationsViewListener jalrefenNotificationsViewListener = new JalrefenNotificationsViewListener() {
        @Override
        public void onItemClicked(int position) {
            L.wtf("On Notification Item Clicked - Index : " + position);
            // The position is checked against the current list because the list is null when
            // nothing has been stored yet.
            if (dataList != null && position < dataList.size()) {
                if (dataList.get(position) != null) {

                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        NotificationModel notification = dataList.get(position);
                        // The seen flag changes only on the in-memory model; it reaches storage
                        // when onDestroyView saves dataList.
                        notification.isSeen = true;
                        MaRedirectHelper.openPushOrBranchIO((MainActivity) getActivity(), notification.articleType, notification.articleUrl,
                                String.valueOf(notification.notificationid), null, true, "", "false", notification.linkType);
                    }
                }
            }
        }

        @Override
        public void onNotificationCountChanged(int size) {
        }
    };

    private final CoreOnClickListener onClickListener = new CoreOnClickListener() {
        @Override
        public void onClick(View v) {
            // Views are compared by identity with the two fields bound in initViews; clicks on any
            // other view are ignored.
            if (v == notificationsSettings) {
                openFragment();
            } else if (v == tvClose) {
                closeFragment();
            }
        }

    };

    private void openFragment() {
        // Nothing happens when the app returned no page controller.
        if (pageController != null) {
            pageController.launchNotificationSettingsFragment();
        }
    }

    private void closeFragment() {
        requireActivity().onBackPressed();
    }

    /**
     * Reached only from the disabled branch of getData, so the preference read again below is
     * normally false, and the list is shown at 0.6 alpha and disabled.
     */
    private void initNotificationCategories() {
        notificationCategoryLLM = new LinearLayoutManager(HApp.getAppContext(), RecyclerView.VERTICAL, false);

        notificationCategoryAdapter = new NotificationListCategoryAdapter(notificationCategoryDataList, notificationSettingsCategoryEditListener);

        notification_category_list.setLayoutManager(notificationCategoryLLM);
        notification_category_list.setAdapter(notificationCategoryAdapter);

        if (notification_category_list != null) {
            boolean status = SharedPreferencesHelper.getNotificationsGeneralEnabled();
            setItemAvailability(notification_category_list, status);
        }
    }

    private void setItemAvailability(View view, boolean shouldBeEnabled) {
        view.setAlpha(shouldBeEnabled ? 1.0f : 0.6f);
        view.setEnabled(shouldBeEnabled);
    }

    /*================================== Notification DB==============================================*/

    private int saveNotificationList(ArrayList<NotificationModel> arrayList) {
        // Returns how many fetched items were not already marked seen in storage, and copies the
        // seen flag onto fetched items with a matching id. Example: three fetched items, one of
        // whose ids is stored as seen, give 2, and that item keeps isSeen true.
        ArrayList<NotificationModel> dataSavedJalrefen;

        int newItemCount = arrayList.size();

        dataSavedJalrefen = (ArrayList<NotificationModel>) ClientData.loadData(HApp.getAppContext(), "109notificaton");
        if (dataSavedJalrefen != null && !dataSavedJalrefen.isEmpty()) {

            for (NotificationModel item : arrayList) {
                for (NotificationModel itemS : dataSavedJalrefen) {
                    if (item.notificationid == itemS.notificationid && itemS.isSeen) {
                        newItemCount--;
                        item.isSeen = true;
                    }
                }
            }

        }

        // The stored list is cleared and replaced by the fetched one, so stored items missing from
        // the new fetch are dropped along with their seen flags.
        ClientData.clearSavedDataForKey(HApp.getAppContext(), "109notificaton");

        ClientData.saveData(HApp.getAppContext(), "109notificaton", arrayList);
        return newItemCount;
    }

    @Override
    public void onResume() {
        // Logs the screen view with the tracking URL taken from a string resource before the base
        // class runs.
        DataLayer params = new DataLayer();
        params.trackingUrl = HApp.getStrWithID(R.string.analytics_value_screenname_me_main_page);
        JalrefenAnalytics.logScreen(params);
        super.onResume();
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }

    @Override
    public void onDestroyView() {

        // A null or empty list is not written, so whatever is stored stays untouched.
        if (dataList != null && !dataList.isEmpty()) {
            ClientData.saveData(HApp.getAppContext(), "109notificaton", dataList); // first save data, then call callback
        }
        super.onDestroyView();
    }


    @Override
    public void onStop() {
        // Removes the retry posted by autoCheckData so getData does not run after the fragment has
        // stopped.
        if (dataHandler != null) {
            dataHandler.removeCallbacksAndMessages(null);
        }
        super.onStop();
    }

}
