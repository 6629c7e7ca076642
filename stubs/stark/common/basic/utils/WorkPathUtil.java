package stark.common.basic.utils;

/** Stand-in for the stark SDK's work-file helper. */
public class WorkPathUtil {

    /** A new .mp4 path in the app's work folder for a video made from the one at srcPath. */
    public static String generateVideoFilePath(String srcPath) {
        return FileUtil.generateFilePath("/work", ".mp4");
    }
}
