/*
 * Places two tone files in the public Music folder behind a MediaStore provider, opens the audio
 * page of the file tab, and checks that its rows can be played and edited. Playback runs on
 * Robolectric's ShadowMediaPlayer with a fixed duration for every source, so advancing the main
 * looper carries a track to its end. Editing goes through each row's edit sheet: rename, info,
 * share, copy to the app's private folder, and delete, each checked on disk and in the list.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.AppTestSupport;
import flc.ast.HomeActivity;
import flc.ast.dialog.AudioEditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.RenameDialog;

import gohe.hema.spbjq.R;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import device.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class AudioFragmentTest extends AppTestSupport {

    private File music;
    private AudioFragment audio;
    private HomeActivity host;
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Registers the provider under the "media" authority, so media queries made by the app
        // resolve to it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        grantMedia();
        music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        makeTone(music, "one.wav");
        makeTone(music, "two.wav");
        // the device's player: each file plays for 2 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        host = controller.get();
        host.mDataBinding.tvHomeFile.performClick();
        // The file tab is the third fragment held by the home activity's manager; the cast fails
        // if that order changes.
        FileFragment file = (FileFragment) host.getSupportFragmentManager().getFragments().get(2);
        file.mDataBinding.tvAudio.performClick();
        // In the file tab's child manager, index 1 is the audio page and index 0 the pictures
        // page.
        audio = (AudioFragment) file.getChildFragmentManager().getFragments().get(1);
        // The list fills from an asynchronous media query, so setup waits until both tones appear.
        waitFor(() -> audio.mDataBinding.audioList.getAdapter().getItemCount() == 2);
    }

    private View row(int position) {
        return row(audio.mDataBinding.audioList, position);
    }

    private AudioEditDialog edit(int position) {
        row(position).findViewById(R.id.ivSelAudioItemEdit).performClick();
        return (AudioEditDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void tapPlaysWithThePlayerBar() {
        // Names are read from the rows rather than hard-coded, because the order of the two files
        // in the list is not fixed here.
        String first = text(row(0), R.id.tvSelAudioItemName);
        String second = text(row(1), R.id.tvSelAudioItemName);
        row(0).performClick();
        assertTrue(audio.mDataBinding.playLayout.isShown());
        assertEquals(first, audio.mDataBinding.playNameText.getText().toString());
        assertTrue(audio.mAudioPlayer.isPlaying());

        // The same button pauses and resumes, so this press pauses the track that the row tap
        // started.
        audio.mDataBinding.playButton.performClick();
        assertFalse(audio.mAudioPlayer.isPlaying());
        // leaving and coming back keeps the user's pause, and a playing track goes on
        controller.pause().resume();
        assertFalse(audio.mAudioPlayer.isPlaying());
        audio.mDataBinding.playButton.performClick();
        assertTrue(audio.mAudioPlayer.isPlaying());
        controller.pause().resume();
        assertTrue(audio.mAudioPlayer.isPlaying());

        audio.mDataBinding.playNextButton.performClick();
        assertEquals(second, audio.mDataBinding.playNameText.getText().toString());
        // On the last track, next does not wrap around; it shows the next_audio_tip toast instead.
        audio.mDataBinding.playNextButton.performClick();
        assertEquals(host.getString(R.string.next_audio_tip), latestToast());

        // the track plays to its end, which hides the player bar
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With a 2000 ms duration, 3 s of looper time take the track to its end. The time text
        // shows position/duration as mm:ss, so both read 00:02.
        assertEquals("00:02/00:02", audio.mDataBinding.playTimeText.getText().toString());
        assertFalse(audio.mDataBinding.playLayout.isShown());
    }

    @Test
    public void editSheetRenamesShowsInfoSharesCopiesAndDeletes() {
        edit(0).mDataBinding.tvRename.performClick();
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        rename.mDataBinding.editText.setText("song");
        // The confirm button is found on the dialog's own view rather than through its binding.
        rename.findViewById(R.id.ivConfirm).performClick();
        File song = new File(music, "song.wav");
        // The rename keeps the .wav extension, so "song" becomes song.wav in the same folder.
        assertTrue(song.exists());
        // After the refresh, song.wav may sit in either row, so both positions are accepted.
        waitFor(() -> text(row(0), R.id.tvSelAudioItemName).equals("song.wav")
                || text(row(1), R.id.tvSelAudioItemName).equals("song.wav"));

        edit(0).mDataBinding.tvInfo.performClick();
        assertTrue(((InfoDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvFileName.getText().toString().endsWith(".wav"));
        edit(0).mDataBinding.tvShare.performClick();
        // Share starts a chooser intent, and reading it here also removes it from the
        // started-activity record.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).getNextStartedActivity().getAction());
        edit(0).mDataBinding.tvFolder.performClick();
        // The folder action copies the file into myPrivacyFile under the app's external files
        // path, so exactly one file there means one copy was made.
        assertEquals(1, new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyFile").listFiles().length);

        // Playing row 1 before deleting row 0 leaves the current track index beyond the end of the
        // shortened list.
        row(1).performClick();
        edit(0).mDataBinding.tvDelete.performClick();
        waitFor(() -> audio.mDataBinding.audioList.getAdapter().getItemCount() == 1);
        // Delete removes the file from disk as well as from the list.
        assertEquals(1, music.listFiles().length);
        // the list is shorter than the row played before
        row(0).performClick();
        // A tap still starts playback after the list has shrunk.
        assertTrue(audio.mAudioPlayer.isPlaying());
    }
}
