package jalrefen.mobil.android.jalrefen.activities.main;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.prisator.utils.L;

import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

/**
 * Helper class for loading circular view.
 *
 */
public class MaLoadingHelper {

    /*Views*/
    private final View loadingOverlayV;

    private final JalrefenLoadingView loadingHLV;

    /*Variables*/
    private String screenLockKey;

    /**
     * Constructor for loading helper class
     *
     * @param loadingHLV jalrefen loading view instance
     * @param loadingOverlayV loading overlay view instance
     */
    public MaLoadingHelper(final JalrefenLoadingView loadingHLV, final View loadingOverlayV) {
        this.loadingHLV = loadingHLV;
        this.loadingOverlayV = loadingOverlayV;
    }

    /**
     * Show JALREFEN loading view with transparent foreground
     *
     * @param key Lock key
     * @param showLoadingSpinner If true, loading spinner will be shown
     * @param lockScreen If true, screen will be locked
     */
    public void showLoading(final String key, final boolean showLoadingSpinner,
            final boolean lockScreen) {

        if (showLoadingSpinner) {
            loadingHLV.show();
            loadingOverlayV.setVisibility(View.VISIBLE);
        }

        if (lockScreen) {
            lockScreen(key);
        } else if (TextUtils.isEmpty(screenLockKey)) {
            // A spinner without a lock lets touches pass through unless an earlier lock is still held.
            // Any previous lock key is left in place.
            loadingOverlayV.setClickable(false);
        }
    }

    /**
     * Hide loading view
     *
     * @param key Lock key
     */
    public void hideLoading(final String key) {
        unlockScreen(key);

        // unlockScreen has already cleared screenLockKey when the key matched, so this check
        // passes on the same conditions. On a key mismatch the spinner and overlay stay up.
        if (TextUtils.isEmpty(screenLockKey) || TextUtils.isEmpty(key) || screenLockKey.equals(key)) {
            screenLockKey = "";
            loadingHLV.hide();
            loadingOverlayV.setVisibility(View.GONE);
        }
    }

    /**
     * Lock screen with the related key.
     *
     * @param key Lock key
     */
    private void lockScreen(final String key) {

        /* Write logs for logger */
        L.i(HConstants.LOGS_ENABLED_FOR_SCREEN_LOCK, "Screen Locked - Key:" + key);

        /* Set lock key */
        screenLockKey = key;

        /* Make screen unclick */
        loadingOverlayV.setBackgroundColor(Color.parseColor("#00000000"));
        loadingOverlayV.setVisibility(View.VISIBLE);
        loadingOverlayV.setClickable(true);
    }

    /**
     * Unlock screen if the key matches, otherwise log the failure.
     *
     * @param key Lock key
     */
    private void unlockScreen(final String key) {
        // An empty stored key or an empty given key always releases, so an empty key unlocks any
        // lock. Otherwise only the key that locked can release.
        if (TextUtils.isEmpty(screenLockKey) || TextUtils.isEmpty(key) || screenLockKey.equals(key)) {

            /* Write logs for logger */
            L.i(HConstants.LOGS_ENABLED_FOR_SCREEN_LOCK, "Screen Relased - Key:" + key);

            /* Reset lock key */
            screenLockKey = "";

            /* Reset unclick of screen */
            loadingOverlayV.setBackgroundResource(R.color.black_alpha_68);
            loadingOverlayV.setVisibility(View.GONE);
            loadingOverlayV.setClickable(false);

        } else {

            /* Write logs for logger */
            L.e(
                    HConstants.LOGS_ENABLED_FOR_SCREEN_LOCK,
                    "Failed to Release Screen",
                    "LockKey:" + screenLockKey,
                    "UnlockKey" + key);
        }
    }
}
