/*
 * Covers the private-storage screens: PrivacyFileActivity with its picture and audio tabs,
 * PriPicDetailActivity, and PrivacyVideoActivity with its list and grid layouts. Each test writes
 * files straight into the myPrivacyFile or myPrivacyVideo folder under
 * PathUtils.getFilesPathExternalFirst() before building a screen. It then works through bound
 * views and edit dialogs, and checks the private folders, the public Pictures, Music and Movies
 * folders that moved files land in, and CollectStore. Where a screen must read its folder again,
 * or audio must be checked across the lifecycle, the test drives the screen's ActivityController
 * through pause, stop, restart, resume or destroy.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.PictureTestSupport;
import flc.ast.adapter.PriVideoGridAdapter;
import flc.ast.dialog.AudioEditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.PriEditDialog;
import flc.ast.dialog.PriStyleDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PrivacyScreensTest extends PictureTestSupport {

    @Test
    public void privatePictureOpensItsDetailWhichCollectsSharesAndMovesItOut() throws Exception {
        File folder = new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyFile");
        File picture = makePicture(folder, "secret.jpg", "yellow");
        ActivityController<PrivacyFileActivity> screen = Robolectric.buildActivity(PrivacyFileActivity.class).setup();
        PrivacyFileActivity files = screen.get();
        // The first picture sits in the first cell of the list's first row.
        row(files.mDataBinding.rvList, 0).findViewById(R.id.rlSelPicture1).performClick();
        Intent open = shadowOf(files).getNextStartedActivity();
        assertEquals(picture.getPath(), PriPicDetailActivity.imgPath);

        PriPicDetailActivity detail = Robolectric.buildActivity(PriPicDetailActivity.class, open).setup().get();
        detail.mDataBinding.ivPriPicDetailCollect.performClick();
        assertEquals(Collections.singletonList(picture.getPath()), CollectStore.getPicCollect());
        detail.mDataBinding.tvPriPicDetailShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
        // Move deletes the private file, writes exactly one file into public Pictures and closes
        // the detail screen.
        detail.mDataBinding.tvPriPicDetailMove.performClick();
        waitFor(() -> !picture.exists() && detail.isFinishing());
        File[] moved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, moved.length);
        // back on the private files, the picture is gone from the list
        screen.pause().stop().restart().resume();
        assertTrue(files.mDataBinding.tvNoData.isShown());
    }

    @Test
    public void privateAudioPlaysStopsWhenLeftAndIsEditedAndMovedOut() throws Exception {
        File folder = new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyFile");
        makeTone(folder, "tone.wav");
        // the device decodes only real pictures
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Every data source is given a 2000 ms duration with no preparation delay, so the player
        // has known media to play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ActivityController<PrivacyFileActivity> controller = Robolectric.buildActivity(PrivacyFileActivity.class).setup();
        PrivacyFileActivity files = controller.get();
        // The audio tab lists only the tone, since the folder holds no pictures.
        files.mDataBinding.tvAudio.performClick();
        assertEquals(1, files.mDataBinding.rvList.getAdapter().getItemCount());
        row(files.mDataBinding.rvList, 0).performClick();
        assertTrue(files.mDataBinding.llPlay.isShown());
        assertTrue(files.mAudioPlayer.isPlaying());
        controller.pause();
        assertFalse(files.mAudioPlayer.isPlaying());
        controller.resume();

        // The edit icon opens an AudioEditDialog. Rename keeps the .wav extension, so typing tune
        // gives tune.wav.
        row(files.mDataBinding.rvList, 0).findViewById(R.id.ivSelAudioItemEdit).performClick();
        ((AudioEditDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvRename.performClick();
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        rename.mDataBinding.editText.setText("tune");
        rename.findViewById(R.id.ivConfirm).performClick();
        File tune = new File(folder, "tune.wav");
        assertTrue(tune.exists());

        row(files.mDataBinding.rvList, 0).findViewById(R.id.ivSelAudioItemEdit).performClick();
        ((AudioEditDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvInfo.performClick();
        assertEquals("tune.wav", ((InfoDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvFileName.getText().toString());
        // Folder moves the file out to public Music under the same name, which empties the private
        // list.
        row(files.mDataBinding.rvList, 0).findViewById(R.id.ivSelAudioItemEdit).performClick();
        ((AudioEditDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvFolder.performClick();
        waitFor(() -> !tune.exists() && files.mDataBinding.tvNoData.isShown());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "tune.wav").exists());
    }

    @Test
    public void privatePictureRowShowsNoCellsOfTheLongerRowBefore() throws Exception {
        File folder = new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyFile");
        File[] pictures = new File[6];
        for (int i = 0; i < pictures.length; i++) {
            pictures[i] = makePicture(folder, i + ".jpg", "yellow");
        }
        ActivityController<PrivacyFileActivity> screen = Robolectric.buildActivity(PrivacyFileActivity.class).setup();
        RecyclerView list = screen.get().mDataBinding.rvList;
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.rlSelPicture6).getVisibility());
        pictures[5].delete();
        // A full stop and restart makes the screen read its folder again and rebind the same row
        // with fewer pictures.
        screen.pause().stop().restart().resume();
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.rlSelPicture6).getVisibility());
        pictures[4].delete();
        pictures[3].delete();
        screen.pause().stop().restart().resume();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.llSelPictureItemView2).getVisibility());
    }

    @Test
    public void privateAudioGoesOnAfterReturnSurvivesAShorterListAndEndsWithTheScreen() throws Exception {
        File folder = new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyFile");
        makeTone(folder, "one.wav");
        makeTone(folder, "two.wav");
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ActivityController<PrivacyFileActivity> controller = Robolectric.buildActivity(PrivacyFileActivity.class).setup();
        PrivacyFileActivity files = controller.get();
        files.mDataBinding.tvAudio.performClick();
        row(files.mDataBinding.rvList, 1).performClick();
        // Unlike the plain pause in the tone test, a pause followed by resume leaves the tone
        // playing.
        controller.pause().resume();
        assertTrue(files.mAudioPlayer.isPlaying());

        row(files.mDataBinding.rvList, 0).findViewById(R.id.ivSelAudioItemEdit).performClick();
        ((AudioEditDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvDelete.performClick();
        // Deleting row 0 through the edit dialog shrinks the list to one. Tapping the remaining
        // row then plays it.
        waitFor(() -> files.mDataBinding.rvList.getAdapter().getItemCount() == 1);
        row(files.mDataBinding.rvList, 0).performClick();
        assertTrue(files.mAudioPlayer.isPlaying());
        // nothing is left to play once the screen is gone
        controller.pause().stop().destroy();
        // After destroy, a resume call on the player no longer starts playback.
        files.mAudioPlayer.resume();
        assertFalse(files.mAudioPlayer.isPlaying());
    }

    @Test
    public void privateVideosShowAsListOrGridPlayAndAreEdited() throws Exception {
        File folder = new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyVideo");
        makeClip(folder, "a.mp4", 1);
        makeClip(folder, "b.mp4", 1);
        PrivacyVideoActivity videos = Robolectric.buildActivity(PrivacyVideoActivity.class).setup().get();
        assertEquals(2, videos.mDataBinding.rvVideo.getAdapter().getItemCount());
        videos.mDataBinding.ivLayout.performClick();
        ((PriStyleDialog) ShadowDialog.getLatestDialog()).mDataBinding.gridTextView.performClick();
        // Switching layout swaps in a PriVideoGridAdapter that shows the same two clips.
        assertTrue(videos.mDataBinding.rvVideo.getAdapter() instanceof PriVideoGridAdapter);
        assertEquals(2, videos.mDataBinding.rvVideo.getAdapter().getItemCount());

        row(videos.mDataBinding.rvVideo, 0).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the clip's path as the Path extra, the single-file case that
        // PlayActivity supports.
        assertEquals(videos.listShow.get(0).getPath(), play.getStringExtra("Path"));

        row(videos.mDataBinding.rvVideo, 0).findViewById(R.id.ivSelVideoItemEdit).performClick();
        PriEditDialog edit = (PriEditDialog) ShadowDialog.getLatestDialog();
        edit.mDataBinding.tvShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(videos).getNextStartedActivity().getAction());
        row(videos.mDataBinding.rvVideo, 0).findViewById(R.id.ivSelVideoItemEdit).performClick();
        ((PriEditDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvRename.performClick();
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        rename.mDataBinding.editText.setText("kept");
        rename.findViewById(R.id.ivConfirm).performClick();
        assertTrue(new File(folder, "kept.mp4").exists());

        // The list order after a rename is not fixed, so the renamed clip's row is found by name.
        int kept = videos.listShow.get(0).getName().equals("kept.mp4") ? 0 : 1;
        row(videos.mDataBinding.rvVideo, kept).findViewById(R.id.ivSelVideoItemEdit).performClick();
        ((PriEditDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvFolder.performClick();
        waitFor(() -> videos.listShow.size() == 1);
        assertFalse(new File(folder, "kept.mp4").exists());
        // Folder removes kept.mp4 from the private folder and puts one file in public Movies.
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles().length);

        row(videos.mDataBinding.rvVideo, 0).findViewById(R.id.ivSelVideoItemEdit).performClick();
        ((PriEditDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvDelete.performClick();
        // Deleting the last clip shows the empty view and leaves the private video folder with no
        // files.
        waitFor(() -> videos.mDataBinding.llEmpty.isShown());
        assertEquals(0, folder.listFiles().length);
    }
}
