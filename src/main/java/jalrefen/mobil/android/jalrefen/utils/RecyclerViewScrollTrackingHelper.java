/*
 * Listens to the list it is attached to and, on each scroll, turns the last visible position into
 * a percentage of the adapter's items. It logs a navigation event for each threshold that
 * percentage has reached and that has not been reported yet. mReportedCount is the index of the
 * next threshold to report, so each fires once until setDataLayer resets it. setTrackingEnabled
 * only pauses the checks. Only lists with a LinearLayoutManager and an adapter are measured.
 */
package jalrefen.mobil.android.jalrefen.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

/**
 * Reports how deep a list has been scrolled: one analytics event for each of 25, 50, 75 and 100
 * percent of its items seen, each once, while tracking is enabled.
 */
public class RecyclerViewScrollTrackingHelper extends RecyclerView.OnScrollListener {

    private static final int[] THRESHOLDS = {25, 50, 75, 100};

    private DataLayer mDataLayer;
    private final String mAction;
    private final String mScreenName;
    private boolean mTrackingEnabled = true;
    /**
     * Number of THRESHOLDS already logged, from 0 to 4; it is also the index of the next one to
     * log.
     */
    private int mReportedCount = 0;

    public RecyclerViewScrollTrackingHelper(RecyclerView recyclerView, DataLayer dataLayer, String action, String screenName) {
        mDataLayer = dataLayer;
        mAction = action;
        mScreenName = screenName;
        recyclerView.addOnScrollListener(this);
    }

    /**
     * A new data layer means a new page of content, so the thresholds are reported again.
     */
    public void setDataLayer(DataLayer dataLayer) {
        mDataLayer = dataLayer;
        mReportedCount = 0;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        mTrackingEnabled = trackingEnabled;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Once all four thresholds are logged, nothing more is measured. A layout manager that is
        // not a LinearLayoutManager or a subclass of it is also skipped.
        if (!mTrackingEnabled || mReportedCount >= THRESHOLDS.length
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)
                || recyclerView.getAdapter() == null) {
            return;
        }
        final int itemCount = recyclerView.getAdapter().getItemCount();
        final int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // An empty list would divide by zero below, and NO_POSITION means no item is laid out yet.
        if (itemCount == 0 || lastVisible == RecyclerView.NO_POSITION) {
            return;
        }
        // Example: lastVisible 9 of 20 items gives 10 * 100 / 20 = 50 percent. Integer division
        // rounds down.
        final int percent = (lastVisible + 1) * 100 / itemCount;
        // A scroll that passes several thresholds at once logs each of them in order: starting
        // from none reported, 50 percent logs 25% and then 50%.
        while (mReportedCount < THRESHOLDS.length && percent >= THRESHOLDS[mReportedCount]) {
            JalrefenAnalytics.logEvent(mDataLayer,
                    HApp.getStrWithID(R.string.analytics_value_event_category_navigation),
                    mAction,
                    THRESHOLDS[mReportedCount] + "%",
                    mScreenName,
                    true);
            mReportedCount++;
        }
    }
}
