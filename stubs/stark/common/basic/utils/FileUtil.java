package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * Stand-in for the stark SDK's file helper that names new files in the app's own storage.
 */
public class FileUtil {

    private static long lastStamp;

    /**
     * A new file path PathUtils.getFilesPathExternalFirst() + folder + "/" + time in ms + suffix,
     * for example generateFilePath("/myTemp", ".mp4"). The folder is created; the file is not.
     * Each call gets a later time than the one before, so no two calls share a path.
     */
    public static String generateFilePath(String folder, String suffixWithDot) {
        String dir = PathUtils.getFilesPathExternalFirst() + folder;
        new File(dir).mkdirs();
        String suffix = suffixWithDot == null ? "" : suffixWithDot;
        synchronized (FileUtil.class) {
            long stamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
            while (new File(dir + "/" + stamp + suffix).exists()) {
                stamp++;
            }
            lastStamp = stamp;
            return dir + "/" + stamp + suffix;
        }
    }
}
