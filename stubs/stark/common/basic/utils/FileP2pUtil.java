package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Stand-in for the stark SDK's helper that copies a file from the app's private storage into
 * shared storage, where the gallery and other apps see it.
 */
public class FileP2pUtil {

    /** Copies the video into the shared Movies folder under its own name: the copy's Uri, or null. */
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), FileUtils.getFileName(path));
        return FileUtils.copy(path, target.getPath()) ? Uri.fromFile(target) : null;
    }

    /** Copies the picture into the shared Pictures folder under its own name. */
    public static boolean copyPrivateImgToPublic(Context context, String path) {
        return copy(path, Environment.DIRECTORY_PICTURES);
    }

    private static boolean copy(String path, String type) {
        File target = new File(Environment.getExternalStoragePublicDirectory(type), FileUtils.getFileName(path));
        return FileUtils.copy(path, target.getPath());
    }
}
