package stark.common.basic.utils;

/**
 * Stand-in for the stark SDK's seek bar helper that turns a progress into a value in a range.
 */
public class ProgressConvertUtil {

    /** Maps progress 0..maxProgress linearly onto min..max. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        if (maxProgress == 0) {
            return min;
        }
        return min + (max - min) * progress / maxProgress;
    }
}
