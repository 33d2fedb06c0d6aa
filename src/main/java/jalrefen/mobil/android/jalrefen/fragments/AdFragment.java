/*
 * One page of a content pager that shows a single ad inside the parent ContentDetailFragment. An
 * ad view is built only when the content has both an ad type and a unit path, and views are cached
 * in a caller-supplied map keyed by unit path, so pages sharing a path reuse one loaded view after
 * it is detached from its previous parent. The skip button appears when the ad loads, or when the
 * page becomes the visible one with an ad attached and the last-position flag is unset; tapping it
 * asks the parent to skip. On resume the page registers itself with the parent under its position.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.ui.base.CoreFragment;
import com.google.android.gms.ads.AdListener;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.features.ads.PublisherRequestConfigurations;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.HashMap;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class AdFragment extends CoreFragment {

    private Content mContent;
    private JalrefenTextView mAdSkipperButton;
    private LinearLayout mRootAdContainer;
    private LinearLayout mPlaceHolderContainer;
    private JalrefenAdView mJalrefenAdView;
    private int mPosition;
    private HashMap<String, JalrefenAdView> mAdViewMap = new HashMap<>();
    /**
     * Static, so it is shared by every instance; each newInstance call overwrites it, and it
     * reflects the page created most recently.
     */
    static boolean mIsLastPosition;
    /**
     * Attached only to ad views this instance creates. A cached view reused by another page keeps
     * this listener, so its load callback shows this instance's skip button.
     */
    private final AdListener mAdListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(int error) {
            super.onAdFailedToLoad(error);
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            mAdSkipperButton.setVisibility(View.VISIBLE);
        }
    };

    public static Fragment newInstance(Content content, boolean showsHeaderAds, boolean showsInlineAds, int position, HashMap<String, JalrefenAdView> adStatusHashMap ,boolean isActivityLastPosition) {
        AdFragment adFragment = new AdFragment();
        adFragment.setData(content, showsHeaderAds, showsInlineAds, position, adStatusHashMap);
        AdFragment.mIsLastPosition = isActivityLastPosition;
        return adFragment;
    }

    private void setData(Content content, boolean showsHeaderAds, boolean showsInlineAds, int position, HashMap<String, JalrefenAdView> adStatusHashMap) {
        mContent = content;
        mPosition = position;
        mAdViewMap = adStatusHashMap;
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment conf) {
        conf.layoutID = R.layout.fragment_ad_with_placeholder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceStat) {
        super.onViewCreated(view, savedInstanceStat);

        // Without content, the layout stays at its defaults and no ad is requested.
        if (mContent == null) {
            return;
        }

        initView(view);
    }

    private void initView(View view) {

        mPlaceHolderContainer = (LinearLayout) view.findViewById(R.id.ad_with_placeholder_placeholder_container);
        mRootAdContainer = (LinearLayout) view.findViewById(R.id.ad_with_placeholder_ad_container);
        mAdSkipperButton = (JalrefenTextView) view.findViewById(R.id.ad_with_placeholder_skipper);

        // Both an ad type and a unit path are required; otherwise the containers stay as laid out
        // and the skip button gets no click handler.
        if (!TextUtils.isEmpty(mContent.adTypeName) && !TextUtils.isEmpty(mContent.adUnitPath)) {
            AdFeed adFeed = new AdFeed();
            PublisherRequestConfigurations rConf = new PublisherRequestConfigurations();
            mRootAdContainer.setGravity(Gravity.CENTER);
            mPlaceHolderContainer.setGravity(Gravity.CENTER);
            mPlaceHolderContainer.setPadding(0, 0, 0, 0);
            adFeed.adUrl = mContent.adUnitPath;
            adFeed.adTypeName = mContent.adTypeName;
            rConf.mHurPassID = SharedPreferencesHelper.getUserId();
            // The three targeting fields read mContent.dataLayer, so content with an ad path must
            // also carry a data layer.
            rConf.mContentID = mContent.dataLayer.cd_hnewsid;
            rConf.mCategoryName = mContent.dataLayer.cd_hcat1;
            rConf.mContentUrl = mContent.dataLayer.trackingUrl;

            if(mAdViewMap != null){
                mJalrefenAdView = mAdViewMap.get(adFeed.adUrl);
            }
            // When two pages share a unit path, the first creates, loads and caches the view; the
            // second finds it in the map and reuses it without a new load.
            if(mJalrefenAdView == null){
                mJalrefenAdView = new JalrefenAdView(HApp.getAppContext(),adFeed, rConf);
                mJalrefenAdView.addExternalAdListener(mAdListener);
                mJalrefenAdView.loadAd();
                mAdViewMap.put(adFeed.adUrl, mJalrefenAdView);
            }

            mRootAdContainer.removeAllViews();

            // A view can have only one parent, and addView throws IllegalStateException if the
            // reused ad view is still attached. Calling removeAllViews clears every child of that
            // old container, not just the ad.
            if(mJalrefenAdView.getParent() != null){
                ((ViewGroup)mJalrefenAdView.getParent()).removeAllViews();
            }

            mRootAdContainer.addView(mJalrefenAdView);

            mAdSkipperButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ContentDetailFragment)getParentFragment()).skipAd();
                }
            });
        }
    }

    /**
     * Returns null when the page was created without content.
     */
    public DataLayer getDataLayer() {
        if(mContent == null) {
            return null;
        }

        return mContent.dataLayer;
    }

    @Override
    public void onResume() {
        // After the base resume, this page registers itself with the parent under mPosition, using
        // the same ContentDetailFragment cast.
        super.onResume();
        ((ContentDetailFragment)getParentFragment()).putFragment(mPosition, this);
    }

    /**
     * Pager adapters call this with true for the page being shown. The skip button is then
     * revealed only if an ad view is attached and the last-position flag is unset.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if(menuVisible) {
            if (mRootAdContainer != null && mRootAdContainer.getChildCount() > 0) {
                if (!mIsLastPosition) {
                    mAdSkipperButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {

        // Detaching the possibly cached ad view from its container lets another page add it later
        // without a parent conflict.
        if(mJalrefenAdView!=null && mJalrefenAdView.getParent() != null && (mJalrefenAdView.getParent() instanceof ViewGroup)) {
            ((ViewGroup)mJalrefenAdView.getParent()).removeAllViews();
        }
        super.onDestroy();
    }
}
