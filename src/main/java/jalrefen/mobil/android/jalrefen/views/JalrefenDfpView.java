/*
 * Loads custom native ads for a list of template ids and shows the result through the DfpView
 * superclass. init maps each id to an AdType, registers one load listener per recognised type on a
 * single AdLoader, and sends one request. Each listener reads the template's text and image
 * fields, checks the fields it needs, records an impression, and passes the values to a superclass
 * init method (initSidePush, initSuperSlide, initParallax, initAdvertorial or initTakeOver). Load
 * and failure are reported to the optional NativeAdListener.
 */
package jalrefen.mobil.android.jalrefen.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.L;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;

import java.util.List;

import mobil.hurriyet.adsdk.interfaces.DfpActionListener;
import mobil.hurriyet.adsdk.views.DfpView;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.model.content.AdType;

public class JalrefenDfpView extends DfpView {

    /**
     * The ARG_ values are asset field names read from the loaded template with getText or
     * getImage; KEY_KEYWORD and VAL_TEST form the single custom-targeting pair sent with every
     * request.
     */
    private final String KEY_KEYWORD = "Keyword";
    private final String VAL_TEST = "Test";
    private final String ARG_BANNER_URL = "BannerUrl";
    private final String ARG_PANEL_URL = "PanelUrl";
    private final String ARG_CREATIVE_SOURCE = "CreativeSource";
    private final String ARG_CREATIVE_SOURCE_IMAGE = "CreativeSourceImage";
    private final String ARG_OPEN_ACTION_BTN_URL = "OpenActionButtonUrl";
    private final String ARG_CLOSE_ACTION_BTN_URL = "CloseActionButtonUrl";
    private final String ARG_PERCENTAGE = "Percentage";
    private final String ARG_TITLE = "Title";
    private final String ARG_IMPRESSION_TRACKING_URL = "ImpressionTrackingUrl";

    /**
     * Only the listener-taking constructor sets this. With the other constructors it stays null,
     * and nativeAdLoaded and nativeAdFailed then do nothing.
     */
    JalrefenAdView.NativeAdListener nativeAdListener;


    public JalrefenDfpView(final Context context) {
        super(context);
    }

    public JalrefenDfpView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public JalrefenDfpView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public JalrefenDfpView(final Context context, JalrefenAdView.NativeAdListener nativeAdListener) {
        super(context);

        this.nativeAdListener = nativeAdListener;
    }

    /**
     * Only hides the view so it takes no layout space. It stays attached and no request is
     * cancelled.
     */
    public void remove() {

        setVisibility(View.GONE);
    }

    /**
     * The parallax listener receives a null RecyclerView when this overload is used.
     */
    public void init(final String publisherId, final List<String> templates) {

        init(publisherId, templates, null);
    }

    /**
     * templates must not be null, because the for loop dereferences it. The loader is built with
     * the context from FacebookSdk.getApplicationContext, not this view's context. Only the
     * parallax listener uses recyclerView.
     */
    public void init(final String publisherId, final List<String> templates, RecyclerView recyclerView) {

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(FacebookSdk.getApplicationContext(), publisherId);

        L.wtf(publisherId);

        // If no template gets a listener, no loader is built and no request is sent. In that case
        // neither nativeAdLoaded nor nativeAdFailed ever fires.
        boolean willLoad = false;

        for (String template : templates) {

            AdType adType = HApp.getH().nativeAdIdToEnum(template);

            // Ids that nativeAdIdToEnum does not map return null and are skipped.
            if (adType == null)
                continue;

            NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener onCustomTemplateAdLoadedListener = null;

            // Any AdType not listed here leaves the listener null, so that template is skipped as
            // well. Example: for templates ["a","b"] where "a" maps to TAKEOVER and "b" maps to
            // null, only "a" is registered, willLoad becomes true, and one request is sent.
            switch (adType) {
                case PARALLAX:
                    onCustomTemplateAdLoadedListener = createParallaxLoadListener(recyclerView);
                    break;
                case ADVERTORIAL:
                    onCustomTemplateAdLoadedListener = createAdvertorialLoadListener();
                    break;
                case SIDEPUSH:
                    onCustomTemplateAdLoadedListener = createSidePushLoadListener();
                    break;
                case SUPERSLIDE:
                    onCustomTemplateAdLoadedListener = createSuperSlideLoadListener();
                    break;
                case TAKEOVER:
                    onCustomTemplateAdLoadedListener = createTakeoverLoadListener();
                    break;
            }

            L.wtf(template);

            if (onCustomTemplateAdLoadedListener != null) {

                // No custom-click listener is registered (third argument null). Clicks reach the
                // ad only through performClick in the DfpActionListener callbacks below.
                adLoaderBuilder.forCustomTemplateAd(template,
                        onCustomTemplateAdLoadedListener,
                        null);

                willLoad = true;
            }

        }

        if (willLoad) {

            // Only the failure callback is overridden. Success is reported from each template
            // listener through nativeAdLoaded.
            AdLoader adLoader = adLoaderBuilder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {

                    super.onAdFailedToLoad(errorCode);

                    nativeAdFailed();
                }
            }).build();

            adLoader.loadAd(new PublisherAdRequest.Builder().addCustomTargeting(KEY_KEYWORD, VAL_TEST).build());
        }
    }

    /**
     * A side push needs non-empty banner, open-button and close-button URLs, plus an integer
     * percentage above 5.
     */
    private NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener createSidePushLoadListener() {

        L.wtf("createSidePushLoadListener");

        return new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
            @Override
            public void onCustomTemplateAdLoaded(NativeCustomTemplateAd nativeCustomTemplateAd) {

                L.wtf("on side push loaded");

                // This fires before the fields are checked, so the listener hears "loaded" even
                // when the ad is then dropped. The same order holds in every template listener
                // here.
                nativeAdLoaded();

                String bannerUrl = String.valueOf(nativeCustomTemplateAd.getText(ARG_BANNER_URL));
                String openActionBtnUrl = String.valueOf(nativeCustomTemplateAd.getText(ARG_OPEN_ACTION_BTN_URL));
                String closeActionBtnUrl = String.valueOf(nativeCustomTemplateAd.getText(ARG_CLOSE_ACTION_BTN_URL));
                // Percentage must be an integer string, and it is parsed before the emptiness
                // checks. A missing or non-numeric value drops the side push.
                int percentage;
                try {
                    percentage = Integer.valueOf(String.valueOf(nativeCustomTemplateAd.getText(ARG_PERCENTAGE)));
                } catch (NumberFormatException e) {
                    return;
                }

                // Example: a percentage of "30" becomes 30 and passes. "5" fails the > 5 test, so
                // nothing is shown and no impression is recorded.
                if (!TextUtils.isEmpty(bannerUrl)
                        && !TextUtils.isEmpty(openActionBtnUrl)
                        && !TextUtils.isEmpty(closeActionBtnUrl)
                        && percentage > 5) {

                    // The impression is recorded only after validation passes, just before the
                    // side push is set up.
                    nativeCustomTemplateAd.recordImpression();

                    initSidePush(bannerUrl, openActionBtnUrl, closeActionBtnUrl, percentage, new DfpActionListener() {
                        @Override
                        public void onAdClick() {
                            nativeCustomTemplateAd.performClick("");
                        }
                    });
                }


            }
        };
    }

    /**
     * A super slide needs a banner URL and the open-action URL, which is passed as its single
     * action-button URL.
     */
    private NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener createSuperSlideLoadListener() {

        L.wtf("createSuperSlideLoadListener");

        return new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
            @Override
            public void onCustomTemplateAdLoaded(NativeCustomTemplateAd nativeCustomTemplateAd) {

                L.wtf("on super slide loaded");

                nativeAdLoaded();

                String bannerUrl = String.valueOf(nativeCustomTemplateAd.getText(ARG_BANNER_URL));
                String actionButtonUrl = String.valueOf(nativeCustomTemplateAd.getText(ARG_OPEN_ACTION_BTN_URL));

                if (!TextUtils.isEmpty(bannerUrl)
                        && !TextUtils.isEmpty(actionButtonUrl)) {

                    nativeCustomTemplateAd.recordImpression();

                    initSuperSlide(bannerUrl, actionButtonUrl, new DfpActionListener() {
                        @Override
                        public void onAdClick() {
                            nativeCustomTemplateAd.performClick("");

                        }
                    });
                }
            }
        };
    }

    /**
     * A parallax ad needs only a non-empty CreativeSource. The RecyclerView captured from init is
     * handed to initParallax. Its click callback is empty, so taps are not forwarded to the ad.
     */
    private NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener createParallaxLoadListener(RecyclerView recyclerView) {

        L.wtf("createParallaxLoadListener");

        return new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
            @Override
            public void onCustomTemplateAdLoaded(NativeCustomTemplateAd nativeCustomTemplateAd) {

                L.wtf("on parallax loaded");

                nativeAdLoaded();

                String creativeSource = String.valueOf(nativeCustomTemplateAd.getText(ARG_CREATIVE_SOURCE));

                if (!TextUtils.isEmpty(creativeSource)) {

                    nativeCustomTemplateAd.recordImpression();

                    initParallax(creativeSource, new DfpActionListener() {
                        @Override
                        public void onAdClick() {

                        }
                    }, recyclerView);
                }
            }
        };
    }

    /**
     * An advertorial has no required fields. It always builds its view and records an impression.
     * The same asset name, CreativeSourceImage, is read both as text (the URL) and as an image.
     */
    private NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener createAdvertorialLoadListener() {

        L.wtf("createAdvertorialLoadListener");

        return new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
            @Override
            public void onCustomTemplateAdLoaded(NativeCustomTemplateAd nativeCustomTemplateAd) {

                L.wtf("on advertorial loaded");

                nativeAdLoaded();

                String url = String.valueOf(nativeCustomTemplateAd.getText(ARG_CREATIVE_SOURCE_IMAGE));

                NativeAd.Image image = nativeCustomTemplateAd.getImage(ARG_CREATIVE_SOURCE_IMAGE);

                String description = String.valueOf(nativeCustomTemplateAd.getText(ARG_TITLE));

                CharSequence impressionTrackingText = nativeCustomTemplateAd.getText(ARG_IMPRESSION_TRACKING_URL);
                // Unlike the other fields, the tracking text is converted null-safely, so a
                // missing field gives null rather than a String.
                String impressionTrackingUrl = impressionTrackingText == null ? null : impressionTrackingText.toString();

                // The tracking URL is handed to JalrefenSDK.getForDfp only when it is non-empty.
                if (!TextUtils.isEmpty(impressionTrackingUrl))
                    JalrefenSDK.getForDfp(impressionTrackingUrl);

                // Replaces this view's layout params with match-parent width and wrap-content
                // height before the advertorial content is set.
                setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                AdvertorialView advertorialView = new AdvertorialView(getContext(), description, url, image);

                nativeCustomTemplateAd.recordImpression();

                initAdvertorial(advertorialView, new DfpActionListener() {
                    @Override
                    public void onAdClick() {
                        nativeCustomTemplateAd.performClick("");
                    }
                });
            }
        };
    }

    /**
     * A takeover needs both a banner URL and a panel URL to be non-empty.
     */
    private NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener createTakeoverLoadListener() {

        L.wtf("createTakeoverLoadListener");

        return new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
            @Override
            public void onCustomTemplateAdLoaded(NativeCustomTemplateAd nativeCustomTemplateAd) {

                L.wtf("on takeover loaded");

                nativeAdLoaded();

                String bannerUrl = String.valueOf(nativeCustomTemplateAd.getText(ARG_BANNER_URL));
                String panelUrl = String.valueOf(nativeCustomTemplateAd.getText(ARG_PANEL_URL));


                if (!TextUtils.isEmpty(bannerUrl)
                        && !TextUtils.isEmpty(panelUrl)) {

                    nativeCustomTemplateAd.recordImpression();

                    initTakeOver(bannerUrl, panelUrl, new DfpActionListener() {
                        @Override
                        public void onAdClick() {
                            nativeCustomTemplateAd.performClick("");
                        }
                    });
                }
            }
        };
    }

    /**
     * Forwards to the listener only when one was supplied through the listener-taking constructor.
     */
    private void nativeAdLoaded() {

        if (nativeAdListener != null)
            nativeAdListener.onAdLoaded();
    }

    private void nativeAdFailed() {

        L.wtf("nativeAdFailed");

        if (nativeAdListener != null)
            nativeAdListener.onAdFailed();
    }
}
