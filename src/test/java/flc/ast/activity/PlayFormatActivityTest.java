/*
 * Tests PlayFormatActivity, the video conversion screen, end to end. It takes its source through
 * the static videoPath. The user must pick a container, can rename the output, and sets three
 * options from list dialogs. The test then probes the file written to the public Movies folder.
 * rateAndContainer starts the ffprobe command-line tool, so ffprobe must be on the path of the
 * machine running the tests.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.widget.EditText;

import flc.ast.AppTestSupport;
import flc.ast.HomeActivity;

import gohe.hema.spbjq.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class PlayFormatActivityTest extends AppTestSupport {

    /** The video's frame rate and container, as ffprobe names them. */
    static String rateAndContainer(File video) throws Exception {
        // -select_streams v limits the stream entries to video streams. The default writer with
        // nw=1 and nk=1 prints bare values, one per line, with no section wrappers or key names.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries",
                "stream=r_frame_rate:format=format_name", "-of", "default=nw=1:nk=1", video.getPath()).start();
        // Reads standard output until ffprobe closes it, decoding with the platform charset. The
        // exit code is not checked.
        return new String(process.getInputStream().readAllBytes()).trim();
    }

    /** Opens the choice dialog behind the row, picks the option at position and confirms it. */
    private static void choose(android.view.View row, int position, int sureId) {
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.rv_format_list), position).performClick();
        dialog.findViewById(sureId).performClick();
    }

    @Test
    public void convertsIntoTheChosenContainerSizeAndName() throws Exception {
        File clip = makeClip(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip.mp4", 1);
        PlayFormatActivity.videoPath = clip.getPath();
        PlayFormatActivity format = Robolectric.buildActivity(PlayFormatActivity.class).setup().get();
        // The source clip is 1 second long, and the seek bar's maximum is 1, matching its length
        // in seconds.
        assertEquals(1, format.mDataBinding.sbFormat.getMax());
        format.mDataBinding.tvFormatConfirm.performClick();
        // Confirming before a container is picked only shows the choose_format toast.
        assertEquals(format.getString(R.string.choose_format), latestToast());

        format.mDataBinding.ivFormatSetMkv.performClick();
        format.mDataBinding.llFormatRenameChange.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etRename)).setText("converted");
        rename.findViewById(R.id.tv_sure).performClick();
        assertEquals("converted", format.mDataBinding.tvFormatName.getText().toString());
        choose(format.mDataBinding.llFormatFbl, 4, R.id.tv_sure_fbl);
        // Position 4 in the resolution list is shown as 480P, and the output file below is
        // expected at 640 by 480.
        assertEquals("480P", format.mDataBinding.tvFormatFbl.getText().toString());
        choose(format.mDataBinding.llFormatMl, 1, R.id.tv_sure_ml);
        choose(format.mDataBinding.llFormatZl, 3, R.id.tv_sure_zl);

        format.mDataBinding.tvFormatConfirm.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "converted.mkv");
        // The test waits until the progress dialog shows its done button, which marks that the
        // conversion has finished.
        waitFor(() -> progress.findViewById(R.id.tvFormatTurnComp).isShown());
        assertTrue(saved.exists());
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(saved.getPath());
        assertEquals(640, info.getWidth());
        assertEquals(480, info.getHeight());
        // Expects one video stream line, 30/1, then the container line, matroska,webm, which
        // ffprobe reports for an mkv file.
        assertEquals("30/1\nmatroska,webm", rateAndContainer(saved));
        // The done button leaves the conversion screen and starts HomeActivity.
        progress.findViewById(R.id.tvFormatTurnComp).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(format).getNextStartedActivity().getComponent().getClassName());
    }
}
