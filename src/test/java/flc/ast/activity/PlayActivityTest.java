/*
 * Exercises PlayActivity, the video player, under Robolectric. The tests cover moving through a
 * play queue, the queue panel and its row delete, seeking, the more menu that copies, deletes and
 * renames the current file, playing a single path, and an empty queue. The player takes its queue,
 * position and type from the static fields listPlay, selPlayPos and type. These are set before the
 * activity is built, either by tapping a row in LocalVideoActivity or directly by the test. An
 * intent carrying a Path extra gives a one-item queue instead. The clips, grantMedia, makeClip,
 * row, waitFor and latestToast come from VideoTestSupport.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.VideoTestSupport;
import flc.ast.dialog.RenameDialog;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest extends VideoTestSupport {

    /** Taps the second device video in LocalVideoActivity and starts the player it asks for. */
    private PlayActivity playSecond() {
        // Media access is granted first so that LocalVideoActivity can list the device videos.
        grantMedia();
        LocalVideoActivity local = Robolectric.buildActivity(LocalVideoActivity.class).setup().get();
        // The row at index 1 is tapped, so the player starts on listPlay.get(1) rather than on the
        // first video.
        row(local.mDataBinding.rvVideo, 1).performClick();
        Intent intent = shadowOf(local).getNextStartedActivity();
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }

    private static String title(PlayActivity play) {
        return play.mDataBinding.tvPlayName.getText().toString();
    }

    /**
     * With two videos queued and the second playing, next only shows a toast and previous moves
     * back to the first. In the queue panel, a row tap selects a video and a row delete shifts the
     * selection. After clear, the more menu refuses to open.
     */
    @Test
    public void playsTheListFromTheTappedVideoAndMovesThroughIt() {
        PlayActivity play = playSecond();
        String first = PlayActivity.listPlay.get(0).getMediaName();
        String second = PlayActivity.listPlay.get(1).getMediaName();
        assertEquals(second, title(play));

        play.mDataBinding.ivPlayNext.performClick();
        assertEquals(play.getString(R.string.next_tip), latestToast());
        play.mDataBinding.ivPlayLast.performClick();
        assertEquals(first, title(play));
        assertTrue(PlayActivity.listPlay.get(0).isChecked());

        play.mDataBinding.ivPlayList.performClick();
        assertTrue(play.mDataBinding.rlPlayList.isShown());
        // Choosing row 1 in the panel plays the second video and sets selPlayPos to 1.
        row(play.mDataBinding.rvPlayList, 1).performClick();
        assertEquals(second, title(play));
        assertEquals(1, PlayActivity.selPlayPos);
        // Deleting row 0 leaves one video. The selected position drops from 1 to 0 so it still
        // points at the second video.
        row(play.mDataBinding.rvPlayList, 0).findViewById(R.id.tvPlayListItemDelete).performClick();
        assertEquals(1, PlayActivity.listPlay.size());
        assertEquals(0, PlayActivity.selPlayPos);
        assertEquals(second, PlayActivity.listPlay.get(0).getMediaName());

        play.mDataBinding.tvPlayClear.performClick();
        assertFalse(play.mDataBinding.videoView.isPlaying());
        play.mDataBinding.ivPlayShare.performClick();
        play.mDataBinding.ivPlayMore.performClick();
        // Once the queue is cleared, the more menu only shows no_data_hint and rlPlayMore stays
        // hidden.
        assertEquals(play.getString(R.string.no_data_hint), latestToast());
        assertFalse(play.mDataBinding.rlPlayMore.isShown());
    }

    @Test
    public void deleteFromACollectionQueueDropsThatVideoAndItsRow() throws Exception {
        grantMedia();
        makeClip(shortClip.getParentFile(), "c_third.mp4", 1);
        List<SelectMediaEntity> videos = PicSelectUtil.getMediaList(RuntimeEnvironment.getApplication(), 2);
        CollectStore.saveCollectList(videos);
        PlayActivity.listPlay = new ArrayList<>(videos);
        PlayActivity.type = 2;
        PlayActivity.selPlayPos = 2;
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
        play.mDataBinding.ivPlayList.performClick();
        row(play.mDataBinding.rvPlayList, 0).findViewById(R.id.tvPlayListItemDelete).performClick();
        row(play.mDataBinding.rvPlayList, 1);
        play.findViewById(R.id.tvDelete).performClick();
        // Running the main looper lets posted updates reach the list before its child rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, play.mDataBinding.rvPlayList.getChildCount());
        assertEquals(2, CollectStore.getCollectList().size());
        assertEquals(videos.get(1).getPath(), CollectStore.getCollectList().get(1).getPath());
    }

    @Test
    public void seekBarSeeksInSeconds() {
        PlayActivity play = playSecond();
        play.mDataBinding.sbPlay.setProgress(1);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called through
        // its shadow to trigger the seek.
        shadowOf(play.mDataBinding.sbPlay).getOnSeekBarChangeListener().onStopTrackingTouch(play.mDataBinding.sbPlay);
        assertEquals(1000, play.mDataBinding.videoView.getCurrentPosition());
    }

    @Test
    public void menuCopiesDeletesAndRenamesTheCurrentFile() {
        PlayActivity play = playSecond();
        File second = new File(PlayActivity.listPlay.get(1).getPath());
        File first = new File(PlayActivity.listPlay.get(0).getPath());
        play.mDataBinding.ivPlayMore.performClick();
        assertTrue(play.mDataBinding.rlPlayMore.isShown());
        play.findViewById(R.id.tvFolder).performClick();
        assertFalse(play.mDataBinding.rlPlayMore.isShown());
        File[] copies = new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyVideo").listFiles();
        assertEquals(second.length(), copies[0].length());

        play.mDataBinding.ivPlayMore.performClick();
        play.findViewById(R.id.tvDelete).performClick();
        waitFor(() -> !second.exists() && PlayActivity.listPlay.size() == 1);
        assertEquals(play.getString(R.string.delete_suc), latestToast());
        assertEquals(first.getName(), title(play));

        play.mDataBinding.ivPlayMore.performClick();
        play.findViewById(R.id.tvRename).performClick();
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        rename.mDataBinding.editText.setText("kept");
        rename.findViewById(R.id.ivConfirm).performClick();
        File kept = new File(first.getParent(), "kept.mp4");
        assertTrue(kept.exists());
        assertEquals("kept", title(play));
        assertEquals(kept.getPath(), PlayActivity.listPlay.get(0).getPath());
        play.mDataBinding.ivPlayInfo.performClick();
        assertEquals("kept.mp4", play.mDataBinding.tvInfoFileName.getText().toString());
        // The info panel reads the renamed file's name and its 320 x 240 size.
        assertEquals("320 x 240", play.mDataBinding.tvResolution.getText().toString());
    }

    @Test
    public void playsOneFileGivenAsPath() throws Exception {
        File minute = makeClip(longClip.getParentFile(), "minute.mp4", 61);
        Intent intent = new Intent().putExtra("Path", minute.getPath());
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        assertEquals("minute.mp4", title(play));
        assertEquals("/01:01", play.mDataBinding.tvPlayOverall.getText().toString());
        assertEquals(61, play.mDataBinding.sbPlay.getMax());
        assertEquals(1, PlayActivity.listPlay.size());
    }

    @Test
    public void emptyListOpensWithoutPlaying() {
        PlayActivity.listPlay = new ArrayList<>();
        PlayActivity.selPlayPos = 0;
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
        assertEquals(View.VISIBLE, play.mDataBinding.videoView.getVisibility());
        assertEquals("", title(play));
    }
}
