/*
 * Lists the favourite videos stored in CollectStore and lets the user play, inspect or delete
 * them. getData, run on every onResume and after a delete, refills both listShow and the adapter
 * from the store. The edit icon on a row opens CollectEditDialog for that position, whose listener
 * shows InfoDialog or deletes the video; tapping a row hands the adapter's data to PlayActivity
 * through its static fields. listShow and the adapter are filled from the same stored list, so a
 * position from one indexes the other.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityCollectVideoBinding;
import flc.ast.dialog.CollectEditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class CollectVideoActivity extends BaseAc<ActivityCollectVideoBinding> {

    private SelVideoAdapter videoAdapter;
    /**
     * Copy of the shown entries, indexed by adapter position in showEditDialog and showInfoDialog.
     */
    public List<SelectMediaEntity> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_collect_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivCollectVideoBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvVideoList.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.rvVideoList.setAdapter(videoAdapter);
        videoAdapter.addChildClickViewIds(R.id.ivSelVideoItemEdit);
        videoAdapter.setOnItemChildClickListener(this);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    public final void getData() {
        // listShow is cleared even when the store is empty, while the adapter is only refilled
        // when entries exist.
        listShow.clear();
        List<SelectMediaEntity> videoCollect = CollectStore.getCollectList();
        if (videoCollect != null && videoCollect.size() > 0) {
            listShow.addAll(videoCollect);
            videoAdapter.setList(videoCollect);
            mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
            mDataBinding.tvVideoNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideoList.setVisibility(View.GONE);
            mDataBinding.tvVideoNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
        int position) {
        if (view.getId() == R.id.ivSelVideoItemEdit) {
            showEditDialog(position);
        }
    }

    private void showEditDialog(int position) {
        CollectEditDialog collectEditDialog = new CollectEditDialog(mContext);
        // The dialog works on the entry at this position as it was when the dialog opened.
        collectEditDialog.selectMediaEntity = listShow.get(position);

        collectEditDialog.setListener(new CollectVideoListener(this, position) {
            @Override
            public void onShowInfo() {
                showInfoDialog(position);
            }

            // Deletes by path from both the shown list and the store, then reloads, so listShow
            // and the no-data text follow the store.
            @Override
            public void onDelete(final String path) {
                videoAdapter.getData().removeIf(new Predicate<SelectMediaEntity>() {
                    @Override
                    public boolean test(SelectMediaEntity selectMediaEntity) {
                        return selectMediaEntity.getPath().equals(path);
                    }
                });
                // Only the first stored entry with the path is removed from the store, while
                // removeIf above drops every shown match.
                List<SelectMediaEntity> videoCollect = CollectStore.getCollectList();
                Iterator<SelectMediaEntity> iterator = videoCollect.iterator();
                while (iterator.hasNext()) {
                    SelectMediaEntity bean = iterator.next();
                    if (bean.getPath().equals(path)) {
                        iterator.remove();
                        break;
                    }
                }
                CollectStore.saveCollectList(videoCollect);
                getData();
            }

        });
        collectEditDialog.show();
    }

    public final void showInfoDialog(int position) {
        InfoDialog infoDialog = new InfoDialog(mContext);
        infoDialog.filePath = listShow.get(position).getPath();
        infoDialog.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // PlayActivity reads these static fields, so the list, type and start position are all set
        // before it starts.
        PlayActivity.listPlay = videoAdapter.getValidData();
        PlayActivity.type = 2;
        PlayActivity.selPlayPos = position;
        startActivity(PlayActivity.class);
    }

    /**
     * The edit dialog's listener: the dialog acts on the entry at position through activity.
     */
    public static class CollectVideoListener implements CollectEditDialog.CollectEditListener {
        public final CollectVideoActivity activity;
        /**
         * Row index fixed when the dialog was opened.
         */
        public final int position;

        public CollectVideoListener(CollectVideoActivity activity, int position) {
            this.activity = activity;
            this.position = position;
        }

        /**
         * Empty defaults; the subclass made in showEditDialog overrides both.
         */
        public void onShowInfo() {
        }

        public void onDelete(String path) {
        }
    }
}
