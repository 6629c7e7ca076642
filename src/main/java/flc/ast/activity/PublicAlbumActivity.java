/*
 * Lists the saved videos flagged isPublic in a three-column grid and lets the user select some to
 * delete or to move to the private album. Both albums share one list stored through SPUtil under
 * its List<VideoItem> type, and an entry's isPublic and isPrivacy flags decide where it shows.
 * deleteVideo and toAlbum each read that whole list, edit it, write it back and then call getData,
 * which re-reads storage and rebuilds listShow. isEdit decides whether a grid tap toggles
 * selection or plays the video, and isAll decides whether select-all selects or clears.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.VideoItem;
import flc.ast.databinding.ActivityPublicAlbumBinding;

import gohe.hema.spbjq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class PublicAlbumActivity extends BaseAc<ActivityPublicAlbumBinding> {

    private VideoAdapter videoAdapter;
    /**
     * This album's entries from the last read, in stored order; the selection made in edit mode is
     * kept in their isSelected flags.
     */
    private List<VideoItem> listShow = new ArrayList<>();
    /**
     * Refilled from listShow by each delete or move and not used between them.
     */
    private List<VideoItem> listSel = new ArrayList<>();
    /**
     * True after select-all has selected everything; it is cleared again when edit mode is left.
     */
    private boolean isAll = false;
    private boolean isEdit = false;

    /**
     * Selected items are matched to stored entries by path, because the list read from storage
     * holds separate objects. With no selection, a toast appears and nothing is written.
     */
    private void deleteVideo() {
        listSel.clear();
        for (VideoItem item : listShow) {
            if (item.isSelected) {
                listSel.add(item);
            }
        }

        if (listSel.size() == 0) {
            ToastUtils.showShort("请选择要删除的视频!");
            return;
        }

        List<VideoItem> list = (List<VideoItem>) SPUtil.getObject(mContext, new TypeToken<List<VideoItem>>() {
        }.getType());

        if (list != null && list.size() > 0) {
            // Walks from the end, so a removal does not move the items still to be checked; only
            // this album's entries go (the same video may also be in the other album).
            for (int i = list.size() - 1; i >= 0; i--) {
                for (int j = 0; j < listSel.size(); j++) {
                    if (list.get(i).isPublic && list.get(i).path.equals(listSel.get(j).path)) {
                        list.remove(i);
                        break;
                    }
                }
            }
        }

        // The grid is reloaded from what was just stored, not from the edited in-memory list.
        SPUtil.putObject(mContext, list, new TypeToken<List<VideoItem>>() {
        }.getType());
        getData();
    }

    /**
     * Filters storage down to isPublic entries. When none remain, it hides the grid, shows the
     * no-data text and forces edit mode off with the edit icon back, so the edit bar cannot stay
     * open on an empty album; the adapter keeps its old rows but is hidden.
     */
    private void getData() {
        listShow.clear();
        List<VideoItem> list = (List<VideoItem>) SPUtil.getObject(mContext, new TypeToken<List<VideoItem>>() {
        }.getType());

        if (list != null && list.size() > 0) {
            for (VideoItem item : list) {
                if (item.isPublic) {
                    listShow.add(item);
                }
            }
        }

        if (listShow.size() > 0) {
            videoAdapter.setList(listShow);
            mDataBinding.rvPublicAlbumList.setVisibility(View.VISIBLE);
            mDataBinding.tvPublicAlbumNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvPublicAlbumList.setVisibility(View.GONE);
            mDataBinding.tvPublicAlbumNoData.setVisibility(View.VISIBLE);
            isEdit = false;
            mDataBinding.ivPublicAlbumEdit.setImageResource(R.drawable.iv_edit);
            mDataBinding.llPublicEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the selected videos to the private album by flipping flags in the stored list, e.g. a
     * stored public entry whose path was selected becomes isPublic false and isPrivacy true. With
     * no selection, a toast appears and storage is untouched.
     */
    private void toAlbum() {
        listSel.clear();
        for (VideoItem item : listShow) {
            if (item.isSelected) {
                listSel.add(item);
            }
        }

        if (listSel.size() == 0) {
            ToastUtils.showShort("请选择要转移的视频!");
            return;
        }

        List<VideoItem> list = (List<VideoItem>) SPUtil.getObject(mContext, new TypeToken<List<VideoItem>>() {
        }.getType());

        if (list != null && list.size() > 0) {
            // Walks from the end; a copy that the target album already holds is dropped, so the
            // moved video is there once.
            for (int i = list.size() - 1; i >= 0; i--) {
                VideoItem item = list.get(i);
                for (VideoItem sel : listSel) {
                    if (item.path.equals(sel.path)) {
                        if (item.isPrivacy) {
                            list.remove(i);
                        } else {
                            item.isPublic = false;
                            item.isPrivacy = true;
                        }
                        break;
                    }
                }
            }
        }
        SPUtil.putObject(mContext, list, new TypeToken<List<VideoItem>>() {
        }.getType());
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_public_album;
    }

    @Override
    public void initView() {
        //公共相册activity_ 事件统计
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        setTitleBarColorWhite();

        mDataBinding.ivPublicAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.tvPublicAlbumAllSel.setOnClickListener(this);
        mDataBinding.tvPublicAlbumDelete.setOnClickListener(this);
        mDataBinding.tvPublicAlbumPrivacy.setOnClickListener(this);
        mDataBinding.ivPublicAlbumEdit.setOnClickListener(this);

        // Three columns; the adapter begins with isNormalMode true to match isEdit false.
        mDataBinding.rvPublicAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new VideoAdapter();
        mDataBinding.rvPublicAlbumList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.isNormalMode = true;

    }

    @Override
    public void initData() {
        // getData calls into videoAdapter, so this relies on initView having created it.
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPublicAlbumEdit:
                // Editing an empty album is refused.
                if (listShow.size() == 0) {
                    ToastUtils.showShort("暂无数据可编辑!");
                    return;
                }

                // Turning edit mode off also clears every isSelected flag and the select-all
                // state, so the next edit starts with no selection. Turning it on shows the edit
                // bar and takes the adapter out of normal mode.
                if (isEdit) {
                    isEdit = false;
                    mDataBinding.ivPublicAlbumEdit.setImageResource(R.drawable.iv_edit);
                    mDataBinding.llPublicEdit.setVisibility(View.GONE);
                    isAll = false;
                    mDataBinding.tvPublicAlbumAllSel.setText("全选");
                    for (VideoItem item : listShow) {
                        item.isSelected = false;
                    }
                    videoAdapter.isNormalMode = true;
                } else {
                    isEdit = true;
                    mDataBinding.ivPublicAlbumEdit.setImageResource(R.drawable.iv_cancel);
                    mDataBinding.llPublicEdit.setVisibility(View.VISIBLE);
                    videoAdapter.isNormalMode = false;
                }

                videoAdapter.notifyDataSetChanged();
                break;
            case R.id.tvPublicAlbumAllSel:
                if (listShow.size() == 0) {
                    ToastUtils.showShort("暂无数据可选择!");
                    return;
                }

                // The choice follows isAll, not the items' current flags: after select-all and one
                // manual untick, the next press still clears everything.
                if (isAll) {
                    isAll = false;
                    mDataBinding.tvPublicAlbumAllSel.setText("全选");
                    for (VideoItem item : listShow) {
                        item.isSelected = false;
                    }
                } else {
                    isAll = true;
                    mDataBinding.tvPublicAlbumAllSel.setText("取消全选");
                    for (VideoItem item : listShow) {
                        item.isSelected = true;
                    }
                }
                videoAdapter.notifyDataSetChanged();
                break;
            case R.id.tvPublicAlbumDelete:
                deleteVideo();
                break;
            case R.id.tvPublicAlbumPrivacy:
                toAlbum();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // While editing, a tap flips the item's isSelected and redraws. Otherwise it starts
        // PlayActivity with the item's path in the Path extra, taken from the list the adapter was
        // last given in getData.
        if (isEdit) {
            if (videoAdapter.getItem(position).isSelected) {
                videoAdapter.getItem(position).isSelected = false;
            } else {
                videoAdapter.getItem(position).isSelected = true;
            }
            videoAdapter.notifyDataSetChanged();
        } else {
            Intent intent = new Intent(mContext, PlayActivity.class);
            intent.putExtra("Path", videoAdapter.getItem(position).path);
            startActivity(intent);
        }
    }
}
