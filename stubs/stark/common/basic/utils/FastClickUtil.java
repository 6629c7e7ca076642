package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Stand-in for the stark SDK's guard against double taps.
 */
public class FastClickUtil {

    private static final long INTERVAL_MS = 500;

    private static long lastClick;
    private static Object lastApp;

    /**
     * True when called again within 500 ms (SystemClock.elapsedRealtime()) of the last call that
     * returned false. A call in another Application instance than that one, as in the next
     * Robolectric test whose clock starts over, is never a fast click.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        Object app = currentApplication();
        long since = now - lastClick;
        if (app == lastApp && since >= 0 && since < INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        lastApp = app;
        return false;
    }

    /** The running Application, as the framework knows it (utilcode's Utils.getApp() may be stale). */
    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
