/*
 * Exercises two edit screens that burn a change into a short clip kept in DCIM: the crop screen,
 * where a ratio choice sets the cut frame, and the text screen, where typed text in a chosen
 * colour is drawn onto the video. Each test sets the screen's static input path, builds it, fires
 * the video view's prepared callback by hand and waits for layout. It then confirms and waits for
 * the static output path to change. Native graphics mode lets views measure and draw for real, and
 * each test ends by comparing the saved copy in Movies with the edited file.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import flc.ast.AppTestSupport;
import flc.ast.utils.CutView;

import gohe.hema.spbjq.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoCropAndTextTest extends AppTestSupport {

    private File clip;

    @Before
    public void setUp() throws Exception {
        // A 2-second clip whose 320-by-240 size is what the crop arithmetic below scales against.
        clip = makeClip(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip.mp4", 2);
    }

    private static File savedVideo() {
        // Waits until Movies holds exactly one file, so the copy exists before it is returned.
        waitFor(() -> {
            File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
            return saved != null && saved.length == 1;
        });
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles()[0];
    }

    @Test
    public void ratioSetsTheFrameAndCropWritesItsSize() {
        VideoTailorActivity.videoPath = clip.getPath();
        VideoTailorActivity tailor = Robolectric.buildActivity(VideoTailorActivity.class).setup().get();
        // The shadow VideoView never prepares a real player, so the listener is called with a
        // PreparedPlayer to let the screen go on as if playback were ready.
        shadowOf(tailor.mDataBinding.videoView).getOnPreparedListener().onPrepared(new PreparedPlayer());
        // The ratio row and the cut frame must be laid out before the click. Otherwise
        // findViewHolderForAdapterPosition returns null and the frame has no width.
        waitFor(() -> tailor.mDataBinding.rvRatio.findViewHolderForAdapterPosition(1) != null && tailor.mDataBinding.cutView.getWidth() > 200);
        tailor.mDataBinding.rvRatio.findViewHolderForAdapterPosition(1).itemView.performClick();
        CutView frame = tailor.mDataBinding.cutView;
        float[] cut = frame.getCutArr();
        assertEquals(100, cut[0], 0.1);
        // The crop box's share of the displayed rect is scaled to the 320-wide clip and rounded
        // down to an even number. For example, 161 pixels becomes 161 / 2 * 2 = 160.
        int width = (int) ((cut[2] - cut[0]) / frame.getRectWidth() * 320) / 2 * 2;
        int height = (int) ((cut[3] - cut[1]) / frame.getRectHeight() * 240) / 2 * 2;

        tailor.mDataBinding.ivConfirm.performClick();
        // The crop writes a new file and points savePath at it, so any path other than the input
        // means writing has finished.
        waitFor(() -> !clip.getPath().equals(VideoTailorActivity.savePath));
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(VideoTailorActivity.savePath);
        assertEquals(width, info.getWidth());
        assertEquals(height, info.getHeight());
        tailor.mDataBinding.tvSave.performClick();
        assertEquals(new File(VideoTailorActivity.savePath).length(), savedVideo().length());
    }

    @Test
    public void typedTextInItsColourIsBurntIntoTheVideo() throws Exception {
        ViewTextActivity.videoPath = clip.getPath();
        ViewTextActivity text = Robolectric.buildActivity(ViewTextActivity.class).setup().get();
        shadowOf(text.mDataBinding.videoView).getOnPreparedListener().onPrepared(new PreparedPlayer());
        text.mDataBinding.ivTextAdd.performClick();
        assertEquals(text.getString(R.string.please_input_text), latestToast());
        text.mDataBinding.etContent.setText("HELLO HELLO");
        text.mDataBinding.ivTextAdd.performClick();
        assertEquals("HELLO HELLO", text.mDataBinding.tvText.getText().toString());
        // Scrolls so colour position 13 gets bound. The wait also needs the text view measured
        // before the colour is tapped.
        text.mDataBinding.rvColor.scrollToPosition(13);
        waitFor(() -> text.mDataBinding.rvColor.findViewHolderForAdapterPosition(13) != null && text.mDataBinding.tvText.getWidth() > 0);
        text.mDataBinding.rvColor.findViewHolderForAdapterPosition(13).itemView.performClick();

        text.mDataBinding.ivConfirm.performClick();
        // The screen replaces its static videoPath with the output, so the change signals that the
        // burnt-in video exists.
        waitFor(() -> !clip.getPath().equals(ViewTextActivity.videoPath));
        // the clip is plain blue: red pixels come from the text (#C82222)
        assertTrue(redPixels(ViewTextActivity.videoPath) > 50);
        text.mDataBinding.tvSave.performClick();
        assertEquals(new File(ViewTextActivity.videoPath).length(), savedVideo().length());
    }
}
