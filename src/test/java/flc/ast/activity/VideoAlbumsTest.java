/*
 * Drives the video tab end to end: a clip is collected on the device page, an album is named and
 * created, filled from the add screen and played, and then one clip and finally the album itself
 * are deleted. Each screen is reached by clicking its real control and building the activity from
 * the intent the previous screen started, so the test follows the app's own navigation. Album data
 * is checked through the views and through CollectStore, and a freshly built album screen must
 * show what the add screen stored.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import flc.ast.HomeActivity;
import flc.ast.VideoTestSupport;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.fragment.LocalVideoFragment;
import flc.ast.fragment.VideoAlbumFragment;
import flc.ast.fragment.VideoFragment;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoAlbumsTest extends VideoTestSupport {

    @Test
    public void albumIsMadeFilledPlayedAndDeleted() {
        grantMedia();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home screen's first fragment is the video tab. Its child fragments are the device
        // page at index 0 and, once the album tab is clicked, the album page at index 1.
        VideoFragment tab = (VideoFragment) home.getSupportFragmentManager().getFragments().get(0);
        // a video collected on the device page counts on the album page
        LocalVideoFragment device = (LocalVideoFragment) tab.getChildFragmentManager().getFragments().get(0);
        row(device.mDataBinding.videoList, 0).findViewById(R.id.ivSelVideoItemEdit).performClick();
        ((EditDialog) ShadowDialog.getLatestDialog()).mDataBinding.ivVideoCollect.performClick();
        tab.mDataBinding.tvVideoAlbum.performClick();
        VideoAlbumFragment albums = (VideoAlbumFragment) tab.getChildFragmentManager().getFragments().get(1);
        // The album page's counts appear only after it loads, hence the wait. Two local videos are
        // expected, and the one collected above makes the collected count 1.
        waitFor(() -> albums.mDataBinding.localVideoNum.getText().toString().equals(home.getString(R.string.video_num, 2)));
        assertEquals(home.getString(R.string.video_num, 1), albums.mDataBinding.collectVideoNum.getText().toString());

        tab.mDataBinding.ivVideoAction.performClick();
        RenameDialog name = (RenameDialog) ShadowDialog.getLatestDialog();
        // Confirming an empty name must show the prompt toast and leave the dialog open. Only a
        // non-empty name creates the album.
        name.findViewById(R.id.ivConfirm).performClick();
        assertEquals(home.getString(R.string.please_input_text), latestToast());
        assertTrue(name.isShowing());
        name.mDataBinding.editText.setText("Trip");
        name.findViewById(R.id.ivConfirm).performClick();
        waitFor(() -> albums.mDataBinding.albumList.getAdapter().getItemCount() == 1);

        row(albums.mDataBinding.albumList, 0).performClick();
        // The album row starts VideoAlbumActivity. The same intent is reused further down to open
        // a second instance of that screen.
        Intent open = shadowOf(home).getNextStartedActivity();
        VideoAlbumActivity album = Robolectric.buildActivity(VideoAlbumActivity.class, open).setup().get();
        assertEquals("Trip", album.mDataBinding.tvAlbumName.getText().toString());
        assertTrue(album.mDataBinding.llEmpty.isShown());

        album.mDataBinding.ivAdd.performClick();
        AddVideoActivity add = Robolectric.buildActivity(AddVideoActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        row(add.mDataBinding.rvVideoList, 1);
        add.mDataBinding.tvConfirm.performClick();
        assertEquals(add.getString(R.string.please_sel_video), latestToast());
        // Select-all marks both videos, and tapping row 0 then unmarks one, so the confirm label
        // reads add_num of 1. Select-all again brings it back to 2.
        add.mDataBinding.llAllSel.performClick();
        row(add.mDataBinding.rvVideoList, 0).performClick();
        assertEquals(add.getString(R.string.add_num, 1), add.mDataBinding.tvConfirm.getText().toString());
        add.mDataBinding.llAllSel.performClick();
        assertEquals(add.getString(R.string.add_num, 2), add.mDataBinding.tvConfirm.getText().toString());
        add.mDataBinding.tvConfirm.performClick();
        // Confirming stores both videos in the album and finishes the add screen. The wait lets
        // that finish before the album is reopened.
        waitFor(add::isFinishing);

        // the album is read back from storage by a new screen
        album = Robolectric.buildActivity(VideoAlbumActivity.class, open).setup().get();
        row(album.mDataBinding.rvVideo, 1).performClick();
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        // PlayActivity.type is static state that the album screen sets before starting playback,
        // and the assertion pins the value it sets.
        assertEquals(1, PlayActivity.type);
        play.mDataBinding.ivPlayList.performClick();
        row(play.mDataBinding.rvPlayList, 1);
        // Deleting from the play list changes the stored album at once. The list view shows one
        // row only after the main looper runs its pending work.
        play.findViewById(R.id.tvDelete).performClick();
        assertEquals(1, CollectStore.getAlbums().get(0).getList().size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, play.mDataBinding.rvPlayList.getChildCount());

        album.mDataBinding.ivDelete.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming the album delete empties CollectStore and closes the album screen.
        confirm.findViewById(R.id.ivDialogDeleteAlbumConfirm).performClick();
        assertTrue(CollectStore.getAlbums().isEmpty());
        assertTrue(album.isFinishing());
    }
}
