/*
 * Hosts embedded web content in a list row: a URL iframe, raw Instagram HTML or a tweet embed. The
 * constructor configures the WebView once. Each iframe bind either collapses the row or restores
 * it with setupVisibility, installs a fresh progress listener for the expected height and loads
 * the content. mCurrentIFrameUrl records what was loaded, and the WebViewClient checks each
 * navigation against it to send other links to the page controller.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.ConversionHelpers;
import com.prisator.utils.helpers.UiHelpers;
import com.github.yashx.android_tweet_embed.AndroidTweetEmbed;
import com.github.yashx.android_tweet_embed.TweetTheme;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;

import tr.com.jalrefen.androidsdk.model.content.IFrameFeed;
import tr.com.jalrefen.androidsdk.response.content.HtmlNode;

public class IFrameViewHolder extends RecyclerView.ViewHolder {
    private JalrefenPageController mPageController;
    public WebView mWebView;
    private View mRootView;

    /**
     * Stays empty until a bind loads something; while it is empty, only URLs containing secim2018
     * are sent out by the WebViewClient.
     */
    private String mCurrentIFrameUrl = "";

    private ImageView mPlaceHolder;

    private AndroidTweetEmbed androidTweetEmbed;

    public IFrameViewHolder(View rootView, JalrefenPageController pageController) {
        super(rootView);

        mPageController = pageController;

        mRootView = rootView.findViewById(R.id.item_category_iframe_root);

        mWebView = rootView.findViewById(R.id.item_category_iframe_webview);

        mPlaceHolder = rootView.findViewById(R.id.item_category_iframe_placeholder);

        androidTweetEmbed = rootView.findViewById(R.id.item_tweet_embed);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.bringToFront();
        mWebView.setScrollContainer(true);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setVerticalFadingEdgeEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // A placeholder client; setupChromeListener replaces it on each iframe or Instagram bind.
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // When UiHelpers.multiClickPrevent returns true for this view id and 1500, the
                // WebView keeps the navigation and the external check is skipped.
                if (UiHelpers.multiClickPrevent(mWebView.getId(), 1500)) {

                    return false;
                }

                // Escaped ampersands become plain ones before the comparison with
                // mCurrentIFrameUrl and before the URL is handed on.
                url = url.replace("&amp;", "&");
                // Links leaving the current iframe are opened externally
                if ((!TextUtils.isEmpty(mCurrentIFrameUrl) && !mCurrentIFrameUrl.equals(url) && (mPageController != null)) || ((url.contains("secim2018")))){
                    // Returning true stops the WebView from loading the URL, so the iframe keeps
                    // its current page.
                    mPageController.openExternal(url);
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Runs after the settings above, so its setScrollContainer(false) replaces the earlier
        // true.
        setFocusable();
    }

    public void bindData(IFrameFeed feed) {
        if (TextUtils.isEmpty(feed.getSrc())) {
            hideIFrame();
            return;
        }
        setupVisibility();
        // Zero width and zero height together collapse the row; one non-zero dimension is enough
        // to show it.
        if (feed.getWidht() == 0 && feed.getHeight() == 0) {
            hideIFrame();
            return;
        }
        setupVisibility();
        // At full progress this listener sets the WebView height to the feed height in dp whenever
        // that height is non-zero, which replaces any height computed below.
        setupChromeListener(feed.getHeight(), false);
        setupVisibility();

        // Loads only when the WebView is not already showing this source, so rebinding the same
        // feed keeps the loaded page.
        if (mWebView.getUrl() == null || !mWebView.getUrl().equals(feed.getSrc())) {
            mCurrentIFrameUrl = feed.getSrc();
            mWebView.loadUrl(mCurrentIFrameUrl);
        }

        if (feed.getHeight() > 0) {
            if (feed.getWidht() > 0) {
                // Height over width: a 640 by 360 feed gives 0.5625, so after layout a 1080 px
                // wide WebView gets 607 px and the root gets the same height.
                final float aspectRatio = (float) feed.getHeight() / feed.getWidht();
                UiHelpers.notifyWhenLayoutIsReady(mWebView, new TryRunnable() {
                    @Override
                    public void tryRun() {
                        mWebView.getLayoutParams().height = (int) (mWebView.getWidth() * aspectRatio);
                        mRootView.getLayoutParams().height = mWebView.getLayoutParams().height;
                        mWebView.requestLayout();
                    }
                });
            } else {
                // Without a width, the height is read as dp and converted directly; a feed with a
                // width but zero height keeps the wrap-content height from setupVisibility.
                int heightPx = (int) ConversionHelpers.dpToPx(feed.getHeight());
                mWebView.getLayoutParams().height = heightPx;
                mRootView.getLayoutParams().height = mWebView.getLayoutParams().height;
            }
        }
    }

    public void bindData(boolean shouldLoadUrlWhenBinding, final HtmlNode htmlNode) {
        if (htmlNode == null || (htmlNode.getWidth() == 0 && htmlNode.getHeight() == 0)) {
            hideIFrame();
            return;
        }

        // For nesine sources on the bare portal host, the URL is rewritten to the www host on the
        // node itself, so later binds of the same node already see the rewritten URL.
        if (htmlNode.getSourceUrl() != null && htmlNode.getSourceUrl().contains("nesine") && htmlNode.getSourceUrl().startsWith("http://portal.example")) {
            htmlNode.setSourceUrl(htmlNode.getSourceUrl().replace("http://portal.example", "http://www.portal.example"));
        }

        setupChromeListener(htmlNode.getHeight(), false);
        setupVisibility();

        // Loads only when the caller asks and a URL exists; otherwise about:blank replaces
        // whatever the recycled WebView showed before.
        if (shouldLoadUrlWhenBinding && htmlNode.getSourceUrl() != null && htmlNode.getSourceUrl().length() > 0) {
            mCurrentIFrameUrl = htmlNode.getSourceUrl();
            mWebView.loadUrl(mCurrentIFrameUrl);

            UiHelpers.notifyWhenLayoutIsReady(mWebView, new TryRunnable() {
                @Override
                public void tryRun() {
                    // Here the aspect ratio is width over height, so at 1.6 a 1080 px wide WebView
                    // gets 675 px. Failing that, node height over width scales the measured width,
                    // and with neither the height wraps the content.
                    if (htmlNode.getAspectRatio() > 0 && mWebView.getWidth() > 0) {
                        mWebView.getLayoutParams().height = (int) (mWebView.getWidth() / htmlNode.getAspectRatio());
                    } else if (htmlNode.getWidth() > 0 && htmlNode.getHeight() > 0) {
                        mWebView.getLayoutParams().height = (int) (((float) htmlNode.getHeight() / htmlNode.getWidth()) * mWebView.getMeasuredWidth());
                    } else {
                        mWebView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                }
            });
        } else {
            mWebView.loadUrl("about:blank");
        }
    }

    public void bindDataInstagram(final HtmlNode htmlNode) {
        if (htmlNode == null || TextUtils.isEmpty(htmlNode.getAndroidText())) {
            hideIFrame();
            return;
        }

        setupChromeListener(htmlNode.getHeight(), true);
        setupVisibility();

        // The node URL, without one trailing double quote, is the base URL that relative links and
        // resources in the HTML resolve against. It is also the page that the WebViewClient
        // compares link clicks with.
        mCurrentIFrameUrl = removeLastChar(htmlNode.getUrl());
        mWebView.loadDataWithBaseURL(mCurrentIFrameUrl, htmlNode.getAndroidText(), "text/html", "utf-8", "UTF-8");
    }

    public void bindDataTwitter (final HtmlNode htmlNode) {

        // A missing node or id leaves the embed's visibility as it was.
        if (htmlNode != null && !TextUtils.isEmpty(htmlNode.getId())) {
            androidTweetEmbed.setVisibility(View.VISIBLE);
            androidTweetEmbed.loadTweetId(htmlNode.getId(), false, false, TweetTheme.LIGHT, false);
        }
    }

    /**
     * Strips a single trailing double quote, so a"b" becomes a"b; null, empty and unquoted strings
     * are returned unchanged.
     */
    public String removeLastChar(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == '"') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    private void hideIFrame() {
        // The root's height is zeroed as well as hidden, so setupVisibility must restore both
        // before the row shows again.
        mRootView.getLayoutParams().height = 0;
        mRootView.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
    }

    private void setupVisibility() {
        // Undoes hideIFrame on a recycled holder: full width, wrap-content height and both views
        // visible again.
        mRootView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        mRootView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mRootView.setBackgroundColor(Color.WHITE);
        mRootView.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.VISIBLE);
    }

    private void setFocusable() {
        // Keeps the WebView from nested scrolling or taking focus inside the list.
        mWebView.setNestedScrollingEnabled(false);
        mWebView.setScrollContainer(false);
        mWebView.setFocusable(false);
    }

    /**
     * Replaces the chrome client on each bind so that the height applied at full progress is the
     * one for the node just bound.
     */
    private void setupChromeListener(final int htmlHeight, final boolean isInstagramElement) {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                String viewURL = view.getUrl();
                if (viewURL != null && viewURL.contains("nesine")) {
                    viewURL = viewURL.replace("www.", "");
                    mCurrentIFrameUrl = mCurrentIFrameUrl.replace("www.", "");
                }
                if (progress == 100) {
                    mWebView.setVisibility(View.VISIBLE);
                    mPlaceHolder.setVisibility(View.GONE);

                    if (HApp.isDevEnabled()) {
                        L.wtf("Height         : " + mWebView.getHeight() + "\n" +
                                "MeasuredHeight : " + mWebView.getMeasuredHeight() + "\n" +
                                "ContentHeight  : " + mWebView.getContentHeight());
                    }

                    // At full progress a non-zero expected height is applied in dp; with zero it
                    // uses the measured height, unless that is also zero, in which case dpToPx(0)
                    // is applied.
                    if (mWebView.getMeasuredHeight() == 0 || htmlHeight != 0) {
                        mWebView.getLayoutParams().height = JalrefenHelper.dpToPx(htmlHeight);
                    } else {
                        mWebView.getLayoutParams().height = mWebView.getMeasuredHeight();
                    }
                }
                if (HApp.isDevEnabled()) {
                    L.wtf("Webview Progress : " + progress + "\n" +
                            "Webview URL : " + view.getUrl());
                }
            }
        });
    }

    /**
     * Returns a runnable that stops the web content by loading a blank page.
     */
    public Runnable getFragmentPausedListener() {
        return new TryRunnable() {
            @Override
            public void tryRun() {
                if (mWebView != null) {
                    mWebView.loadUrl("about:blank");
                }
            }
        };
    }
}
