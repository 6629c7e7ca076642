package com.valtaza.picselect.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media picker library's loader: lists the device's pictures or videos from the
 * MediaStore, newest first. It queries a content provider, so call it off the main thread.
 */
public class PicSelectUtil {

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_VIDEO = 2;

    private static final String[] PROJECTION = {
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION,
    };

    /** The pictures (type 1) or videos (type 2), newest first; empty for another type. */
    public static List<SelectMediaEntity> getMediaList(Context context, int type) {
        Uri contentUri;
        if (type == TYPE_PICTURE) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (type == TYPE_VIDEO) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            return new ArrayList<>();
        }
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(contentUri, PROJECTION, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                String name = cursor.getString(2);
                if (name == null && path != null) {
                    name = new File(path).getName();
                }
                list.add(new SelectMediaEntity(path, ContentUris.withAppendedId(contentUri, id).toString(),
                        name, cursor.getLong(4), cursor.getLong(3)));
            }
        }
        return list;
    }
}
