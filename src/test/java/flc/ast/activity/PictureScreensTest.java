/*
 * Drives the picture screens under Robolectric: the picture tab on the home screen, albums and the
 * add-pictures picker, the device and collected picture lists, and the picture detail screens.
 * Each test builds activities, taps their bound views with performClick, and checks three things:
 * what the screen shows, which activity it asked to start, and what CollectStore holds. Several
 * screens take their input through static fields such as PicDetailActivity.imgPath,
 * PicDetailActivity.isAlbum and PicAlbumActivity.albumId, so a test sets these before it builds
 * the screen. The picture files red, green and old and the helpers waitFor, row, grid, cell and
 * latestToast come from PictureTestSupport. waitFor is used wherever the expected state may only
 * appear after the click has returned.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.PictureTestSupport;
import flc.ast.bean.MyPicLibraryBean;
import flc.ast.dialog.RenameDialog;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.PictureFragment;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PictureScreensTest extends PictureTestSupport {

    /**
     * Returns the resource id that an ImageView's drawable was created from, so a test can tell
     * which icon is showing. The cast fails for any view that is not an ImageView.
     */
    private static int drawableOf(View imageView) {
        return shadowOf(((android.widget.ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    /**
     * Three device pictures and no collected ones are counted. A new album named Pets opens its
     * own screen. Deleting one picture from its detail screen drops the tab's count from 3 to 2.
     */
    @Test
    public void pictureLibraryShowsCountsAndMakesAlbums() {
        // setup() runs the activity through create, start and resume. The controller is kept so
        // the tab can be paused and resumed later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity host = controller.get();
        host.mDataBinding.tvHomeFile.performClick();
        // The file tab is found at index 2 among the host's fragments, and the picture tab at
        // index 0 among the file tab's child fragments. These indexes hold only while fragments
        // keep being added in that order.
        FileFragment file = (FileFragment) host.getSupportFragmentManager().getFragments().get(2);
        PictureFragment picture = (PictureFragment) file.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> picture.mDataBinding.localPictureNum.getText().toString().equals(host.getString(R.string.picture_num, 3)));
        assertEquals(host.getString(R.string.picture_num, 0), picture.mDataBinding.collectPictureNum.getText().toString());

        // The add-album icon opens a RenameDialog, and confirming the typed name creates the album
        // as the first entry of CollectStore.getPicLibrary().
        file.mDataBinding.ivAddAlbum.performClick();
        RenameDialog name = (RenameDialog) ShadowDialog.getLatestDialog();
        name.mDataBinding.editText.setText("Pets");
        name.findViewById(R.id.ivConfirm).performClick();
        waitFor(() -> picture.mDataBinding.albumList.getAdapter().getItemCount() == 1);
        // Tapping the album row stores that album's id in the static PicAlbumActivity.albumId
        // before starting PicAlbumActivity, as the next two assertions show.
        row(picture.mDataBinding.albumList, 0).performClick();
        assertEquals(PicAlbumActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(CollectStore.getPicLibrary().get(0).getId(), PicAlbumActivity.albumId);
        assertEquals("Pets", CollectStore.getPicLibrary().get(0).getName());

        // a picture deleted in its detail leaves the count when the tab comes back
        PicDetailActivity.imgPath = red.getPath();
        // With isAlbum false, delete removes the file from disk. Compare the album test, where
        // delete only drops the path from the album.
        PicDetailActivity.isAlbum = false;
        PicDetailActivity detail = Robolectric.buildActivity(PicDetailActivity.class).setup().get();
        detail.mDataBinding.tvPicDetailDelete.performClick();
        waitFor(() -> !red.exists());
        // Pausing and resuming the host makes the tab count again, so the number goes from 3 to 2
        // without rebuilding the screen.
        controller.pause().resume();
        waitFor(() -> picture.mDataBinding.localPictureNum.getText().toString().equals(host.getString(R.string.picture_num, 2)));
    }

    /**
     * An album starts empty and gets all three pictures from the picker. It then shows them in two
     * date groups. Deleting one from the album's detail screen takes it out of the album but
     * leaves the file on disk.
     */
    @Test
    public void albumGetsPicturesShowsThemByDateAndRemovesThem() {
        // Seeds one album, id1, with an empty list. Setting albumId to the same id makes
        // PicAlbumActivity show this album, which is why llEmpty is visible.
        CollectStore.setPicLibrary(new ArrayList<>(Collections.singletonList(new MyPicLibraryBean("id1", "Pets", new ArrayList<>()))));
        PicAlbumActivity.albumId = "id1";
        PicAlbumActivity album = Robolectric.buildActivity(PicAlbumActivity.class).setup().get();
        assertTrue(album.mDataBinding.llEmpty.isShown());

        album.mDataBinding.ivAdd.performClick();
        // AddPicActivity is built from the exact intent the album screen started, so it receives
        // whatever extras the album passed.
        AddPicActivity add = Robolectric.buildActivity(AddPicActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        RecyclerView today = grid(add.mDataBinding.rvPictureList, 0);
        // Confirming with nothing selected does not finish the picker. It only shows the
        // please_sel_picture toast.
        add.mDataBinding.tvConfirm.performClick();
        assertEquals(add.getString(R.string.please_sel_picture), latestToast());
        cell(today, R.id.rlSelPicture1).performClick();
        cell(grid(add.mDataBinding.rvPictureList, 0), R.id.rlSelPicture2).performClick();
        // Each tapped cell adds one to the count in the confirm label: two taps give add_num with
        // 2.
        assertEquals(add.getString(R.string.add_num, 2), add.mDataBinding.tvConfirm.getText().toString());
        // two of three pictures are not all, though there are two days
        assertEquals(R.drawable.aquanxuan, drawableOf(add.mDataBinding.ivAllSel));
        // Select-all with some pictures already picked selects all three. Deselecting one drops
        // the count to 2, and select-all brings it back to 3. The icon switches from aquanxuan to
        // ayiquanx only once all are picked.
        add.mDataBinding.llAllSel.performClick();
        assertEquals(add.getString(R.string.add_num, 3), add.mDataBinding.tvConfirm.getText().toString());
        cell(grid(add.mDataBinding.rvPictureList, 0), R.id.rlSelPicture1).performClick();
        assertEquals(add.getString(R.string.add_num, 2), add.mDataBinding.tvConfirm.getText().toString());
        add.mDataBinding.llAllSel.performClick();
        assertEquals(add.getString(R.string.add_num, 3), add.mDataBinding.tvConfirm.getText().toString());
        assertEquals(R.drawable.ayiquanx, drawableOf(add.mDataBinding.ivAllSel));
        // Confirming stores the picks in the album and finishes the picker. The album screen is
        // then built again so that it reads the updated album.
        add.mDataBinding.tvConfirm.performClick();
        waitFor(add::isFinishing);

        album = Robolectric.buildActivity(PicAlbumActivity.class).setup().get();
        // The album's two rows are two date groups. The first cell of the second group is the old
        // picture, as the imgPath check below confirms.
        assertEquals(2, album.mDataBinding.rvPic.getAdapter().getItemCount());
        cell(grid(album.mDataBinding.rvPic, 1), R.id.rlSelPicture1).performClick();
        Intent detail = shadowOf(album).getNextStartedActivity();
        assertEquals(old.getPath(), PicDetailActivity.imgPath);
        // Opening from the album sets isAlbum to true, which changes what delete does on the
        // detail screen.
        assertTrue(PicDetailActivity.isAlbum);
        PicDetailActivity picture = Robolectric.buildActivity(PicDetailActivity.class, detail).setup().get();
        picture.mDataBinding.tvPicDetailDelete.performClick();
        // In album mode delete only removes the path from the album, so the album goes from 3 to 2
        // entries. old stays on disk, and the detail screen closes.
        assertEquals(2, CollectStore.getPicLibrary().get(0).getList().size());
        assertTrue(old.exists());
        assertTrue(picture.isFinishing());
    }

    /**
     * On one detail screen, the collect icon adds the path and the collect label removes it again.
     * Share opens a chooser, privacy copies the file, and delete removes it from disk.
     */
    @Test
    public void pictureDetailCollectsSharesCopiesAndDeletes() {
        PicDetailActivity.imgPath = red.getPath();
        PicDetailActivity.isAlbum = false;
        PicDetailActivity detail = Robolectric.buildActivity(PicDetailActivity.class).setup().get();
        detail.mDataBinding.ivPicDetailCollect.performClick();
        // Collecting adds exactly this path. The label switches to cancel_collect, and tapping the
        // label uncollects it again.
        assertEquals(Collections.singletonList(red.getPath()), CollectStore.getPicCollect());
        assertEquals(detail.getString(R.string.cancel_collect), detail.mDataBinding.tvPicDetailCollect.getText().toString());
        detail.mDataBinding.tvPicDetailCollect.performClick();
        assertTrue(CollectStore.getPicCollect().isEmpty());

        detail.mDataBinding.tvPicDetailShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
        detail.mDataBinding.tvPicDetailPrivacy.performClick();
        // Privacy puts one copy in the myPrivacyFile folder under
        // PathUtils.getFilesPathExternalFirst(). The source file stays on disk until the delete
        // below.
        assertEquals(1, new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyFile").listFiles().length);
        detail.mDataBinding.tvPicDetailDelete.performClick();
        // Both the file removal and the finish are waited on together, because either one may come
        // after the click returns.
        waitFor(() -> !red.exists() && detail.isFinishing());
        assertEquals(detail.getString(R.string.delete_suc), latestToast());
    }

    /**
     * The device picture screen groups its pictures into two date rows. A tap on a picture opens
     * its detail screen in non-album mode.
     */
    @Test
    public void devicePicturesAreGroupedByDateAndOpenTheDetail() {
        LocalPicActivity local = Robolectric.buildActivity(LocalPicActivity.class).setup().get();
        waitFor(() -> local.mDataBinding.rvPic.getAdapter().getItemCount() == 2);
        RecyclerView today = grid(local.mDataBinding.rvPic, 0);
        // two pictures: one line of the six-cell block, its third cell empty
        assertEquals(View.GONE, cell(today, R.id.llSelPictureItemView2).getVisibility());
        assertEquals(View.INVISIBLE, cell(today, R.id.rlSelPicture3).getVisibility());
        // Which of the two pictures fills the second cell is not fixed by the test, so either red
        // or green is accepted as the opened path.
        cell(today, R.id.rlSelPicture2).performClick();
        assertEquals(PicDetailActivity.class.getName(), shadowOf(local).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Arrays.asList(red.getPath(), green.getPath()).contains(PicDetailActivity.imgPath));
        assertFalse(PicDetailActivity.isAlbum);
    }

    /**
     * The collected-pictures screen lists red and old. A tap opens CollectPicDetailActivity, where
     * privacy copies the file, share opens a chooser, and delete only uncollects the picture.
     */
    @Test
    public void collectedPicturesOpenTheirDetailWhichUncollectsCopiesAndShares() {
        CollectStore.setPicCollect(new ArrayList<>(Arrays.asList(red.getPath(), old.getPath())));
        CollectPicActivity collect = Robolectric.buildActivity(CollectPicActivity.class).setup().get();
        assertEquals(2, collect.mDataBinding.rvPictureList.getAdapter().getItemCount());
        cell(grid(collect.mDataBinding.rvPictureList, 0), R.id.rlSelPicture1).performClick();
        Intent open = shadowOf(collect).getNextStartedActivity();
        assertEquals(CollectPicDetailActivity.class.getName(), open.getComponent().getClassName());
        // The tap passes the picture through the static CollectPicDetailActivity.imgPath as well
        // as through the started intent.
        assertEquals(red.getPath(), CollectPicDetailActivity.imgPath);

        CollectPicDetailActivity detail = Robolectric.buildActivity(CollectPicDetailActivity.class, open).setup().get();
        detail.mDataBinding.tvPicDetailPrivacy.performClick();
        // A successful copy into myPrivacyFile shows the add_suc toast.
        assertEquals(detail.getString(R.string.add_suc), latestToast());
        assertEquals(1, new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyFile").listFiles().length);
        detail.mDataBinding.tvPicDetailShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
        detail.mDataBinding.tvPicDetailDelete.performClick();
        // Delete on this screen removes only red from the collection and keeps old. It shows
        // cancel_collect_suc and closes the screen.
        assertEquals(Collections.singletonList(old.getPath()), CollectStore.getPicCollect());
        assertEquals(detail.getString(R.string.cancel_collect_suc), latestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void failedCopyToPrivateFolderReportsNoSuccess() {
        // Points the detail screen at a file that does not exist, so the privacy copy has nothing
        // to copy and must not report add_suc.
        CollectPicDetailActivity.imgPath = new File(red.getParent(), "missing.jpg").getPath();
        CollectPicDetailActivity detail = Robolectric.buildActivity(CollectPicDetailActivity.class).setup().get();
        detail.mDataBinding.tvPicDetailPrivacy.performClick();
        assertFalse(detail.getString(R.string.add_suc).equals(latestToast()));
    }
}
