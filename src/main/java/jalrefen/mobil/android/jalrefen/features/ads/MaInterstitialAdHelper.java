/*
 * Decides, after each page view, whether to load a full-screen interstitial or a native side ad
 * for an AdFeed. loadAdDelayed counts the page view in shared preferences and checks the ad
 * switches and the push-session rule. It then waits five seconds and goes on only if the page that
 * asked is still the current one. loadAd then either requests a PublisherInterstitialAd, which is
 * shown as soon as it loads, or passes the combined ad unit id and native styles to MainActivity.
 * removeAd clears that side ad.
 */
package jalrefen.mobil.android.jalrefen.features.ads;

import android.text.TextUtils;

import com.prisator.CoreApp;
import com.prisator.clientdata.ClientData;
import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.AdType;

public class MaInterstitialAdHelper
{
    private final MainActivity mainActivity;

    public MaInterstitialAdHelper(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    private void loadAd(AdFeed adFeed, PublisherRequestConfigurations configurations) {
        if (configurations == null) {
            configurations = new PublisherRequestConfigurations();
        }
        // An interstitial loads only when nativeStyles is null. A feed whose style list is
        // non-null but empty matches neither branch, so nothing loads.
        if (adFeed.getAdType() == AdType.INTERSTITIAL && adFeed.nativeStyles == null) {
            loadInterstitialAd(adFeed, configurations);
        } else if (adFeed.nativeStyles != null && adFeed.nativeStyles.size() > 0) {
            laodNativeAd(adFeed);
        }
    }

    private void loadInterstitialAd(AdFeed adFeed, PublisherRequestConfigurations configurations) {
        // A new ad object for each request. The listener below holds on to it so that it can call
        // show.
        final PublisherInterstitialAd publisherInterstitialAd = new PublisherInterstitialAd(CoreApp.getAppContext());

        configurations.combinedAdId = createAdUrl(adFeed);

        // Interstitials report a fixed label as adSize instead of a pixel height.
        configurations.adSize = "Interstitial";

        publisherInterstitialAd.setAdUnitId(configurations.combinedAdId);

        publisherInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdFailedToLoad(final int errorCode)
            {
                L.e(HConstants.LOGS_ENABLED_FOR_ADS, "Failed - Interstitial ad failed to load - ID:" + publisherInterstitialAd.getAdUnitId());

                super.onAdFailedToLoad(errorCode);
            }

            @Override public void onAdLoaded()
            {
                L.i(HConstants.LOGS_ENABLED_FOR_ADS, "Successful - Interstitial ad loaded - ID:" + publisherInterstitialAd.getAdUnitId());

                super.onAdLoaded();
                // Shows the ad as soon as it loads; the current page is not checked again at this
                // point.
                publisherInterstitialAd.show();
            }
        });

        publisherInterstitialAd.loadAd(JalrefenAdHelper.getPublisherAdRequest(configurations));
    }

    private void laodNativeAd(AdFeed adFeed) {
        String requestUrl = createAdUrl(adFeed);
        mainActivity.initSideDfpAd(requestUrl, adFeed.nativeStyles);
    }

    /**
     * Same prefix rule as JalrefenAdView: the feed prefix if it is non-empty, else the stored
     * default, with adUrl appended.
     */
    private String createAdUrl(AdFeed adFeed) {
        String defaultPrefix = (String) ClientData.loadData(HApp.getAppContext(), "0");
        String adPrefix = !TextUtils.isEmpty(adFeed.androidAdUnitPrefix) ? adFeed.androidAdUnitPrefix : defaultPrefix;
        String wholeUrl = adPrefix + adFeed.adUrl;

        if (CoreApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_ADS) {
            L.wtf("Ad Information To Be Loaded:",
                    "AdPrefix : " + adFeed.androidAdUnitPrefix,
                    "AdUrl    : " + adFeed.adUrl,
                    "WholeUrl : " + wholeUrl);
        }
        return wholeUrl;
    }

    public void loadAdDelayed(final AdFeed adFeed, final String requestOwnerPageID, final PublisherRequestConfigurations configurations, final JalrefenInterstitialAdListener jalrefenInterstitialAdListener)
    {
        // The page view is counted before the checks below, so disabled or blocked requests still
        // raise the count. In the log label, a count of 7 reads "pagedepth_07" and 12 reads
        // "pagedepth_12".
        increasePvCount();
        if (shouldLog())
            L.wtf("IncreasePV - pagedepth_" + (getTotalPvCount() < 10 ? "0" + getTotalPvCount() : getTotalPvCount()));

        if (!HConstants.IS_AD_ENABLED || TextUtils.isEmpty(adFeed.adUrl) || shouldPreventPushSessionAds())
        {
            return;
        }

        CoreApp.get().mHandler.postDelayed(new TryRunnable()
        {
            @Override public void tryRun() {
                // Without a listener the current id is "", so the ad goes ahead only if the
                // requesting page id is also empty.
                String currentPageID = jalrefenInterstitialAdListener != null ? jalrefenInterstitialAdListener.getCurrentPageID() : "";
                // Blocks an ad meant for a page the user has already left during the five-second
                // wait.
                if (requestOwnerPageID.equals(currentPageID))
                {
                    L.i(HConstants.LOGS_ENABLED_FOR_ADS, "Interstitial allowed - ID:" + requestOwnerPageID);
                    MaInterstitialAdHelper.this.loadAd(adFeed, configurations);
                }
                else
                {
                    L.e(HConstants.LOGS_ENABLED_FOR_ADS, "Interstitial ad blocked. \nRequestOwnerPageID:" + requestOwnerPageID + "\nCurrentPageID:" + currentPageID);
                }
            }
        }, 5000L);
    }

    public void removeAd() {
        if (mainActivity != null) {
            mainActivity.removeSideDfpAd();
        }
    }

    private boolean shouldPreventPushSessionAds()
    {
        boolean pushSession = SharedPreferencesHelper.isPushSession();
        // Needs both the build switch and the stored push-session flag to block the ad.
        return HConstants.IS_INTERSTITIAL_DISABLED_DURING_PUSH_SESSIONS && pushSession;
    }

    private static void increasePvCount()
    {
        // apply updates the in-memory value at once, so the getTotalPvCount call that logs right
        // after this already sees the new count.
        SharedPreferencesHelper.getPrefsWith("pref_session").edit().putInt("PV_TPVC", getTotalPvCount() + 1).apply();
    }

    public static int getTotalPvCount()
    {
        // Returns 0 before the first page view is recorded.
        return SharedPreferencesHelper.getPrefsWith("pref_session").getInt("PV_TPVC", 0);
    }

    private boolean shouldLog()
    {
        return HApp.isDevEnabled() && HConstants.LOGS_ENABLED_FOR_ADS;
    }

}
