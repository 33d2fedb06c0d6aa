/*
 * Static rules for whether video may start on its own and whether media ads should be prepared for
 * a player mode. isAutoPlayAllowed combines the stored autoplay setting with the current
 * connection type, and shouldInitMediaAds builds on that result.
 */
package jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer;

import com.prisator.utils.helpers.AppHelpers;
import com.prisator.utils.helpers.enums.ConnectionType;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.enums.PlayerMode;

public class VideoPlayDecisionMaker {

    public static boolean shouldInitMediaAds(PlayerMode mode) {

        // Sticky mode never prepares ads, whatever the autoplay state.
        if (mode.isSticky())
            return false;

        boolean isOk = false;

        boolean autoplay = isAutoPlayAllowed();

        // Ads go with whichever mode will actually start playback: embedded players when autoplay
        // is allowed, full-screen players when it is not. For example, autoplay blocked plus
        // full-screen mode gives true.
        if (autoplay && mode.isEmbed() || (!autoplay && mode.isFullScreen())) {
            isOk = true;
        }

        return isOk;
    }


    public static boolean isAutoPlayAllowed() {

        // Get autoplay from settings (AUTOPLAY CHECK)
        String autoplaySetting = SharedPreferencesHelper.getVideoAutoplayMode();

        ConnectionType connectionType = AppHelpers.getConnectionType(HApp.getH());

        //No connection checks first
        if (connectionType == ConnectionType.DISABLED || autoplaySetting.equals(HApp.getStrWithID(R.string.none)))
            return false;

        // On mobile data, a setting equal to the wifi string blocks autoplay. Every other setting
        // and connection combination falls through to true.
        if (connectionType == ConnectionType.DATA && autoplaySetting.equals(HApp.getStrWithID(R.string.wifi)))
            return false;

        return true;
    }


}
