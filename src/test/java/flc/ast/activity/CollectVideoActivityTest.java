/*
 * Saves the device's two videos as the collect list, opens CollectVideoActivity and works through
 * its rows. A row tap opens PlayActivity. Each row's edit button opens a CollectEditDialog whose
 * entries show the file info, copy the video into the private folder, open a share chooser and
 * remove the video from the collection. Removing both entries empties the list and shows the
 * no-data view.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.VideoTestSupport;
import flc.ast.dialog.CollectEditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CollectVideoActivityTest extends VideoTestSupport {

    @Test
    public void listsPlaysAndManagesCollectedVideos() {
        // The order of this list is the order saved into CollectStore, and it gives the row order
        // checked below.
        List<SelectMediaEntity> videos = PicSelectUtil.getMediaList(RuntimeEnvironment.getApplication(), 2);
        CollectStore.saveCollectList(videos);
        CollectVideoActivity collect = Robolectric.buildActivity(CollectVideoActivity.class).setup().get();
        assertEquals(2, collect.mDataBinding.rvVideoList.getAdapter().getItemCount());

        row(collect.mDataBinding.rvVideoList, 1).performClick();
        Intent play = shadowOf(collect).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // PlayActivity takes its source from static fields: type 2 for this screen, and selPlayPos
        // set to the tapped row.
        assertEquals(2, PlayActivity.type);
        assertEquals(1, PlayActivity.selPlayPos);

        // Each dialog action starts from a fresh click on row 0's edit button.
        row(collect.mDataBinding.rvVideoList, 0).findViewById(R.id.ivSelVideoItemEdit).performClick();
        ((CollectEditDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvInfo.performClick();
        InfoDialog info = (InfoDialog) ShadowDialog.getLatestDialog();
        assertEquals(videos.get(0).getPath(), info.mDataBinding.tvLocation.getText().toString());

        row(collect.mDataBinding.rvVideoList, 0).findViewById(R.id.ivSelVideoItemEdit).performClick();
        ((CollectEditDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvFolder.performClick();
        // The folder entry leaves exactly one file in myPrivacyVideo under the app's
        // external-first files path.
        assertEquals(1, new File(PathUtils.getFilesPathExternalFirst() + "/myPrivacyVideo").listFiles().length);

        row(collect.mDataBinding.rvVideoList, 0).findViewById(R.id.ivSelVideoItemEdit).performClick();
        ((CollectEditDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(collect).getNextStartedActivity().getAction());

        row(collect.mDataBinding.rvVideoList, 0).findViewById(R.id.ivSelVideoItemEdit).performClick();
        ((CollectEditDialog) ShadowDialog.getLatestDialog()).mDataBinding.ivVideoCollect.performClick();
        // Removing row 0 drops videos[0] from CollectStore and from the adapter, so videos[1]
        // becomes the only entry and the new row 0.
        assertEquals(1, CollectStore.getCollectList().size());
        assertEquals(videos.get(1).getPath(), CollectStore.getCollectList().get(0).getPath());
        assertEquals(1, collect.mDataBinding.rvVideoList.getAdapter().getItemCount());

        row(collect.mDataBinding.rvVideoList, 0).findViewById(R.id.ivSelVideoItemEdit).performClick();
        ((CollectEditDialog) ShadowDialog.getLatestDialog()).mDataBinding.ivVideoCollect.performClick();
        assertTrue(collect.mDataBinding.tvVideoNoData.isShown());
    }
}
