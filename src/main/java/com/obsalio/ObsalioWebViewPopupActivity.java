/*
 * Shows web content in a wrap-content popup window, configured from the Popup held by
 * StateManager. onCreate reads the popup's action JSON to turn on close-on-tap-outside and a timed
 * auto-finish. It then hands the WebView to ActionManager, whose callbacks unlock touches, reveal
 * the cancel button and drop the stored popup. The activity registers on the StateManager event
 * bus and as the current popup activity in onCreate, and undoes both in onDestroy.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ObsalioWebViewPopupActivity extends Activity {

    /**
     * Key in the popup action JSON whose integer value is the auto-dismiss delay in seconds; for
     * example 5 becomes a 5000 ms delay.
     */
    private static final String WEB_VIEW_DISMISS_TIME = "ptl";

    private final StateManager stateManager;
    private final RequestSender requestSender;
    private final ActionManager actionManager;
    private final ObsalioLogger logger;
    private WebView obsalioWebView;
    private Popup popup;

    /**
     * The system builds Activities through this no-arg constructor, so dependencies are pulled
     * from NMSDKModule here.
     */
    public ObsalioWebViewPopupActivity() {
        stateManager = NMSDKModule.getStateManager();
        requestSender = NMSDKModule.getRequestSender();
        actionManager = NMSDKModule.getActionManager();
        logger = NMSDKModule.getLogger();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ObsalioWebViewPopupActivity.class);
    }

    /**
     * Sizes the window to its content instead of the full screen.
     */
    private void setPopupWindowStyle() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }

    /**
     * Receives String events posted on the Obsalio event bus, delivered on the main thread. Only
     * the exact close action finishes the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeBroadcastReceiver(String action) {
        if (action.equals("com.obsalio.web.content.CLOSE")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; only when none is left does the popup close,
        // sending a dismiss event if the popup has a non-empty id.
        if (obsalioWebView.canGoBack()) {
            obsalioWebView.goBack();
        } else {
            if (popup != null && !TextUtils.isEmpty(popup.getId())) {
                requestSender.send(new EventPopupDismiss(popup.getId(), popup.getInstanceId()));
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.obsalio_layout_activity_web_view);
        // Blocks touches on the window until onPageCommitVisible clears the flag, so nothing can
        // be tapped before the page is drawn.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // A null popup skips every action-based option; the cancel button, WebView and bus setup
        // below still run.
        popup = stateManager.getPopup();
        if (popup != null) {
            JsonObject tpRms = popup.getAction().getAsJsonObject("tprms");
            if (tpRms != null) {
                JsonElement closeOnTapOutside = tpRms.get("COC");

                // Only the exact string "true" under COC makes a tap on the container call
                // finish().
                if (closeOnTapOutside != null && closeOnTapOutside.getAsString().equals("true")) {
                    findViewById(R.id.obsalio_web_view_container).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }

                try {
                    // A missing key or non-numeric value throws here and is logged, so no timer is
                    // set; zero or negative values also set none.
                    final int dismissTime = popup.getAction().get(WEB_VIEW_DISMISS_TIME).getAsInt();
                    if (dismissTime > 0) {
                        new Handler().postDelayed(this::finish, dismissTime * 1000);
                    }
                } catch (Exception e) {
                    logger.e(e, "Error occucred on display dialog. Dis");
                }
            }
        }

        findViewById(R.id.obsalio_web_view_toolbar_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        obsalioWebView = findViewById(R.id.obsalio_web_view);
        // Lets closeBroadcastReceiver get bus events; paired with unregister in onDestroy.
        stateManager.getObsalioEventBus().register(this);
        actionManager.handleWebContent(obsalioWebView, true, new ObsalioWebViewCallback() {
            @Override
            public void onPageLoaded(WebView webView, String url) {
                logger.i("Page load was completed");
                // The stored popup is removed once loading completes; this activity keeps its own
                // reference for the back-press dismiss event.
                stateManager.removePopup();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets the WebView load every URL itself.
                return false;
            }

            @Override
            public void onPageCommitVisible(WebView webView, String url) {
                findViewById(R.id.obsalio_web_view_toolbar_cancel).setVisibility(View.VISIBLE);
                // Touches and the cancel button become available only once page content is first
                // visible.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }, action -> {
            if ("close".equals(action)) {
                finish();
            } else {
                // Web actions other than close are only logged.
                logger.e("Unknown action was triggered by WebActionListener");
            }
        });

        // Exposes this activity through StateManager until onDestroy resets it to null.
        stateManager.setObsalioWebViewPopupActivity(this);
        setPopupWindowStyle();

        // setStatusBarColor only applies while the window draws the system bar backgrounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        try {
            // Any failure here is swallowed so the unregister and state reset below still run.
            obsalioWebView.clearCache(true);
        } catch (Exception ignore) {
        }

        stateManager.getObsalioEventBus().unregister(this);
        stateManager.setObsalioWebViewPopupActivity(null);
        super.onDestroy();
    }
}
