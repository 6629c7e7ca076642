package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/** Stand-in for the stark SDK's intent helper: opens the system share sheet for a file. */
public class IntentUtil {

    public static void shareVideo(Context context, String path) {
        share(context, "video/*", null, path);
    }

    /** @param title the share sheet's title; empty for none */
    public static void shareImage(Context context, String title, String path) {
        share(context, "image/*", title, path);
    }

    private static void share(Context context, String type, String title, String path) {
        Uri uri = UriUtils.file2Uri(new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND).setType(type)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
