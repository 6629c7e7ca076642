package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import java.io.File;

/** Stand-in for the stark SDK's Uri helper. */
public class UriUtil {

    /** The MediaStore Uri of the picture at path, or its file Uri when the MediaStore lacks it. */
    public static Uri getImageUri(Context context, String path) {
        for (SelectMediaEntity entity : PicSelectUtil.getMediaList(context, 1)) {
            if (entity.getPath().equals(path)) {
                return Uri.parse(entity.getUri());
            }
        }
        return Uri.fromFile(new File(path));
    }
}
