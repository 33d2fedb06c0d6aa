/*
 * Lets the user pick one of three video autoplay modes and shows which one is currently stored.
 * Each mode has a text row and a tick image, and both are wired to one click listener. A click
 * stores that mode's localized string through SharedPreferencesHelper and calls
 * FirebaseHelper.makeVideoAutoPlayProfiling. It then reads the preference back and redraws all
 * three rows, so the marked row always comes from stored preferences and not from fragment state.
 * Creating the view hides the host MainActivity's tabs, and each resume logs the screen.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.ui.base.CoreFragment;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.utils.FirebaseHelper;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class VideoAutoPlayFragment extends CoreFragment {

    /**
     * Row codes used only inside this class: getCurrentSelection maps the stored string to one of
     * them, and refreshSelectionsText maps it to the row to mark.
     */
    private static final int SELECTION_WIFI_MOBILE = 0;
    private static final int SELECTION_WIFI = 1;
    private static final int SELECTION_CLOSED = 2;

    private TextView mBackTv, mWifiMobileTv, mWifiTv, mClosedTv;
    private ImageView mWifiMobileTickImg, mWifiTickImg, mClosedTickImg;

    public static CoreFragment newInstance() {
        return new VideoAutoPlayFragment();
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment cfgFragment) {
        cfgFragment.layoutID = R.layout.fragment_video_auto_play;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstance) {
        super.onViewCreated(v, savedInstance);
        // Must run first, because it assigns the view fields that every later refresh and click
        // comparison reads.
        initViews(v);

        // Only a MainActivity host has its tab bar hidden; any other host is left as it is.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setTabVisibility(false);
        }
    }

    private void initViews(View v) {
        //Find views
        mBackTv = (TextView) v.findViewById(R.id.video_auto_play_back);
        mWifiMobileTickImg = (ImageView) v.findViewById(R.id.video_auto_play_wifi_mobile_tick);
        mWifiTickImg = (ImageView) v.findViewById(R.id.video_auto_play_wifi_tick);
        mClosedTickImg = (ImageView) v.findViewById(R.id.video_auto_play_closed_tick);
        mWifiMobileTv = (TextView) v.findViewById(R.id.video_auto_play_wifi_mobile);
        mWifiTv = (TextView) v.findViewById(R.id.video_auto_play_wifi);
        mClosedTv = (TextView) v.findViewById(R.id.video_auto_play_closed);

        //Set listeners
        mBackTv.setOnClickListener(mOnClickListener);
        mWifiMobileTickImg.setOnClickListener(mOnClickListener);
        mWifiTickImg.setOnClickListener(mOnClickListener);
        mClosedTickImg.setOnClickListener(mOnClickListener);
        mWifiMobileTv.setOnClickListener(mOnClickListener);
        mWifiTv.setOnClickListener(mOnClickListener);
        mClosedTv.setOnClickListener(mOnClickListener);

        // Initial render from the stored preference, so reopening the screen shows the last saved
        // choice.
        refreshSelectionsText(getCurrentSelection());
    }

    /**
     * Matches views by identity, so a row's text and its tick both lead to the same option.
     * Deselected ticks are GONE and cannot be clicked, so in practice an unselected row is chosen
     * through its text.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == mBackTv) {
                goBackToPreviousPage();
            } else if (v == mWifiMobileTickImg || v == mWifiMobileTv) {
                // The stored value is the localized string itself, and it must equal the resource
                // that getCurrentSelection compares against.
                onOptionSelected(HApp.getStrWithID(R.string.wifi_mobil));
            } else if (v == mWifiTickImg || v == mWifiTv) {
                onOptionSelected(HApp.getStrWithID(R.string.wifi));
            } else if (v == mClosedTickImg || v == mClosedTv) {
                onOptionSelected(HApp.getStrWithID(R.string.none));
            }
        }
    };

    private void onOptionSelected(String theOption) {
        SharedPreferencesHelper.setVideoAutoplayMode(String.valueOf(theOption));
        FirebaseHelper.makeVideoAutoPlayProfiling();

        // Reads back from preferences instead of using theOption, so the display shows what was
        // actually saved.
        refreshSelectionsText(getCurrentSelection());
    }

    /**
     * @return Current image view selection as {@link VideoAutoPlayFragment#SELECTION_WIFI_MOBILE}, {@link VideoAutoPlayFragment#SELECTION_WIFI}, {@link VideoAutoPlayFragment#SELECTION_CLOSED}
     */
    private int getCurrentSelection() {
        // Example: a stored value equal to R.string.wifi gives SELECTION_WIFI, and the wifi row is
        // then marked. A value matching none of the three strings also ends in SELECTION_CLOSED,
        // so "none" is the fallback display.
        if (SharedPreferencesHelper.getVideoAutoplayMode().equals(HApp.getStrWithID(R.string.wifi))) {
            return SELECTION_WIFI;
        } else if (SharedPreferencesHelper.getVideoAutoplayMode().equals(HApp.getStrWithID(R.string.wifi_mobil))) {
            return SELECTION_WIFI_MOBILE;
        } else if (SharedPreferencesHelper.getVideoAutoplayMode().equals(HApp.getStrWithID(R.string.none))) {
            return SELECTION_CLOSED;
        } else { //Default
            return SELECTION_CLOSED;
        }
    }

    /**
     * Refresh text colors, selection format of text views.
     *
     * @param theSelectionFormat
     */
    private void refreshSelectionsText(int theSelectionFormat) {
        // Each case sets all three rows, which clears any earlier mark. A code outside the three
        // cases leaves every row unchanged.
        switch (theSelectionFormat) {
            case SELECTION_WIFI_MOBILE:
                deselectItem(mWifiTv, mWifiTickImg);
                selectItem(mWifiMobileTv, mWifiMobileTickImg);
                deselectItem(mClosedTv, mClosedTickImg);
                break;
            case SELECTION_WIFI:
                selectItem(mWifiTv, mWifiTickImg);
                deselectItem(mWifiMobileTv, mWifiMobileTickImg);
                deselectItem(mClosedTv, mClosedTickImg);
                break;
            case SELECTION_CLOSED:
                deselectItem(mWifiTv, mWifiTickImg);
                deselectItem(mWifiMobileTv, mWifiMobileTickImg);
                selectItem(mClosedTv, mClosedTickImg);
                break;
        }
    }

    private void deselectItem(TextView mOptionText, ImageView mOptionImage) {
        // GONE also removes the tick from the layout.
        mOptionImage.setVisibility(View.GONE);
        mOptionText.setTextColor(getResources().getColor(R.color.black));
    }

    private void selectItem(TextView mOptionText, ImageView mOptionImage) {
        mOptionImage.setVisibility(View.VISIBLE);
        mOptionText.setTextColor(getResources().getColor(R.color.red_ed1c24));
    }

    @Override
    public void onResume() {
        // The screen is logged with a fresh DataLayer that carries only this screen's tracking
        // name, before super.onResume runs.
        DataLayer dataLayer = new DataLayer();
        dataLayer.trackingUrl = HApp.getStrWithID(R.string.analytics_value_screenname_me_auto_play);
        JalrefenAnalytics.logScreen(dataLayer);

        super.onResume();
    }
}
