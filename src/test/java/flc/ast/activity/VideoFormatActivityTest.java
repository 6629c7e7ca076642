/*
 * Tests the conversion path that starts at the video picker. Picking a clip opens the conversion
 * screen, options are chosen through FormatDialog rows and the output is renamed through
 * RenameDialog. Starting then writes the converted file to Movies and returns home. A second test
 * shows that a picker started with the Again extra hands the path back as its result instead of
 * opening the converter. The helpers idle the main looper for a second after each tap, so every
 * step clears the screen's fast-click guard.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import flc.ast.AppTestSupport;
import flc.ast.HomeActivity;
import flc.ast.dialog.FormatDialog;
import flc.ast.dialog.RenameDialog;

import gohe.hema.spbjq.R;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import device.MediaStoreProvider;
import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoFormatActivityTest extends AppTestSupport {

    private File clip;

    @Before
    public void setUp() throws Exception {
        // The media provider and read permissions let the picker find the clip made below.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        clip = makeClip(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip.mp4", 3);
    }

    private static SelVideoActivity pickClip(Intent intent) {
        // With a null intent, Robolectric builds a default launch intent, so the picker takes its
        // normal path and starts the converter.
        SelVideoActivity picker = Robolectric.buildActivity(SelVideoActivity.class, intent).setup().get();
        row(picker.mDataBinding.rvVideo, 0).performClick();
        return picker;
    }

    /** A tap, then time enough for the screen's fast-click guard. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void choose(TextView option, String value) {
        tap(option);
        FormatDialog dialog = (FormatDialog) ShadowDialog.getLatestDialog();
        // Scans the dialog's rows for the one whose name equals value and taps it. If no row
        // matches, the label keeps its old text and the final assertion fails.
        for (int i = 0; i < dialog.mDataBinding.recyclerView.getAdapter().getItemCount(); i++) {
            View row = dialog.mDataBinding.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            if (text(row, R.id.tvFormatName).equals(value)) {
                tap(row);
                break;
            }
        }
        assertEquals(value, option.getText().toString());
    }

    private static void rename(VideoFormatActivity activity, String name) {
        tap(activity.mDataBinding.tvName);
        RenameDialog dialog = (RenameDialog) ShadowDialog.getLatestDialog();
        dialog.mDataBinding.editText.setText(name);
        // secondImageView confirms the name. With an empty name it shows the please_input_text
        // toast instead.
        tap(dialog.mDataBinding.secondImageView);
    }

    @Test
    public void convertsUnderTheChosenNameAndSuffix() throws Exception {
        Intent intent = shadowOf(pickClip(null)).getNextStartedActivity();
        assertEquals(VideoFormatActivity.class.getName(), intent.getComponent().getClassName());
        // The picker stores the chosen clip's absolute path in the static sVideoPath before
        // starting the converter.
        assertEquals(clip.getAbsolutePath(), VideoFormatActivity.sVideoPath);
        VideoFormatActivity format = Robolectric.buildActivity(VideoFormatActivity.class, intent).setup().get();
        // The name field starts as the file name without its suffix.
        assertEquals("clip", format.mDataBinding.tvName.getText().toString());

        tap(format.mDataBinding.ivStart);
        assertEquals(format.getString(R.string.please_sel_format), latestToast());
        choose(format.mDataBinding.tvFormat, "mkv");
        choose(format.mDataBinding.tvResolution, "720p");
        choose(format.mDataBinding.tvCode, "250kps");
        choose(format.mDataBinding.tvFrame, "30fps");
        rename(format, "");
        assertEquals(format.getString(R.string.please_input_text), latestToast());

        rename(format, "converted");
        tap(format.mDataBinding.ivStart);
        // waitForStart gives the activity started once conversion ends, and it must be
        // HomeActivity.
        assertEquals(HomeActivity.class.getName(), waitForStart(format).getComponent().getClassName());
        assertEquals(format.getString(R.string.convert_success), latestToast());
        // The file takes the renamed base name and the suffix of the chosen format.
        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "converted.mkv");
        assertTrue(out.exists());
        assertEquals(3000, MediaUtil.getDuration(out.getPath()), 300);
        // The expected text pairs the 30fps choice, read as 30/1, with ffmpeg's container name for
        // mkv.
        assertEquals("30/1\nmatroska,webm", PlayFormatActivityTest.rateAndContainer(out));
    }

    @Test
    public void pickerReturnsThePathWhenAskedAgain() {
        Intent again = new Intent(RuntimeEnvironment.getApplication(), SelVideoActivity.class).putExtra("Again", true);
        SelVideoActivity picker = pickClip(again);
        // With Again, the picker sets RESULT_OK, puts the absolute path under VideoPath and
        // finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(clip.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("VideoPath"));
        assertTrue(picker.isFinishing());
    }
}
