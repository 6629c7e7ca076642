/*
 * Covers the cut, rotate, reverse, splice and background screens, each run on a clip made in DCIM.
 * A test sets the screen's static input path, builds the activity and triggers the edit. It then
 * waits through edited until a static output field names a new, non-empty file. That file's
 * duration, size or pixels are checked with MediaUtil or an ffmpeg process, and the test saves and
 * checks through assertSaved that Movies holds a copy of the same length. One test builds every
 * screen with an empty path to check that each can start and stop without a video.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import flc.ast.AppTestSupport;

import gohe.hema.spbjq.R;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoEditingTest extends AppTestSupport {

    private File clip;

    @Before
    public void setUp() throws Exception {
        clip = makeClip(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip.mp4", 3);
    }

    /** Waits for the edit to give a new path: the written video. */
    private static String edited(Supplier<String> path, String before) {
        // path.get() is read again on each poll because the screen reassigns the static field when
        // writing ends. The length check keeps a path to a still-empty file from counting.
        waitFor(() -> !before.equals(path.get()) && new File(path.get()).length() > 0);
        return path.get();
    }

    private static void assertSaved(String path) {
        waitFor(() -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles() != null
                && Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles().length == 1);
        // Equal lengths show that the saved copy matches the edited file.
        assertEquals(new File(path).length(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles()[0].length());
    }

    private static void save(android.view.View button) {
        button.performClick();
        // Idling the main looper for two seconds lets work the click posted with a delay run
        // before the result is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    @Test
    public void cutWritesTheRangeAndSavesIt() {
        VideoCutActivity.videoPath = clip.getPath();
        VideoCutActivity cut = Robolectric.buildActivity(VideoCutActivity.class).setup().get();
        // The seek bar's maximum equals the clip's 3 seconds, so it counts whole seconds.
        assertEquals(3, cut.mDataBinding.seekBar.getMax());
        // Sets a 1000 ms range directly on the track view instead of dragging. The written file
        // must match it within 150 ms.
        cut.mDataBinding.videoTrack.getClipVideoTrackView().setClipDuration(1000);
        cut.mDataBinding.ivConfirm.performClick();
        String out = edited(() -> VideoCutActivity.cutPath, clip.getPath());
        assertEquals(1000, MediaUtil.getDuration(out), 150);
        save(cut.mDataBinding.tvSave);
        assertSaved(out);
    }

    /** The colour of the frame's first pixel at (x, y), as r, g, b bytes. */
    private static byte[] pixel(String video, int x, int y) throws Exception {
        // crop=2:2:x:y keeps a 2-by-2 block whose top left is (x, y). rgb24 output then gives 12
        // bytes, and the first three belong to that pixel. The bytes are read until ffmpeg closes
        // its output.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video, "-frames:v", "1", "-vf", "crop=2:2:" + x + ":" + y,
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        try (InputStream in = process.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void rotateTurnsAndMirrorsAndSavesIt() throws Exception {
        // a red square in the top left corner of a blue picture
        File marked = new File(clip.getParent(), "marked.mp4");
        // ffmpeg must exit with 0, so the marked clip exists before the screen opens.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "color=c=blue:s=320x240:d=1,drawbox=x=0:y=0:w=80:h=80:color=red:t=fill", marked.getPath()).start().waitFor());
        VideoRotateActivity.videoPath = marked.getPath();
        VideoRotateActivity rotate = Robolectric.buildActivity(VideoRotateActivity.class).setup().get();
        rotate.mDataBinding.llRight.performClick();
        rotate.mDataBinding.llImage.performClick();
        rotate.mDataBinding.btnCommit.performClick();
        // After one right turn plus a mirror, width and height swap to 240 by 320.
        String out = edited(() -> VideoRotateActivity.videoPath, marked.getPath());
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(out);
        assertEquals(240, info.getWidth());
        assertEquals(320, info.getHeight());
        // turned right the square is top right; mirrored it is back at the top left
        assertTrue((pixel(out, 20, 20)[0] & 0xff) > 200);
        // (20, 300) lies in the bottom band of the 320-high frame, away from the square in either
        // top corner, so red stays low there.
        assertTrue((pixel(out, 20, 300)[0] & 0xff) < 60);
        save(rotate.mDataBinding.tvSave);
        assertSaved(out);
    }

    @Test
    public void reverseWritesTheVideoBackwardsAndSavesIt() {
        VideoUpendActivity.videoPath = clip.getPath();
        VideoUpendActivity upend = Robolectric.buildActivity(VideoUpendActivity.class).setup().get();
        upend.mDataBinding.ivConfirm.performClick();
        String out = edited(() -> VideoUpendActivity.videoPath, clip.getPath());
        // Reversing keeps the clip's 3-second length.
        assertEquals(3000, MediaUtil.getDuration(out), 150);
        save(upend.mDataBinding.tvSave);
        assertSaved(out);
    }

    @Test
    public void spliceJoinsTheClipsInOrderAndSavesIt() throws Exception {
        File second = makeClip(clip.getParentFile(), "second.mp4", 2);
        VideoSpliceActivity.videoPath = clip.getPath();
        VideoSpliceActivity splice = Robolectric.buildActivity(VideoSpliceActivity.class).setup().get();
        splice.mDataBinding.btnCommit.performClick();
        // Joining needs a second clip; with only one, the splice_tip toast appears.
        assertEquals(splice.getString(R.string.splice_tip), latestToast());

        splice.mDataBinding.llAdd.performClick();
        Intent pick = shadowOf(splice).getNextStartedActivity();
        assertEquals(SelVideoActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("Again", false));
        // Delivers the picker's result directly, with the second clip's path under VideoPath.
        shadowOf(splice).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("VideoPath", second.getPath()));
        assertEquals(2, splice.mDataBinding.rvSplice.getAdapter().getItemCount());
        // the last clip has none after it to change places with
        row(splice.mDataBinding.rvSplice, 1).findViewById(R.id.ivItemSpliceDelete).performClick();

        splice.mDataBinding.btnCommit.performClick();
        String out = edited(() -> VideoSpliceActivity.videoPath, clip.getPath());
        // 5000 ms is the 3-second and 2-second clips together, which shows the tap on the last row
        // left both clips in the list.
        assertEquals(5000, MediaUtil.getDuration(out), 300);
        save(splice.mDataBinding.tvSave);
        assertSaved(out);
    }

    @Test
    public void screensOpenedWithoutAVideoResumeAndStop() {
        VideoBgActivity.videoPath = ViewTextActivity.videoPath = VideoRotateActivity.videoPath = VideoSpliceActivity.videoPath
                = VideoUpendActivity.videoPath = TakeCompActivity.videoPath = VideoTailorActivity.videoPath = "";
        for (Class<? extends android.app.Activity> screen : List.of(VideoBgActivity.class, ViewTextActivity.class, VideoRotateActivity.class,
                VideoSpliceActivity.class, VideoUpendActivity.class, TakeCompActivity.class, VideoTailorActivity.class)) {
            // Each screen is set up with the empty path and then stopped. The test passes when
            // none of them throws.
            Robolectric.buildActivity(screen).setup().stop();
        }
    }

    @Test
    public void backgroundPadsTheVideoOntoTheColourAndSavesIt() throws Exception {
        VideoBgActivity.videoPath = clip.getPath();
        VideoBgActivity bg = Robolectric.buildActivity(VideoBgActivity.class).setup().get();
        waitFor(() -> bg.mDataBinding.rvColor.findViewHolderForAdapterPosition(13) != null);
        bg.mDataBinding.rvColor.findViewHolderForAdapterPosition(13).itemView.performClick();
        bg.mDataBinding.ivConfirm.performClick();
        // The background screen reports its result through outPath rather than videoPath.
        String out = edited(() -> VideoBgActivity.outPath, clip.getPath());
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(out);
        // The output is expected at 800 by 1080 even though the input is 320 by 240.
        assertEquals(800, info.getWidth());
        assertEquals(1080, info.getHeight());
        // the top left corner is the chosen colour (#C82222)
        byte[] pixel = pixel(out, 0, 0);
        // Red and green of the corner pixel are compared with C8 and 22, allowing a difference of
        // 12 for encoding loss.
        assertEquals(0xC8, pixel[0] & 0xff, 12);
        assertEquals(0x22, pixel[1] & 0xff, 12);
        save(bg.mDataBinding.tvSave);
        assertSaved(out);
    }
}
