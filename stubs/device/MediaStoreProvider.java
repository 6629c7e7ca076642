package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.MediaUtil;

/**
 * Stand-in for the device's media provider (authority "media"), which Robolectric does not have.
 * It lists the pictures, videos and audio files in shared storage
 * (Environment.getExternalStorageDirectory() and the folder that holds
 * Environment.getExternalStoragePublicDirectory(...), all folders but "Android") by file extension,
 * under content://media/VOLUME/images/media, .../video/media and .../audio/media, and deletes the
 * file behind such a Uri with an /ID, which it also opens for reading. A file's _id is a hash of
 * its absolute path, so it stays the same from query to query. Rows come newest first; selection
 * and sort order are ignored. Register it in a Robolectric test with
 * Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
 */
public class MediaStoreProvider extends ContentProvider {

    private static final String AUTHORITY = "media";

    private static final int IMAGES = 1;
    private static final int VIDEO = 2;
    private static final int AUDIO = 3;
    private static final int ITEM = 10;

    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "webm");
    private static final List<String> AUDIO_EXTENSIONS = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "flac", "amr");

    private static final String[] ALL_COLUMNS = {"_id", "_data", "_display_name", "_size", "duration", "date_added"};

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "*/images/media", IMAGES);
        MATCHER.addURI(AUTHORITY, "*/images/media/#", IMAGES + ITEM);
        MATCHER.addURI(AUTHORITY, "*/video/media", VIDEO);
        MATCHER.addURI(AUTHORITY, "*/video/media/#", VIDEO + ITEM);
        MATCHER.addURI(AUTHORITY, "*/audio/media", AUDIO);
        MATCHER.addURI(AUTHORITY, "*/audio/media/#", AUDIO + ITEM);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * One row per file, newest first, with the projection's columns (all supported ones when null;
     * unknown ones are null).
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            return null;
        }
        List<File> files = find(match % ITEM, match > ITEM ? ContentUris.parseId(uri) : -1);
        files.sort(Comparator.comparingLong(File::lastModified).reversed().thenComparing(File::getAbsolutePath));
        String[] columns = projection == null ? ALL_COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns, files.size());
        for (File file : files) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = value(file, match % ITEM, columns[i]);
            }
            cursor.addRow(row);
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /** Deletes the file behind a Uri with an /ID: 1 when it was deleted, else 0. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        if (match <= ITEM) {
            return 0;
        }
        List<File> files = find(match % ITEM, ContentUris.parseId(uri));
        if (files.isEmpty() || !files.get(0).delete()) {
            return 0;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    /** Opens the file behind a Uri with an /ID for reading. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int match = MATCHER.match(uri);
        List<File> files = match > ITEM ? find(match % ITEM, ContentUris.parseId(uri)) : new ArrayList<>();
        if (files.isEmpty()) {
            throw new FileNotFoundException(uri.toString());
        }
        // The mode is ignored and the file is always opened read-only, unlike Android's media
        // provider, which also opens for writing.
        return ParcelFileDescriptor.open(files.get(0), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is added and null is returned, unlike Android's media provider, which adds a row
        // and returns its Uri.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Always 0 and nothing changes, unlike Android's media provider, which updates the
        // matching rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Always null, unlike Android's media provider, which gives the MIME type of the Uri.
        return null;
    }

    /** The files of a kind in shared storage, or only the one with this id when id >= 0. */
    private static List<File> find(int kind, long id) {
        List<File> result = new ArrayList<>();
        for (File root : roots()) {
            File[] children = root.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!(child.isDirectory() && child.getName().equals("Android"))) {
                        scan(child, kind, id, result);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Shared storage. On a device the public folders (Movies, Pictures, ...) lie in
     * getExternalStorageDirectory(); Robolectric puts them in a folder of their own, so that one
     * is scanned too.
     */
    private static List<File> roots() {
        List<File> roots = new ArrayList<>();
        File storage = Environment.getExternalStorageDirectory();
        if (storage != null) {
            roots.add(storage.getAbsoluteFile());
        }
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File publicRoot = movies == null ? null : movies.getAbsoluteFile().getParentFile();
        if (publicRoot != null && !roots.contains(publicRoot)) {
            roots.add(publicRoot);
        }
        return roots;
    }

    private static void scan(File file, int kind, long id, List<File> result) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    scan(child, kind, id, result);
                }
            }
        } else if (file.isFile() && kind(file) == kind && (id < 0 || id(file) == id)) {
            result.add(file);
        }
    }

    private static int kind(File file) {
        String extension = extension(file);
        if (IMAGE_EXTENSIONS.contains(extension)) {
            return IMAGES;
        }
        if (VIDEO_EXTENSIONS.contains(extension)) {
            return VIDEO;
        }
        if (AUDIO_EXTENSIONS.contains(extension)) {
            return AUDIO;
        }
        return 0;
    }

    private static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    /** A positive id from a 64-bit FNV-1a hash of the absolute path. */
    private static long id(File file) {
        long hash = 0xcbf29ce484222325L;
        for (byte b : file.getAbsolutePath().getBytes(StandardCharsets.UTF_8)) {
            hash ^= b & 0xff;
            hash *= 0x100000001b3L;
        }
        long id = hash & Long.MAX_VALUE;
        return id == 0 ? 1 : id;
    }

    private static Object value(File file, int kind, String column) {
        switch (column) {
            case "_id":
                return id(file);
            case "_data":
                return file.getAbsolutePath();
            case "_display_name":
                return file.getName();
            case "_size":
                return file.length();
            case "duration":
                return kind == IMAGES ? 0L : MediaUtil.getDuration(file.getAbsolutePath());
            case "date_added":
                return file.lastModified() / 1000;
            default:
                return null;
        }
    }
}
