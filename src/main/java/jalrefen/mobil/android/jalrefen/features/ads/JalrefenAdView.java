/*
 * Wraps one ad slot described by an AdFeed in a RelativeLayout. When the feed has native styles,
 * the slot holds a native JalrefenDfpView; otherwise it holds a standard PublisherAdView.
 * initAdView builds the child view and leaves the slot hidden, and loadAd then requests a standard
 * ad. The load callbacks show or hide the slot and its parent, then pass each event on to the
 * external listeners in list order. If a native ad fails, the view rebuilds itself as a standard
 * ad and loads again. pause, resume and destroy are passed on to the PublisherAdView.
 */
package jalrefen.mobil.android.jalrefen.features.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.clientdata.ClientData;
import com.prisator.utils.L;
import com.prisator.utils.helpers.ConversionHelpers;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.views.JalrefenDfpView;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;

public class JalrefenAdView extends RelativeLayout
{
    public static final int RECTANGLE_BIG_AD_HEIGHT = 480;
    public static final int RECTANGLE_BIG_AD_WIDTH = 320;
    public static final int RECTANGLE_SMALL_AD_HEIGHT = 250;
    public static final int RECTANGLE_SMALL_AD_WIDTH = 300;
    /**
     * Set only when initAdView accepts its feed; while null, loadAd returns early and getAdType
     * returns null.
     */
    private AdFeed mAdFeed;
    /**
     * Created only when initAdView accepts the feed, on both the native and the standard path, but
     * it is added as a child only on the standard path.
     */
    PublisherAdView mPublisherAdView;
    private PublisherRequestConfigurations mConfigurations;
    /**
     * Set true by every constructor and cleared by the first measure that happens while measure
     * info is enabled.
     */
    private boolean mIsFirstMeasure;
    private boolean mIsMeasureInfoEnabled;
    private List<AdListener> mExternalAdListeners = new ArrayList<>();

    /**
     * Passed to JalrefenDfpView on the native path. A native load shows the slot and sends
     * onAdLoaded to the external listeners, the same way a standard load does.
     */
    private NativeAdListener nativeAdListener = new NativeAdListener() {
        @Override
        public void onAdLoaded() {
            showAd();
            if (mExternalAdListeners != null) {
                for (AdListener externalAdListener : mExternalAdListeners) {
                    if (externalAdListener != null)
                        externalAdListener.onAdLoaded();
                }
            }
        }

        // Falls back to a standard ad when the native ad fails.
        @Override
        public void onAdFailed() {
            // Dropping the failed native view first lets the new PublisherAdView take child index
            // 0. Clearing nativeStyles is what sends initAdView down the standard branch. This
            // changes the AdFeed object that was passed in, so anything else holding it also sees
            // nativeStyles as null.
            removeAllViews();
            mAdFeed.nativeStyles = null;
            initAdView(mAdFeed, mConfigurations, null);
            // loadAd's native guard now lets the request through, because nativeStyles was cleared
            // above.
            loadAd();
        }
    };

    public interface NativeAdListener
    {
        void onAdLoaded();
        void onAdFailed();
    }

    /**
     * Attached to the PublisherAdView in loadAd. On load and on failure, the slot is shown or
     * hidden before the external listeners hear about it. The other events are only passed on.
     */
    private final AdListener mLocalAdListener = new AdListener()
    {
        @Override
        public void onAdLoaded()
        {
            L.wtf(HConstants.LOGS_ENABLED_FOR_ADS, "Successful - Standard ad loaded - ID:" + mPublisherAdView.getAdUnitId());

            super.onAdLoaded();
            showAd();

            if (mExternalAdListeners != null) {
                for (AdListener externalAdListener : mExternalAdListeners) {
                    if (externalAdListener != null)
                        externalAdListener.onAdLoaded();
                }
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode)
        {
            L.wtf(HConstants.LOGS_ENABLED_FOR_ADS, "Failed - Standard ad failed to load - ID:" + mPublisherAdView.getAdUnitId());

            super.onAdFailedToLoad(errorCode);
            // Hides the parent container as well, so a failed ad leaves no empty gap around it.
            hideAd();

            if (mExternalAdListeners != null) {
                for (AdListener externalAdListener : mExternalAdListeners) {
                    if(externalAdListener!=null)
                        externalAdListener.onAdFailedToLoad(errorCode);
                }
            }
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();

            if (mExternalAdListeners != null) {
                for (AdListener externalAdListener : mExternalAdListeners) {
                    if(externalAdListener!=null)
                        externalAdListener.onAdClosed();
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();

            if (mExternalAdListeners != null) {
                for (AdListener externalAdListener : mExternalAdListeners) {
                    if(externalAdListener!=null)
                        externalAdListener.onAdLeftApplication();
                }
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();

            if (mExternalAdListeners != null) {
                for (AdListener externalAdListener : mExternalAdListeners) {
                    if(externalAdListener!=null)
                        externalAdListener.onAdOpened();
                }
            }
        }
    };

    /**
     * The three inflation constructors pass a null feed. initAdView then only hides the view, so
     * mAdFeed and mPublisherAdView stay null and loadAd does nothing for these instances.
     */
    public JalrefenAdView(final Context context)
    {
        super(context);
        mIsFirstMeasure = true;
        initAdView(null, null, null);
    }

    public JalrefenAdView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        mIsFirstMeasure = true;
        initAdView(null, null, null);
    }

    public JalrefenAdView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        mIsFirstMeasure = true;
        initAdView(null, null, null);
    }

    public JalrefenAdView(Context context, AdFeed adFeed, PublisherRequestConfigurations configurations) {
        super(context);
        mIsFirstMeasure = true;
        initAdView(adFeed, configurations, null);
    }

    /**
     * The RecyclerView only reaches JalrefenDfpView.init, so it matters only for feeds with native
     * styles.
     */
    public JalrefenAdView(Context context, AdFeed adFeed, PublisherRequestConfigurations configurations, RecyclerView recyclerView) {
        super(context);
        mIsFirstMeasure = true;
        initAdView(adFeed, configurations, recyclerView);
    }

    private void initAdView(AdFeed adFeed, PublisherRequestConfigurations configurations, RecyclerView recyclerView)
    {
        // Interstitial feeds are rejected here; MaInterstitialAdHelper loads them as full-screen
        // ads instead of in this view.
        if (!HConstants.IS_AD_ENABLED
                || adFeed == null
                || adFeed.getAdType() == AdType.INTERSTITIAL
                || TextUtils.isEmpty(adFeed.adUrl)) {
            hideAd();
            return;
        }
        mAdFeed = adFeed;
        if (configurations != null) {
            // Replaces any userSegments on the caller's configurations with the stored client data
            // under key "115". The value is cast without a check to List<String>.
            configurations.userSegments = (List<String>) ClientData.loadData(HApp.getAppContext(), "115");
        }
        mConfigurations = configurations;
        // Keeps the ad's child views from taking focus.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mPublisherAdView = new PublisherAdView(getContext());
        RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        adViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (adFeed.nativeStyles != null && !adFeed.nativeStyles.isEmpty()) {
            JalrefenDfpView jalrefenDfpView = new JalrefenDfpView(HApp.getH().getPageController().getMainActivity(), nativeAdListener);
            if (mAdFeed.getAdType() == AdType.RECTANGLE) {
                // The height is a fixed dp value turned into pixels. A RECTANGLE feed gets the
                // 250dp medium-rectangle height; every other type gets the 50dp banner height.
                adViewLayoutParams.height = (int) ConversionHelpers.dpToPx(AdSize.MEDIUM_RECTANGLE.getHeight());
            } else {
                adViewLayoutParams.height = (int) ConversionHelpers.dpToPx(AdSize.BANNER.getHeight());
            }
            jalrefenDfpView.init(getAdUrl(), adFeed.nativeStyles, recyclerView);
            addView(jalrefenDfpView, 0, adViewLayoutParams);
        }
        else {
            switch (mAdFeed.getAdType()) {
                case BANNER:
                    break;
                case RECTANGLE:
                    break;
            }
            // Lets the server fill any of the three sizes; the wrap_content height lets the view
            // follow whichever size arrives.
            mPublisherAdView.setAdSizes(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE);
            addView(mPublisherAdView, 0, adViewLayoutParams);
        }
        // The slot stays hidden until a load callback calls showAd.
        hideAd();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fires at most once per instance, and only to JalrefenAdListener instances. Measures
        // taken while measure info is disabled don't use up the first-measure flag.
        if (mIsMeasureInfoEnabled && mIsFirstMeasure)
        {
            mIsFirstMeasure = false;
            if (mExternalAdListeners != null) {
                for (AdListener externalAdListener : mExternalAdListeners) {
                    if(externalAdListener!=null && externalAdListener instanceof JalrefenAdListener)
                        ((JalrefenAdListener)externalAdListener).onFirstAdMeasured();
                }
            }
        }
    }

    public void setMeasureInfoEnabled(final boolean isEnabled)
    {
        mIsMeasureInfoEnabled = isEnabled;
    }

    public void loadAd()
    {
        // Native feeds load inside JalrefenDfpView during init, so there is nothing to request
        // here.
        if (mAdFeed != null && mAdFeed.nativeStyles != null && !mAdFeed.nativeStyles.isEmpty()) return;
        if (!HConstants.IS_AD_ENABLED
                || getContext() == null
                || mAdFeed == null
                || mPublisherAdView == null) return;

        // Fills in the size, prefix, suffix and combined id for request targeting. adSize is the
        // loaded height as text, for example "250". While no ad size is known yet, adSize keeps
        // its old value and the sizes are set again instead.
        if (mConfigurations != null)
        {
            if(mPublisherAdView.getAdSize() != null) {
                mConfigurations.adSize = mPublisherAdView.getAdSize().getHeight() + "";
            } else {
                switch (mAdFeed.getAdType()) {
                    case BANNER:
                        break;
                    case RECTANGLE:
                        break;
                }
                mPublisherAdView.setAdSizes(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE);
            }
            mConfigurations.adPrefix = mAdFeed.androidAdUnitPrefix;
            // The value kept is getAdPrefix's result: the feed prefix when it is non-empty,
            // otherwise the stored default.
            mConfigurations.adPrefix = getAdPrefix();
            mConfigurations.adSuffix = mAdFeed.adUrl;
            // This is the same string that becomes the ad unit id below.
            mConfigurations.combinedAdId = getAdUrl();
        }

        // If initialized but an AdUnitID isn't set yet, just set it here.
        if (TextUtils.isEmpty(mPublisherAdView.getAdUnitId()))
        {
            mPublisherAdView.setAdUnitId(getAdUrl());
            mPublisherAdView.setAdListener(mLocalAdListener);
            try {
                mPublisherAdView.loadAd(JalrefenAdHelper.getPublisherAdRequest(mConfigurations));
            }
            catch (Exception e){
                // Errors from building or sending the request are recorded, not thrown, and the
                // slot stays hidden.
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    }

    /**
     * Example: an empty androidAdUnitPrefix falls back to the string stored under key "0".
     */
    private String getAdPrefix()
    {
        String defaultPrefix = (String) ClientData.loadData(HApp.getAppContext(), "0");
        return !TextUtils.isEmpty(mAdFeed.androidAdUnitPrefix) ? mAdFeed.androidAdUnitPrefix : defaultPrefix;
    }

    /**
     * The unit id is simply prefix plus adUrl; for example "/1/app/" and "home" give
     * "/1/app/home".
     */
    private String getAdUrl()
    {
        String adPrefix = getAdPrefix();
        return adPrefix + mAdFeed.adUrl;
    }

    private void hideAd() {
        // During initAdView the view is not yet attached, so only this view and its
        // PublisherAdView are hidden then.
        if(getParent() != null) {
            ((ViewGroup) getParent()).setVisibility(GONE);
        }
        setVisibility(GONE);
        if (mPublisherAdView != null) mPublisherAdView.setVisibility(GONE);
    }

    private void showAd() {
        // Does nothing when the slot is already visible. A parent hidden by hideAd is shown again
        // only while this view is still attached to it.
        if (getVisibility() != VISIBLE) {
            if(getParent() != null) {
                ((ViewGroup) getParent()).setVisibility(VISIBLE);
                setVisibility(VISIBLE);
            }
            setVisibility(VISIBLE);
            if (mPublisherAdView != null) mPublisherAdView.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns the live list, so changes made through it take effect on the next event.
     */
    public List<AdListener> getExternalAdListeners() {
        return mExternalAdListeners;
    }

    public void addExternalAdListener(AdListener externalAdListener) {
        if(externalAdListener!=null)
            mExternalAdListeners.add(externalAdListener);
    }

    public void addExternalAdListener(int index, AdListener externalAdListener) {
        // Inserts only at an existing position, 0 to size-1. Any other index, or a null listener,
        // is ignored without error; to append, use the one-argument overload.
        if(index >= 0 && index<mExternalAdListeners.size() && externalAdListener!=null)
            mExternalAdListeners.add(index, externalAdListener);
    }

    public void resume()
    {
        // Lifecycle calls do nothing when no PublisherAdView was created.
        if (mPublisherAdView != null)
        {
            mPublisherAdView.resume();
        }
    }

    public void destroy()
    {
        if (mPublisherAdView != null)
        {
            mPublisherAdView.destroy();
        }
    }

    public void pause()
    {
        if (mPublisherAdView != null)
        {
            mPublisherAdView.pause();
        }
    }

    public AdType getAdType() {
        if (mAdFeed != null)
            return mAdFeed.getAdType();
        else
            return null;
    }

    public PublisherAdView getPublisherAdView() {
        return mPublisherAdView;
    }
}
