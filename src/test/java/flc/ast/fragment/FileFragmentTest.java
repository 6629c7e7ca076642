/*
 * Checks that the file tab shows its pictures and audio pages one at a time as their labels are
 * tapped. The add-album button is hidden on the audio page; on the pictures page it opens the
 * rename dialog, titled for creating a picture album.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import flc.ast.AppTestSupport;
import flc.ast.HomeActivity;
import flc.ast.dialog.RenameDialog;

import gohe.hema.spbjq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FileFragmentTest extends AppTestSupport {

    @Test
    public void fileTabSwitchesPicturesAndAudioAndAddsAlbumsOnPicturesOnly() {
        grantMedia();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvHomeFile.performClick();
        // The file tab is the third fragment in the home activity's manager.
        FileFragment file = (FileFragment) home.getSupportFragmentManager().getFragments().get(2);
        assertTrue(file.isVisible());
        // Both child pages exist as soon as the tab is shown, and tapping a label only changes
        // which one is visible.
        PictureFragment pictures = (PictureFragment) file.getChildFragmentManager().getFragments().get(0);
        AudioFragment audio = (AudioFragment) file.getChildFragmentManager().getFragments().get(1);

        file.mDataBinding.tvAudio.performClick();
        assertTrue(audio.isVisible());
        assertFalse(pictures.isVisible());
        // GONE, not INVISIBLE, so the button also takes no space on the audio page.
        assertEquals(View.GONE, file.mDataBinding.ivAddAlbum.getVisibility());

        file.mDataBinding.tvPictureLibrary.performClick();
        assertTrue(pictures.isVisible());
        assertFalse(audio.isVisible());
        file.mDataBinding.ivAddAlbum.performClick();
        // The rename dialog is reused for naming a new album, as its label text shows.
        RenameDialog dialog = (RenameDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.create_pic_album), dialog.mDataBinding.labelTextView.getText().toString());
    }
}
