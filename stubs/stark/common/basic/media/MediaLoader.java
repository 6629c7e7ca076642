package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

/**
 * Stand-in for the stark SDK's media loader: lists the device's audio files from the MediaStore,
 * newest first. It queries a content provider, so call it off the main thread.
 */
public class MediaLoader {

    private static final String[] PROJECTION = {
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION,
    };

    public static List<AudioBean> loadAudio() {
        Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        List<AudioBean> list = new ArrayList<>();
        try (Cursor cursor = Utils.getApp().getContentResolver().query(contentUri, PROJECTION, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new AudioBean(cursor.getString(1), ContentUris.withAppendedId(contentUri, cursor.getLong(0)).toString(),
                        cursor.getString(2), cursor.getLong(4), cursor.getLong(3)));
            }
        }
        return list;
    }
}
