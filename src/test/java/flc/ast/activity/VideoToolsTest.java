/*
 * Tests the video picker and three editors that work from the Path and Length extras: text,
 * sticker and two-clip joining. The picker lists the two clips made in setUp through the media
 * provider. It either starts the editor its Flag names or, with Again, returns the choice. Each
 * editor test builds its screen from open, drives the views, saves, and waits through saved until
 * Movies holds a playable file. That file's first frame is decoded by ffmpeg into RGB bytes and
 * searched for red drawn onto the blue clip, while native graphics mode lets text and stickers be
 * laid out and drawn for real.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.StickerItem;

import flc.ast.AppTestSupport;

import gohe.hema.spbjq.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import device.MediaStoreProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ViewUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoToolsTest extends AppTestSupport {

    private File first;
    private File second;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        first = makeClip(dcim, "first.mp4", 2);
        // Clips of 2 s and 1 s, whose lengths add up to the 3000 ms joined result below.
        second = makeClip(dcim, "second.mp4", 1);
    }

    /** The row at position, scrolled to and laid out. */
    private static View scrolledRow(RecyclerView list, int position) {
        // Scrolling binds the row even when it is off screen, and the wait covers the layout pass
        // that follows.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent open(File clip) {
        // Length carries the clip's duration from MediaUtil alongside its path.
        return new Intent().putExtra("Path", clip.getPath()).putExtra("Length", MediaUtil.getDuration(clip.getPath()));
    }

    private static File saved() {
        waitFor(() -> {
            File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
            // A positive duration means the saved file reads as video, not merely that it was
            // created.
            return files != null && files.length == 1 && MediaUtil.getDuration(files[0].getPath()) > 0;
        });
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles()[0];
    }

    /** The RGB bytes of the video's first frame (320 pixels a row). */
    private static byte[] frame(File video) throws Exception {
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video.getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        // A nonzero exit fails here, before an empty or partial frame is searched.
        assertEquals(0, process.waitFor());
        return out.toByteArray();
    }

    private static boolean red(byte[] rgb, int x, int y) {
        // Each pixel takes three bytes and each row 320 pixels, so (10, 2) starts at (2 * 320 +
        // 10) * 3 = 1950. A pixel counts as red when the red channel is strong and green and blue
        // are weak.
        int at = (y * 320 + x) * 3;
        return (rgb[at] & 0xff) > 150 && (rgb[at + 1] & 0xff) < 120 && (rgb[at + 2] & 0xff) < 120;
    }

    @Test
    public void pickerOpensTheFlaggedEditorOrReturnsTheChoice() {
        Intent intent = new Intent().putExtra("Flag", "VideoText");
        ActivityController<SelectVideoActivity> controller = Robolectric.buildActivity(SelectVideoActivity.class, intent).setup();
        SelectVideoActivity picker = controller.get();
        // Pausing and resuming reloads the list. After a further second of idling the count must
        // still be 2, so the reload adds no duplicates.
        controller.pause().resume();
        waitFor(() -> picker.mDataBinding.rvSelectVideoList.getAdapter().getItemCount() == 2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(2, picker.mDataBinding.rvSelectVideoList.getAdapter().getItemCount());
        // Confirming with nothing selected only shows a toast.
        picker.mDataBinding.ivSelectVideoRight.performClick();
        assertEquals("请选择视频!", latestToast());
        scrolledRow(picker.mDataBinding.rvSelectVideoList, 0).performClick();
        picker.mDataBinding.ivSelectVideoRight.performClick();
        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertEquals(AddTextActivity.class.getName(), edit.getComponent().getClassName());
        // The picker passes the clip's length to the editor along with its path.
        assertTrue(edit.getLongExtra("Length", 0) > 0);

        // a video deleted while the picker is away leaves a shorter list on return
        ActivityController<SelectVideoActivity> againController = Robolectric.buildActivity(SelectVideoActivity.class,
                new Intent().putExtra("Flag", "VideoSplit").putExtra("Again", true)).setup();
        SelectVideoActivity again = againController.get();
        // A row is chosen and then one clip's file is deleted. After resume the list reloads with
        // a single entry, so the choice is made again at row 0.
        scrolledRow(again.mDataBinding.rvSelectVideoList, 1).performClick();
        first.delete();
        againController.pause().resume();
        waitFor(() -> again.mDataBinding.rvSelectVideoList.getAdapter().getItemCount() == 1);
        scrolledRow(again.mDataBinding.rvSelectVideoList, 0).performClick();
        again.mDataBinding.ivSelectVideoRight.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertTrue(again.isFinishing());
        // With Again, the picker returns the remaining clip under Path and finishes.
        assertTrue(new File(shadowOf(again).getResultIntent().getStringExtra("Path")).exists());
    }

    @Test
    public void textInItsColourIsBurntIntoTheSavedVideo() throws Exception {
        AddTextActivity text = Robolectric.buildActivity(AddTextActivity.class, open(first)).setup().get();
        shadowOf(text.mDataBinding.videoView).getOnPreparedListener().onPrepared(new PreparedPlayer());
        text.mDataBinding.ivAddTextRight.performClick();
        assertEquals("请输入文字", latestToast());
        // Colour row 3 is picked before the text is added, so the text takes that colour.
        scrolledRow(text.mDataBinding.rvColor, 3).performClick();
        text.mDataBinding.etText.setText("RED TEXT");
        text.mDataBinding.ivAddTextRight.performClick();
        // The text sticker must have a width before saving so that it can be drawn into the
        // frames.
        waitFor(() -> text.mDataBinding.stickerText.getWidth() > 0);
        text.mDataBinding.ivAddTextSave.performClick();
        File video = saved();
        // The save button is enabled again when saving ends. Waiting for it lets the save finish
        // before the checks.
        waitFor(text.mDataBinding.ivAddTextSave::isEnabled);
        // The 2-second clip keeps its length.
        assertEquals(2000, MediaUtil.getDuration(video.getPath()), 200);
        // the clip is plain blue: red pixels come from the text (#ED3933)
        byte[] rgb = frame(video);
        int count = 0;
        // Counts red pixels over the whole 320-by-240 frame.
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                count += red(rgb, x, y) ? 1 : 0;
            }
        }
        assertTrue(count > 50);
    }

    @Test
    public void stickerIsBurntInWhereItWasMoved() throws Exception {
        VideoStickerActivity sticker = Robolectric.buildActivity(VideoStickerActivity.class, open(first)).setup().get();
        shadowOf(sticker.mDataBinding.videoViewSticker).getOnPreparedListener().onPrepared(new PreparedPlayer());
        waitFor(() -> sticker.mDataBinding.customStickersView.getWidth() > 0);
        scrolledRow(sticker.mDataBinding.rvVideoStickerList, 0).performClick();
        // The sticker added by the tap is read from the bank under key 1, and its rect is tracked
        // as it is dragged.
        StickerItem item = sticker.mDataBinding.customStickersView.getBank().get(1);
        float x = item.rect.centerX();
        float y = item.rect.centerY();
        long now = SystemClock.uptimeMillis();
        // A down, a move 40 left and 30 up, and an up at the moved point drag the sticker, so its
        // centre x must follow by 40.
        sticker.mDataBinding.customStickersView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        sticker.mDataBinding.customStickersView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x - 40, y - 30, 0));
        sticker.mDataBinding.customStickersView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x - 40, y - 30, 0));
        assertEquals(x - 40, item.rect.centerX(), 0.5);

        sticker.mDataBinding.ivVideoStickerSticker.performClick();
        File video = saved();
        // Maps the sticker's rect from view coordinates onto the 320-by-240 video, so its centre
        // can be looked up in the decoded frame.
        RectF real = ViewUtil.getRealRect(sticker.mDataBinding.videoViewSticker, 320, 240, item.rect);
        assertTrue(red(frame(video), (int) real.centerX(), (int) real.centerY()));
    }

    @Test
    public void twoClipsAreExchangedReplacedAndJoined() {
        VideoSplitActivity split = Robolectric.buildActivity(VideoSplitActivity.class, open(first)).setup().get();
        split.mDataBinding.ivVideoSplitSave.performClick();
        // Saving needs a second clip; without one, this toast appears.
        assertEquals("请添加视频", latestToast());
        split.mDataBinding.ivVideoSplitImg2.performClick();
        Intent pick = shadowOf(split).getNextStartedActivity();
        assertEquals(SelectVideoActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("VideoSplit", pick.getStringExtra("Flag"));
        // Returns the 1-second clip as the picker's result.
        shadowOf(split).receiveResult(pick, Activity.RESULT_OK, open(second));
        split.mDataBinding.ivVideoSplitExchange.performClick();
        split.mDataBinding.ivVideoSplitSave.performClick();
        File video = saved();
        // 2 s plus 1 s joined gives 3000 ms, whichever clip comes first after the exchange.
        assertEquals(3000, MediaUtil.getDuration(video.getPath()), 300);
        waitFor(split.mDataBinding.ivVideoSplitSave::isEnabled);
        // a new clip after a save is joined and saved too
        split.mDataBinding.ivVideoSplitImg2.performClick();
        shadowOf(split).receiveResult(shadowOf(split).getNextStartedActivity(), Activity.RESULT_OK, open(first));
        split.mDataBinding.ivVideoSplitSave.performClick();
        // The save button stays disabled while a save runs and is enabled again when it ends.
        assertFalse(split.mDataBinding.ivVideoSplitSave.isEnabled());
        waitFor(split.mDataBinding.ivVideoSplitSave::isEnabled);
        // The second save adds a new file to Movies beside the first.
        assertEquals(2, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles().length);
    }
}
