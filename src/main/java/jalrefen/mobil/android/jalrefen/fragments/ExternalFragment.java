/*
 * Opens the URL passed in through onDataReceived in an in-app WebView. JavaScript and DOM storage
 * are enabled, and file access is turned off. A WebViewClient keeps link navigation inside this
 * WebView and shows the loading view when a page starts, hiding it when the page finishes. The
 * close control triggers back handling, and onDestroy clears the WebView's cache and destroys it.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.ExternalFragmentData;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

public class ExternalFragment extends BaseFragment {
    private String url;

    private JalrefenLoadingView jalrefenLoadingView;

    public static ExternalFragment newInstance() {
        return new ExternalFragment();
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }

    @Override
    protected void onDataReceived(DataTransferObject dto,
                                  boolean isDataSerializable) {
        // dto must be an ExternalFragmentData or null; null leaves url unset, so nothing is
        // loaded.
        ExternalFragmentData externalFragmentData = (ExternalFragmentData) dto;
        if (externalFragmentData != null) {
            url = externalFragmentData.url;
        }
        super.onDataReceived(dto, isDataSerializable);
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment config) {
        super.getConfigurationsForFragment(config);
        config.layoutID = R.layout.fragment_external;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up before initViews because the WebViewClient callbacks registered there show and
        // hide it.
        jalrefenLoadingView = (JalrefenLoadingView) view.findViewById(R.id.external_loading);
        initViews(view);
    }

    private void initViews(View rootView) {
        rootView.findViewById(R.id.external_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        webView = (WebView) rootView.findViewById(R.id.external_webview);
        WebSettings s = webView.getSettings();
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        s.setBuiltInZoomControls(true);
        s.setJavaScriptEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setPluginState(WebSettings.PluginState.ON);
        s.setLoadsImagesAutomatically(true);
        // All three file-access switches are off, so pages cannot load local files through file
        // URLs.
        s.setAllowFileAccess(false);
        s.setAllowFileAccessFromFileURLs(false);
        s.setAllowUniversalAccessFromFileURLs(false);
        s.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("bigpara"))
                    return false;
                else
                    webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                jalrefenLoadingView.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (jalrefenLoadingView != null) {
                    jalrefenLoadingView.hide();
                }

            }
        });
        // With no url, the WebView stays blank and the loading view is never shown.
        if (url != null) {
            // Turns HTML-escaped ampersands back into plain ones. For example, "a?x=1&amp;y=2"
            // loads as "a?x=1&y=2".
            webView.loadUrl(url.replace("&amp;", "&"));
        }
    }

    /**
     * Assigned in initViews and set back to null in onDestroy.
     */
    private WebView webView;

    @Override
    public void onDestroy() {

        // clearCache(true) also removes disk-cached files before destroy. The null check lets
        // onDestroy run when the view was never created.
        if (webView != null) {
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
    }
}
