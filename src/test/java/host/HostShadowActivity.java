// The start host's relaunch of an activity (Activity.recreate), as a phone's: once for all the recreates asked of the
// activity before it runs (a night-mode change asks twice: AppCompat's setDefaultNightMode, then the page's own
// applyDayNight; Robolectric posts a relaunch for each, and the second then ran inside the first), and with the
// display's frames coming as the relaunch asks for them, so that the new page is laid out and takes the window's focus
// (the host's display otherwise gives a frame only as time passes, and Robolectric's relaunch waits for none).
package host;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

@Implements(Activity.class)
public class HostShadowActivity extends ShadowActivity {
    private ActivityController<?> controller;
    private boolean relaunchAsked;

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T extends Activity> void attachController(ActivityController controller) {
        super.attachController(controller);
        this.controller = controller;
    }

    @Implementation
    @Override
    protected void recreate() {
        if (relaunchAsked) return;
        relaunchAsked = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean paused = ShadowChoreographer.isPaused();
            ShadowChoreographer.setPaused(false);
            // a frame already waiting for the display comes first, so that the new page's is not held behind it
            if (paused && ShadowChoreographer.getNextVsyncTimeNanos() != 0) ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay());
            try {
                controller.recreate();
            } finally {
                ShadowChoreographer.setPaused(paused);
            }
        });
    }
}
