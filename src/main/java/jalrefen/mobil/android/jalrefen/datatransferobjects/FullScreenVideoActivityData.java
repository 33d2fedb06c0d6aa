/*
 * Carries video transfer data, a full-screen video listener and a swipe-to-close flag, on by
 * default, to a full-screen video screen. onEnterBundle passes the listener to
 * HApp.getH().addTempData under key + keyModifier and nulls the field; onExitBundle reads it back
 * with the same key, so key and keyModifier must not change between the two calls.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.activities.FullScreenVideoListener;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoTransferData;

public class FullScreenVideoActivityData extends DataTransferObject {
    public JalrefenVideoTransferData jalrefenVideoTransferData;
    public FullScreenVideoListener fullScreenVideoListener;
    public boolean isSwipeToCloseEnabled = true;

    public FullScreenVideoActivityData(JalrefenVideoTransferData jalrefenVideoTransferData, FullScreenVideoListener fullScreenVideoListener) {
        this.fullScreenVideoListener = fullScreenVideoListener;
        this.jalrefenVideoTransferData = jalrefenVideoTransferData;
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
