/*
 * setData resets the row, moves the ad view for the given position into the container, shows or
 * hides the root to match that view, and starts loading. mAdListener adds detail framing once the
 * load finishes. Non-detail rows lose their framing on every reset, but detail rows skip the
 * reset, so their framing stays once applied.
 */
package jalrefen.mobil.android.jalrefen.features.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.L;
import com.google.android.gms.ads.AdListener;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;

import java.util.HashMap;

import tr.com.jalrefen.androidsdk.model.content.AdType;

/**
 * Recycler row that hosts a pre-built JalrefenAdView, looked up by adapter position in a shared
 * map. Detail rows get framed styling once the ad loads.
 */
public class AdViewHolder extends RecyclerView.ViewHolder {
    private HashMap<Integer, JalrefenAdView> mAdViewItems;
    private final ViewGroup mAdRoot, mAdContainer;
    private final int mAdPadding, mAdRootColor, mAdContainerColor;
    private final TextView mTopContinuesTv, mBottomContinuesTv;
    private boolean mIsDetailAd = false;

    public AdViewHolder(final View itemView, HashMap<Integer, JalrefenAdView> adViewItems) {
        this(itemView, adViewItems, false);
    }

    public AdViewHolder(final View itemView, HashMap<Integer, JalrefenAdView> adViewItems,
                        boolean isDetailAd) {
        super(itemView);
        this.mAdViewItems = adViewItems;
        // mIsDetailAd and the four views must be set before resetAdViewHolder runs, because the
        // reset reads them; the padding and colors are not used there, so they may follow.
        this.mIsDetailAd = isDetailAd;

        mAdRoot = (ViewGroup) itemView.findViewById(R.id.item_ad_container_root);
        mAdContainer = (ViewGroup) itemView.findViewById(R.id.item_ad_container);
        mTopContinuesTv = (TextView) itemView.findViewById(R.id.item_ad_container_top_continue_text);
        mBottomContinuesTv = (TextView) itemView.findViewById(R.id.item_ad_container_bottom_continue_text);
        resetAdViewHolder();
        mAdPadding = HApp.getDimenWithID(R.dimen.unit15);
        mAdRootColor = HApp.getAppContext().getResources().getColor(R.color.white);
        mAdContainerColor = HApp.getAppContext().getResources().getColor(R.color.background_e5e5e5);
    }

    public void setData(int position) {
        resetAdViewHolder();
        // A null map or a position with no entry sends a message to L.e, gated by
        // HConstants.IS_AD_ENABLED, and returns, leaving the row as the reset left it.
        if (mAdViewItems == null) {
            L.e(HConstants.IS_AD_ENABLED, LOG_AD_VIEW_MAP_NULL);
            return;
        }
        JalrefenAdView adView = mAdViewItems.get(position);
        if (adView == null) {
            L.e(HConstants.IS_AD_ENABLED, LOG_AD_VIEW_NULL);
            return;
        }

        mAdContainer.removeAllViews();
        // An Android view can have only one parent, and addView throws if it already has one, so
        // the ad view is first detached by clearing whatever container held it before, such as a
        // recycled row.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeAllViews();
        }
        mAdContainer.addView(adView);
        mAdRoot.setVisibility(adView.getVisibility());
        if (mAdRoot.getVisibility() == View.VISIBLE) {
            // -2 is WRAP_CONTENT and -1 MATCH_PARENT; a non-banner ad in a detail row gets no
            // margin, while every other visible ad gets mAdPadding below it.
            mAdRoot.getLayoutParams().height = -2;
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(-1, -2));
            if (adView.getAdType() != AdType.BANNER && mIsDetailAd) {
                linearLayoutParams.setMargins(0, 0, 0, 0);
            } else {
                linearLayoutParams.setMargins(0, 0, 0, mAdPadding);
            }
            mAdRoot.setLayoutParams(linearLayoutParams);
        } else {
            // A hidden ad leaves the root 1 px tall.
            mAdRoot.getLayoutParams().height = 1;
        }
        // mAdListener is put at the front only when the list exists and has 0 or 1 entries; with 2
        // or more it is not added, so its onAdLoaded styling does not run for this bind.
        if (adView.getExternalAdListeners() != null && adView.getExternalAdListeners().size() < 2) {
            adView.addExternalAdListener(0, mAdListener);
        }
        // loadAd is called whether the root is shown or hidden.
        adView.loadAd();
    }

    /**
     * The field initializer runs before the constructor body, but the views are only read when the
     * callback fires, by which time they are set. On load the root wraps its content, and detail
     * rows also show both continue labels and get a white frame of mAdPadding around a shaded
     * container.
     */
    private final AdListener mAdListener =
            new AdListener() {
                @Override
                public void onAdLoaded() {
                    mAdRoot.getLayoutParams().height = -2;
                    if (mIsDetailAd) {
                        mTopContinuesTv.setVisibility(View.VISIBLE);
                        mBottomContinuesTv.setVisibility(View.VISIBLE);
                        mAdRoot.setBackgroundColor(mAdRootColor);
                        mAdRoot.setPadding(0, mAdPadding, 0, mAdPadding);
                        mAdContainer.setBackgroundColor(mAdContainerColor);
                        mAdContainer.setPadding(mAdPadding, mAdPadding, mAdPadding, mAdPadding);
                    }
                }
            };

    private static final String LOG_AD_VIEW_MAP_NULL = "Ad view map was null";
    private static final String LOG_AD_VIEW_NULL = "Ad view was null";

    /**
     * Returns at once for detail rows, so framing from onAdLoaded is never undone. Other rows hide
     * the continue labels, clear padding and backgrounds, and end with new root params of
     * match-parent width, wrap-content height and zero margins.
     */
    private void resetAdViewHolder() {
        if (mIsDetailAd) {
            return;
        }
        mAdRoot.getLayoutParams().height = 1;
        mTopContinuesTv.setVisibility(View.GONE);
        mBottomContinuesTv.setVisibility(View.GONE);
        mAdContainer.setPadding(0, 0, 0, 0);
        mAdContainer.setBackground(null);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(-1, -2));
        linearLayoutParams.setMargins(0, 0, 0, 0);
        mAdRoot.setBackground(null);
        mAdRoot.setPadding(0, 0, 0, 0);
        mAdRoot.setLayoutParams(linearLayoutParams);
    }

    /**
     * resetAdViewHolder on non-detail rows and onAdLoaded on detail rows rewrite root padding, so
     * a value set before them is lost.
     */
    public void setTopPadding(int padding) {
        mAdRoot.setPadding(mAdRoot.getPaddingLeft(), padding, mAdRoot.getPaddingRight(), mAdRoot.getPaddingBottom());
    }

    /**
     * Changes only the bottom root padding, keeping the other three sides; the same ordering as
     * setTopPadding applies.
     */
    public void setBottomPadding(int padding) {
        mAdRoot.setPadding(mAdRoot.getPaddingLeft(), mAdRoot.getPaddingTop(), mAdRoot.getPaddingRight(), padding);
    }
}
