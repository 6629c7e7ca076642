/*
 * Covers the device-videos page, the first page of the video tab shown at app start. With media
 * granted, the page lists two device videos, a_long.mp4 and b_short.mp4. start builds the home
 * activity, waits until both videos are listed, and keeps the controller so a test can pause and
 * resume it. The tests cover sorting and the list/grid switch in the style dialog, the permission
 * view shown without media access, and the edit sheet's collect, share, info, rename, copy and
 * delete actions, plus deleting from the player.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.VideoTestSupport;
import flc.ast.activity.PlayActivity;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.StyleDialog;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoFragmentTest extends VideoTestSupport {

    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    /** The video tab's device videos page, as the app's start shows it. */
    private LocalVideoFragment start() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // The video tab is the first fragment of the home activity, and the device page is its
        // first child.
        VideoFragment tab = (VideoFragment) home.getSupportFragmentManager().getFragments().get(0);
        LocalVideoFragment page = (LocalVideoFragment) tab.getChildFragmentManager().getFragments().get(0);
        // The list loads asynchronously, so start returns only after both videos are present.
        waitFor(() -> page.videoAdapter.getItemCount() == 2);
        return page;
    }

    private EditDialog edit(LocalVideoFragment page, int position) {
        row(page.mDataBinding.videoList, position).findViewById(R.id.ivSelVideoItemEdit).performClick();
        return (EditDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsDeviceVideosAsListOrGridInTheChosenOrder() {
        grantMedia();
        LocalVideoFragment page = start();
        View first = row(page.mDataBinding.videoList, 0);
        // Before any sort is chosen, either video may come first.
        assertTrue(Arrays.asList("a_long.mp4", "b_short.mp4").contains(text(first, R.id.tvSelVideoItemName)));

        home.findViewById(R.id.ivVideoAction).performClick();
        StyleDialog style = (StyleDialog) ShadowDialog.getLatestDialog();
        // This sort orders by duration, shortest first: b_short.mp4 at 00:01, then a_long.mp4 at
        // 00:03.
        style.mDataBinding.longButton.performClick();
        assertEquals("b_short.mp4", text(row(page.mDataBinding.videoList, 0), R.id.tvSelVideoItemName));
        assertEquals("00:01", text(row(page.mDataBinding.videoList, 0), R.id.tvSelVideoItemDuration));
        assertEquals("00:03", text(row(page.mDataBinding.videoList, 1), R.id.tvSelVideoItemDuration));

        // The buttons below are pressed on the StyleDialog fetched earlier, so the page must show
        // that same dialog instance again.
        page.showRankDialog();
        style.mDataBinding.titleButton.performClick();
        // Sorting by title puts a_long.mp4 before b_short.mp4.
        assertEquals("a_long.mp4", text(row(page.mDataBinding.videoList, 0), R.id.tvSelVideoItemName));
        style.mDataBinding.sizeButton.performClick();
        assertEquals("b_short.mp4", text(row(page.mDataBinding.videoList, 0), R.id.tvSelVideoItemName));

        // Switching to grid replaces both the layout manager and the adapter and clears the
        // line-style flag, while keeping the current order.
        style.mDataBinding.gridButton.performClick();
        assertTrue(page.mDataBinding.videoList.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(page.videoGridAdapter, page.mDataBinding.videoList.getAdapter());
        assertFalse(page.getHasLineStyle());
        assertEquals("b_short.mp4", text(row(page.mDataBinding.videoList, 0), R.id.tvSelVideoItemName));
    }

    @Test
    public void withoutPermissionShowsThePermissionViewAndAsksOnTap() {
        // Media access is not granted here, so the page shows its no-permission view instead of a
        // list.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.llVideoNoPermission).isShown());
        home.findViewById(R.id.llVideoNoPermission).performClick();
        // The tap must request READ_MEDIA_VIDEO among the permissions it asks for.
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_VIDEO));
    }

    @Test
    public void editSheetCollectsSharesAndShowsInfo() {
        grantMedia();
        LocalVideoFragment page = start();
        EditDialog sheet = edit(page, 0);
        String path = sheet.selectMediaEntity.getPath();
        sheet.mDataBinding.ivVideoCollect.performClick();
        // The sheet's selectMediaEntity is the video in the tapped row, and collecting it makes it
        // the first collected entry.
        assertEquals(path, CollectStore.getCollectList().get(0).getPath());
        assertEquals(home.getString(R.string.collect_suc), latestToast());
        // Dismissing the sheet makes the next edit call open a new one, which must read the
        // collected state afresh.
        sheet.dismiss();

        // a new sheet for the same video knows it is collected, and un-collects it
        sheet = edit(page, 0);
        sheet.mDataBinding.ivVideoCollect.performClick();
        assertTrue(CollectStore.getCollectList().isEmpty());

        sheet.mDataBinding.tvShare.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent carries the video as
        // EXTRA_STREAM.
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        edit(page, 0).mDataBinding.tvInfo.performClick();
        InfoDialog info = (InfoDialog) ShadowDialog.getLatestDialog();
        assertEquals(new File(path).getName(), info.mDataBinding.tvFileName.getText().toString());
        // Resolution and format are read from the test video's own metadata.
        assertEquals("320 x 240", info.mDataBinding.tvResolution.getText().toString());
        assertEquals("mp4", info.mDataBinding.tvFormat.getText().toString());
    }

    @Test
    public void editSheetRenamesCopiesAndDeletes() {
        grantMedia();
        LocalVideoFragment page = start();
        EditDialog sheet = edit(page, 0);
        String path = sheet.selectMediaEntity.getPath();
        sheet.mDataBinding.tvRename.performClick();
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        rename.mDataBinding.editText.setText("holiday");
        rename.findViewById(R.id.ivConfirm).performClick();
        // The rename keeps the folder and the .mp4 extension, so "holiday" becomes holiday.mp4
        // next to the original.
        File renamed = new File(new File(path).getParent(), "holiday.mp4");
        assertTrue(renamed.exists());
        // The count stays at 2 while the list refreshes to show the new path in place of the old
        // one.
        waitFor(() -> page.videoAdapter.getItemCount() == 2
                && page.videoAdapter.getData().stream().anyMatch(v -> v.getPath().equals(renamed.getPath())));

        // The renamed row's position is looked up rather than assumed, because the refresh may
        // change the order.
        int at = page.videoAdapter.getData().indexOf(page.videoAdapter.getData().stream()
                .filter(v -> v.getPath().equals(renamed.getPath())).findFirst().get());
        edit(page, at).mDataBinding.tvFolder.performClick();
        File[] copies = new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyVideo").listFiles();
        assertEquals(1, copies.length);
        // A copy with the same length shows the whole file was copied into myPrivacyVideo.
        assertEquals(renamed.length(), copies[0].length());

        edit(page, at).mDataBinding.tvDelete.performClick();
        // Delete removes both the file and its row.
        waitFor(() -> !renamed.exists() && page.videoAdapter.getItemCount() == 1);
        assertEquals(home.getString(R.string.delete_suc), latestToast());

        row(page.mDataBinding.videoList, 0).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // PlayActivity.type is static and is set before the player starts; 0 is the value this
        // page uses.
        assertEquals(0, PlayActivity.type);

        // deleted in the player: back on the tab, the list is what is left on the device
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
        player.findViewById(R.id.tvDelete).performClick();
        // listPlay is static and empties once its only video is deleted.
        waitFor(() -> PlayActivity.listPlay.isEmpty());
        // Pausing and resuming the home activity brings the page up to date, after which the
        // empty-state text is expected.
        controller.pause().resume();
        waitFor(() -> page.mDataBinding.noDataText.isShown());
    }
}
