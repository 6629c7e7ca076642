/*
 * Runs the GIF tools on a 4-second clip in shared DCIM. SelToolVideoActivity picks the clip and
 * opens VideoGifActivity or VideoHandleActivity according to its static tool type. The handle
 * screen cuts a range and passes the cut to GifMakeActivity, which draws coloured text on the
 * frames. Each finished tool returns to HomeActivity, leaving exactly one .gif in shared Pictures.
 * Paths pass between the screens through static fields such as sVideoPath, and a separate test
 * checks that a failed conversion also closes the progress dialog.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import flc.ast.AppTestSupport;
import flc.ast.HomeActivity;

import gohe.hema.spbjq.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import device.MediaStoreProvider;
import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifToolsTest extends AppTestSupport {

    private File clip;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        clip = makeClip(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip.mp4", 4);
    }

    /** Picks the clip in SelToolVideoActivity with the given tool type and gives the tool's intent. */
    private Intent pickClip(int type) {
        // type is static and set before the picker is built; 1 leads to VideoGifActivity and 0 to
        // VideoHandleActivity.
        SelToolVideoActivity.type = type;
        SelToolVideoActivity picker = Robolectric.buildActivity(SelToolVideoActivity.class).setup().get();
        row(picker.mDataBinding.rvVideo, 0).performClick();
        picker.mDataBinding.tvConfirm.performClick();
        return shadowOf(picker).getNextStartedActivity();
    }

    private static File onlyGif() {
        // Exactly one .gif must be in shared Pictures, so each test may produce only one.
        File[] gifs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.endsWith(".gif"));
        assertEquals(1, gifs.length);
        return gifs[0];
    }

    @Test
    public void videoToGif() {
        Intent intent = pickClip(1);
        assertEquals(VideoGifActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), VideoGifActivity.sVideoPath);

        VideoGifActivity gif = Robolectric.buildActivity(VideoGifActivity.class, intent).setup().get();
        // Speed progress 100 is the setting the duration check below expects to halve the clip:
        // 4000 ms becomes about 2000 ms, within 300.
        gif.mDataBinding.sbFrame.setProgress(0);
        gif.mDataBinding.sbSpeed.setProgress(100);
        gif.mDataBinding.tvVideoGifConfirm.performClick();
        assertEquals(HomeActivity.class.getName(), waitForStart(gif).getComponent().getClassName());
        assertEquals(gif.getString(R.string.save_success), latestToast());
        // 4 s played at speed 2.0
        assertEquals(2000, MediaUtil.getDuration(onlyGif().getPath()), 300);
    }

    @Test
    public void gifMakingCutsTheRangeAndDrawsTheText() throws Exception {
        Intent intent = pickClip(0);
        assertEquals(VideoHandleActivity.class.getName(), intent.getComponent().getClassName());
        VideoHandleActivity handle = Robolectric.buildActivity(VideoHandleActivity.class, intent).setup().get();
        // Confirming before a range is picked shows cut_tip and starts nothing.
        handle.mDataBinding.tvVideoHandleConfirm.performClick();
        assertEquals(handle.getString(R.string.cut_tip), latestToast());
        assertNull(shadowOf(handle).getNextStartedActivity());

        // After tvTime1 is picked, the cut left in GifMakeActivity.sVideoPath lasts about 3750 ms,
        // within 150, which is 250 ms shorter than the 4 s clip.
        handle.mDataBinding.tvTime1.performClick();
        handle.mDataBinding.tvVideoHandleConfirm.performClick();
        Intent make = waitForStart(handle);
        assertEquals(GifMakeActivity.class.getName(), make.getComponent().getClassName());
        assertEquals(3750, MediaUtil.getDuration(GifMakeActivity.sVideoPath), 150);

        GifMakeActivity maker = Robolectric.buildActivity(GifMakeActivity.class, make).setup().get();
        // The VideoView's prepared listener is called by hand with a player reporting the cut's
        // length and a start position of 0.
        shadowOf(maker.mDataBinding.videoView).getOnPreparedListener().onPrepared(new CutClipPlayer());
        maker.mDataBinding.etTextContent.setText("GIF GIF GIF");
        // Position 2 of the colour list is the colour that the red-pixel check below relies on.
        maker.mDataBinding.rvColorList.findViewHolderForAdapterPosition(2).itemView.performClick();
        maker.mDataBinding.tvGifMakeConfirm.performClick();
        assertEquals(HomeActivity.class.getName(), waitForStart(maker).getComponent().getClassName());
        // Once the GIF is saved, HomeActivity is started and the progress dialog is no longer
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the clip is plain blue: red pixels in the GIF come from the text
        assertTrue(redPixels(onlyGif().getPath()) > 50);
    }

    @Test
    public void failedGifConversionClosesTheProgressDialog() {
        // The screen is built on a real clip, then the progress dialog is shown and the path is
        // switched to a file that does not exist before saveGIF2 runs.
        GifMakeActivity.sVideoPath = clip.getAbsolutePath();
        GifMakeActivity maker = Robolectric.buildActivity(GifMakeActivity.class).setup().get();
        maker.showDialog("saving");
        GifMakeActivity.sVideoPath = new File(clip.getParent(), "missing.mp4").getPath();
        maker.saveGIF2();
        // The failure must show ve_covert_gif_fail_tip and close the dialog opened by showDialog.
        waitFor(() -> maker.getString(R.string.ve_covert_gif_fail_tip).equals(latestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The device's player, prepared on the cut clip (320x240, 3.75 s) and at its start. */
    private static class CutClipPlayer extends PreparedPlayer {
        /**
         * These values match the 3750 ms cut and start position that GifMakeActivity receives in
         * the range test.
         */
        @Override
        public int getDuration() {
            return 3750;
        }

        @Override
        public int getCurrentPosition() {
            return 0;
        }
    }
}
