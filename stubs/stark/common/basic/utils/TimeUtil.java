package stark.common.basic.utils;

import java.util.Locale;

/**
 * Stand-in for the stark SDK's time formatter.
 */
public class TimeUtil {

    /** A length in milliseconds as "mm:ss", counting whole minutes (so 75 minutes is "75:00"). */
    public static String getMmss(long ms) {
        long seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
