/*
 * A RelativeLayout that shows one of four states: loading, a notification list, an empty message,
 * or a settings prompt when notifications are switched off in shared preferences. init inflates
 * the layout and shows either the settings prompt or the loading view. setDataList then hides
 * loading, picks the state, binds the list to a new adapter and reports the unseen count. While
 * the list scrolls, each fully visible item is marked seen, its row is refreshed and the new
 * unseen count goes to the external listener.
 */
package jalrefen.mobil.android.jalrefen.views.notificationsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

import java.util.ArrayList;
import java.util.List;

public class JalrefenNotificationsView extends RelativeLayout {

    private View noficationsEmptyV;
    private View notificationSettingsV;
    private JalrefenLoadingView loadingView;

    private LinearLayoutManager notificationsRecyclerLLM;
    private JalrefenNotificationsViewAdapter notificationsAdapter;
    private RecyclerView notificationsRecycler;

    /**
     * The list is shared by reference with the adapter, so isSeen flags set here are exactly what
     * the adapter binds.
     */
    private List<NotificationModel> notificationsList = new ArrayList<>();
    private JalrefenNotificationsViewListener externalJalrefenNotificationsViewListener;

    /**
     * Last fully visible position from the most recent scroll callback.
     */
    private int lastVisibleItemPosition;


    public JalrefenNotificationsView(Context context) {
        super(context);
        init(context, null);
    }

    public JalrefenNotificationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public JalrefenNotificationsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The layout is inflated without attaching, its children are found and their visibility set,
     * and only then is it added to this view. A null inflate result leaves this view empty.
     */
    private void init(Context mContext, AttributeSet attrs) {

        // Sayfayı inflate edelim.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.layout_jalrefen_notifications, this, false);
        if (viewGroup == null) {
            return;
        }

        notificationsRecycler = ((RecyclerView) viewGroup.findViewById(R.id.jalrefen_notifications_recycler));
        noficationsEmptyV = viewGroup.findViewById(R.id.jalrefen_notifications_empty_area);
        notificationSettingsV = viewGroup.findViewById(R.id.jalrefen_notifications_settings_area);
        loadingView = ((JalrefenLoadingView) viewGroup.findViewById(R.id.jalrefen_notifications_loading));

        // The preference is read here and read again in setDataList, so a change made before the
        // data arrives is still reflected.
        if (isNotificationsDisabled()) {
            notificationsRecycler.setVisibility(GONE);
            noficationsEmptyV.setVisibility(GONE);
            notificationSettingsV.setVisibility(VISIBLE);
        } else {
            notificationsRecycler.setVisibility(GONE);
            noficationsEmptyV.setVisibility(GONE);
            notificationSettingsV.setVisibility(GONE);
            loadingView.show();
        }


        addView(viewGroup);
    }

    /**
     * Builds a fresh vertical layout manager and adapter on each call. The scroll listener is
     * removed before being added, so repeated setDataList calls leave exactly one listener
     * registered.
     */
    private void initRecyclerView() {
        if (notificationsList == null || notificationsList.size() < 0) {
            return;
        }

        notificationsRecyclerLLM = new LinearLayoutManager(HApp.getAppContext(), LinearLayoutManager.VERTICAL, false);
        notificationsAdapter = new JalrefenNotificationsViewAdapter(notificationsList, itemClickListener);
        notificationsRecycler.setLayoutManager(notificationsRecyclerLLM);
        notificationsRecycler.setAdapter(notificationsAdapter);
        notificationsRecycler.removeOnScrollListener(recyclerScrollListener);
        notificationsRecycler.addOnScrollListener(recyclerScrollListener);
    }

    /**
     * Hides loading and picks the visible state. The listener is told the unseen count in every
     * branch, including the disabled one, where the count comes from the previously stored list (0
     * at first). For example, three items with one seen show the list and report 2.
     */
    public void setDataList(List<NotificationModel> notificationsList) {
        loadingView.hide();

        if (isNotificationsDisabled()) {
            notificationsRecycler.setVisibility(GONE);
            noficationsEmptyV.setVisibility(GONE);
            notificationSettingsV.setVisibility(VISIBLE);
        } else {
            // Notifications are enabled...
            if (notificationsList == null || notificationsList.size() < 1) {
                // A null or empty list is stored too, so the unseen count becomes 0 and later
                // visibility checks return early.
                this.notificationsList = notificationsList;
                notificationsRecycler.setVisibility(GONE);
                notificationSettingsV.setVisibility(GONE);
                noficationsEmptyV.setVisibility(VISIBLE);
            } else {
                this.notificationsList = notificationsList;
                noficationsEmptyV.setVisibility(GONE);
                notificationSettingsV.setVisibility(GONE);
                notificationsRecycler.setVisibility(VISIBLE);
                initRecyclerView();
            }
        }

        if (externalJalrefenNotificationsViewListener != null) {
            externalJalrefenNotificationsViewListener.onNotificationCountChanged(getUnseenNotificationCount());
        }
    }

    private final RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (notificationsRecyclerLLM == null || recyclerView == null) {
                return;
            }
            // Items are only marked when the adapter is this package's adapter.
            if (recyclerView.getAdapter() == null || !(recyclerView.getAdapter() instanceof JalrefenNotificationsViewAdapter)) {
                return;
            }

            /*
             * Recycler üzerindeki ilk ve son komple visible olan item'ları kontrol edelim...
             */
            lastVisibleItemPosition = notificationsRecyclerLLM.findLastCompletelyVisibleItemPosition();
            // The find methods return -1 when no item is fully visible, which skips the loop. With
            // first 2 and last 5, positions 2 to 5 are checked.
            int firstVisibleItemPosition = notificationsRecyclerLLM.findFirstCompletelyVisibleItemPosition();
            if (firstVisibleItemPosition >= 0) {
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    checkItemVisibilityAtPosition((JalrefenNotificationsViewAdapter) recyclerView.getAdapter(), i);
                }
            }
        }
    };

    /**
     * Marks one item as seen, only once. Out-of-range or already-seen positions return early, so
     * scrolling back over the same rows triggers no refresh and no callback. Revealing three
     * unseen items fires three callbacks with falling counts.
     */
    private void checkItemVisibilityAtPosition(JalrefenNotificationsViewAdapter mAdapter, int visibleItemPosition) {
        // Verimiz ve index uygunluğunu kontrol edelim
        if (notificationsList == null || notificationsList.size() <= visibleItemPosition) {
            return;
        }

        NotificationModel targetItem = notificationsList.get(visibleItemPosition);
        if (targetItem == null || targetItem.isSeen) {
            return;
        }

        targetItem.isSeen = true;

        // Arayüzde güncellemeyi tetikleyelim...
        mAdapter.notifyItemChanged(visibleItemPosition);

        // Sayısı değiştiği için güncelleyelim.
        if (externalJalrefenNotificationsViewListener != null) {
            externalJalrefenNotificationsViewListener.onNotificationCountChanged(getUnseenNotificationCount());
        }
    }

    /**
     * The internal listener handed to the adapter. It forwards clicks to whatever external
     * listener is set at click time and ignores count callbacks, because this view computes the
     * counts itself.
     */
    private final JalrefenNotificationsViewListener itemClickListener = new JalrefenNotificationsViewListener() {
        @Override
        public void onItemClicked(int clickedItemIndex) {
            if (externalJalrefenNotificationsViewListener != null) {
                externalJalrefenNotificationsViewListener.onItemClicked(clickedItemIndex);
            }
        }

        @Override
        public void onNotificationCountChanged(int newCount) {
            // No-Op...
        }
    };

    /**
     * Null is accepted; every call site checks for it.
     */
    public void setJalrefenNotificationsViewListener(JalrefenNotificationsViewListener newListener) {
        this.externalJalrefenNotificationsViewListener = newListener;
    }

    private boolean isNotificationsDisabled() {
        return !SharedPreferencesHelper.getNotificationsGeneralEnabled();
    }

    /**
     * Counts entries whose isSeen is false and returns 0 for a null or empty list.
     */
    private int getUnseenNotificationCount() {
        int unseenNotificationCount = 0;

        if (notificationsList != null && notificationsList.size() > 0) {
            for (NotificationModel mNotification : notificationsList) {
                if (!mNotification.isSeen) {
                    unseenNotificationCount++;
                }
            }
        }

        return unseenNotificationCount;
    }

}
