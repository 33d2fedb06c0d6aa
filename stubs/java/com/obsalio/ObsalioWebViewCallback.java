// Stand-in for the Obsalio push SDK's web content callback: page loading events of a web popup.
package com.obsalio;

import android.webkit.WebView;

public interface ObsalioWebViewCallback {
    void onPageLoaded(WebView webView, String url);

    boolean shouldOverrideUrlLoading(WebView webView, String url);

    void onPageCommitVisible(WebView webView, String url);
}
