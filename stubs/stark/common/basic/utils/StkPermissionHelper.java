package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the stark SDK's runtime permission helper. Permissions already granted answer at
 * once; the others are asked for through a headless fragment on the top activity. Besides real
 * Android permissions it takes the names "stark.permission.ACCESS_IMAGE_VIDEO", "...ACCESS_AUDIO"
 * and "...ACCESS_ALL_MEDIA", which stand for the media permissions of the running Android version.
 */
public class StkPermissionHelper {

    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";
    private static final String ACCESS_ALL_MEDIA = "stark.permission.ACCESS_ALL_MEDIA";

    private static final String FRAGMENT_TAG = "StkPermissionHelper";
    private static final int REQUEST_CODE = 0x5A1;

    private final Set<String> permissions = new LinkedHashSet<>();
    private final boolean acceptStorageManager;
    private ACallback callback;

    private StkPermissionHelper(boolean acceptStorageManager) {
        this.acceptStorageManager = acceptStorageManager;
    }

    /** Starts a request for these permissions (real names or the stark.permission names). */
    public static StkPermissionHelper permission(String... perms) {
        StkPermissionHelper helper = new StkPermissionHelper(false);
        for (String perm : perms) {
            helper.permissions.addAll(map(perm));
        }
        return helper;
    }

    /**
     * Starts a request for broad access to shared storage: read and write storage below Android
     * 11, read storage on 11 and 12, the three media permissions from 13. From Android 11 an app
     * that is external storage manager counts as granted.
     */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        StkPermissionHelper helper = new StkPermissionHelper(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            helper.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            helper.permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            helper.permissions.addAll(map(ACCESS_ALL_MEDIA));
        }
        return helper;
    }

    /** Whether the access that reqManageExternalStoragePermission() asks for is already granted. */
    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        if (isExternalStorageManager()) {
            return true;
        }
        for (String perm : reqManageExternalStoragePermission().permissions) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The reason shown to the user; this stand-in does not show it. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Calls onGranted() right away when everything is granted. Otherwise asks the user from the
     * top activity and answers when the user has; with no FragmentActivity on top it answers
     * onDenied(false) at once.
     */
    public void request() {
        ACallback target = callback != null ? callback : new ACallback() {
        };
        List<String> missing = new ArrayList<>();
        Context app = Utils.getApp();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(app, perm) != PackageManager.PERMISSION_GRANTED) {
                missing.add(perm);
            }
        }
        if (missing.isEmpty() || (acceptStorageManager && isExternalStorageManager())) {
            target.onGranted();
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof FragmentActivity) || top.isFinishing()) {
            target.onDenied(false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = target;
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    private static boolean isExternalStorageManager() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        try {
            return Environment.isExternalStorageManager();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static List<String> map(String perm) {
        boolean tiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        List<String> result = new ArrayList<>();
        switch (perm) {
            case ACCESS_IMAGE_VIDEO:
                if (tiramisu) {
                    result.add(Manifest.permission.READ_MEDIA_IMAGES);
                    result.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                return result;
            case ACCESS_AUDIO:
                result.add(tiramisu ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
                return result;
            case ACCESS_ALL_MEDIA:
                if (tiramisu) {
                    result.add(Manifest.permission.READ_MEDIA_IMAGES);
                    result.add(Manifest.permission.READ_MEDIA_VIDEO);
                    result.add(Manifest.permission.READ_MEDIA_AUDIO);
                } else {
                    result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                return result;
            default:
                return Collections.singletonList(perm);
        }
    }

    /** The answer to a request. Override what you need; both do nothing by default. */
    public abstract static class ACallback {

        public void onGranted() {
        }

        /** @param isNeverAsk true when the system will not ask the user again for a denied one */
        public void onDenied(boolean isNeverAsk) {
        }
    }

    /**
     * Headless fragment that asks for the permissions and removes itself on the answer. Public only
     * so that the fragment manager can recreate it; not for callers.
     */
    public static class RequestFragment extends Fragment {

        String[] permissions;
        ACallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || callback == null) {
                // Recreated by the system without its request: nothing to answer.
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            ACallback target = callback;
            boolean granted = grantResults.length > 0 && grantResults.length == perms.length;
            boolean neverAsk = false;
            for (int i = 0; i < perms.length && i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    if (!shouldShowRequestPermissionRationale(perms[i])) {
                        neverAsk = true;
                    }
                }
            }
            remove();
            if (target == null) {
                return;
            }
            if (granted) {
                target.onGranted();
            } else {
                target.onDenied(neverAsk);
            }
        }

        private void remove() {
            callback = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
