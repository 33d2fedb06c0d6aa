/*
 * Carries either a Content item or video transfer data plus a listener to the video detail screen,
 * with swipe-to-close on by default. onEnterBundle parks the listener under key + keyModifier
 * through HApp.getH() and clears the field, and onExitBundle reads it back with the same key.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.activities.FullScreenVideoListener;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoTransferData;

import tr.com.jalrefen.androidsdk.model.content.Content;

public class VideoDetailActivityData extends DataTransferObject {
    public Content content;
    public JalrefenVideoTransferData jalrefenVideoTransferData;
    public FullScreenVideoListener fullScreenVideoListener;
    public boolean isSwipeToCloseEnabled = true;

    public VideoDetailActivityData(JalrefenVideoTransferData jalrefenVideoTransferData, FullScreenVideoListener fullScreenVideoListener) {
        this.fullScreenVideoListener = fullScreenVideoListener;
        this.jalrefenVideoTransferData = jalrefenVideoTransferData;
    }

    /**
     * This form leaves the listener and video transfer data null, so onEnterBundle stores null
     * under the key and onExitBundle restores null.
     */
    public VideoDetailActivityData(Content content) {
        this.content = content;
    }

    @Override
    public void onEnterBundle() {
        HApp.getH().addTempData(key + keyModifier, fullScreenVideoListener);
        fullScreenVideoListener = null;
    }

    @Override
    public void onExitBundle() {
        fullScreenVideoListener = (FullScreenVideoListener) HApp.getH().getTempData(key + keyModifier);
    }
}
