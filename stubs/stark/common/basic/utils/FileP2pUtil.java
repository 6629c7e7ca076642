package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the stark SDK's helper that copies a file from the app's private storage into
 * shared storage, where the gallery and other apps see it.
 */
public class FileP2pUtil {

    /** Copies the video into the shared Movies folder under its own name. */
    public static boolean copyPrivateVideoToPublic(Context context, String path) {
        return copy(path, Environment.DIRECTORY_MOVIES);
    }

    /** Copies the picture into the shared Pictures folder under its own name. */
    public static boolean copyPrivateImgToPublic(Context context, String path) {
        return copy(path, Environment.DIRECTORY_PICTURES);
    }

    private static boolean copy(String path, String type) {
        if (path == null) {
            return false;
        }
        File source = new File(path);
        if (!source.isFile()) {
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(type);
        if (dir == null) {
            return false;
        }
        dir.mkdirs();
        try {
            Files.copy(source.toPath(), new File(dir, source.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
