package jalrefen.mobil.android.jalrefen.utils.sessionhelper;

import android.os.SystemClock;

/**
 * Adds up the time the app's activities are on screen: started with the first activity, stopped
 * when the last one stops.
 */
public final class SessionTimeHelper {

    private static SessionTimeHelper instance;

    private int startedCount;
    private long startedAt;
    private long totalMillis;

    private SessionTimeHelper() {
    }

    public static synchronized SessionTimeHelper getInstance() {
        if (instance == null) {
            instance = new SessionTimeHelper();
        }
        return instance;
    }

    public synchronized void startTimer() {
        if (startedCount++ == 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void stopTimer() {
        if (startedCount == 0) {
            return;
        }
        if (--startedCount == 0) {
            totalMillis += SystemClock.elapsedRealtime() - startedAt;
        }
    }
}
