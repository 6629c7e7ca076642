/*
 * Lets the user pick entries from the device media list and add them to a stored collection as
 * public or private items. Once the permission prompt grants access, getData fills listShow and
 * the grid. Taps on items and the all-select button toggle each VideoItem's isSelected flag.
 * toAlbum gathers the selected items, skips paths already stored with the same flag, and appends
 * flagged copies to the list kept through SPUtil under the List<VideoItem> type. isHavePrivacy and
 * isHavePublic read that same stored list, so it also serves as the duplicate check for later
 * imports.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.VideoItem;
import flc.ast.databinding.ActivityAlbumImportBinding;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumImportActivity extends BaseAc<ActivityAlbumImportBinding> {

    /**
     * Created in initView; getData's callback and both click callbacks use it, so initView has to
     * run before any of them.
     */
    private VideoAdapter videoAdapter;
    /**
     * Every loaded media entry, each starting unselected with no album flag; toAlbum reads the
     * selection from this list.
     */
    private List<VideoItem> listShow = new ArrayList<>();
    /**
     * Scratch list rebuilt by each toAlbum call, holding the items selected at that moment.
     */
    private List<VideoItem> listSel = new ArrayList<>();
    /**
     * Scratch list of new copies that toAlbum appends to the stored collection; cleared on each
     * call.
     */
    private List<VideoItem> listSave = new ArrayList<>();
    /**
     * Remembers the last all-select press: false means the next press selects every item, true
     * means it clears them.
     */
    private boolean isAll = false;

    /**
     * Clears listShow before the query so a repeat call does not double the entries.
     */
    private void getData() {
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The list emitted here is the one accept receives.
                emitter.onNext(PicSelectUtil.getMediaList(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities.size() > 0) {
                    for (SelectMediaEntity selectMediaEntity : selectMediaEntities) {
                        listShow.add(new VideoItem(selectMediaEntity.getPath(), selectMediaEntity.getDuration(), false, false, false));
                    }
                }
                // With no entries the grid is hidden and the empty-data text shows instead.
                if (listShow.size() > 0) {
                    videoAdapter.setList(listShow);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void getPermission() {
        // Fetching starts only from onGranted; on denial the grid and the empty text are both
        // hidden and the no-permission text is shown.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onDenied(boolean denied) {
                mDataBinding.rvList.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
                mDataBinding.tvNoPermission.setVisibility(View.VISIBLE);
                ToastUtils.showShort("未给予相关权限!");
            }

            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }

    /**
     * Re-reads the stored list on every call and returns true only if some entry has the same path
     * with isPrivacy set; a null or empty store gives false, and so does a path stored only as
     * public.
     */
    private boolean isHavePrivacy(String path) {
        List<VideoItem> listGet = (List<VideoItem>) SPUtil.getObject(mContext, new TypeToken<List<VideoItem>>() {
        }.getType());
        if (listGet != null) {
            if (listGet.size() > 0) {
                for (VideoItem videoItem : listGet) {
                    if (videoItem.path.equals(path) && videoItem.isPrivacy == true) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Mirror of isHavePrivacy keyed on isPublic, so the same path can be stored once for each
     * flag.
     */
    private boolean isHavePublic(String path) {
        List<VideoItem> listGet = (List<VideoItem>) SPUtil.getObject(mContext, new TypeToken<List<VideoItem>>() {
        }.getType());
        if (listGet != null) {
            if (listGet.size() > 0) {
                for (VideoItem videoItem : listGet) {
                    if (videoItem.path.equals(path) && videoItem.isPublic == true) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Example: shown items A, B and C with A and C selected, and the store holding A as public.
     * Calling with Public gives listSel [A, C]; isHavePublic(A) is true, so only a copy of C goes
     * into listSave and the store becomes [A, C], both public. A flag other than Public or Privacy
     * leaves listSave empty, and the store is written back with nothing added.
     */
    private void toAlbum(String flag) {
        listSel.clear();
        listSave.clear();
        for (VideoItem videoItem : listShow) {
            if (videoItem.isSelected) {
                listSel.add(videoItem);
            }
        }
        // With nothing selected the method returns before the store is read or written.
        if (listSel.size() == 0) {
            ToastUtils.showShort("请选择视频!");
            return;
        }
        if (flag.equals("Public")) {
            for (VideoItem videoItem : listSel) {
                if (!isHavePublic(videoItem.path)) {
                    // A copy is stored, so the shown item keeps no album flag for the next import.
                    listSave.add(new VideoItem(videoItem.path, videoItem.duration, false, false, false));
                }
            }
            for (VideoItem videoItem : listSave) {
                // The flags are set on the stored copies only.
                videoItem.isSelected = false;
                videoItem.isPublic = true;
            }
        } else if (flag.equals("Privacy")) {
            for (VideoItem videoItem : listSel) {
                if (!isHavePrivacy(videoItem.path)) {
                    listSave.add(new VideoItem(videoItem.path, videoItem.duration, false, false, false));
                }
            }
            for (VideoItem videoItem : listSave) {
                videoItem.isSelected = false;
                videoItem.isPrivacy = true;
            }
        }
        // An existing non-empty store is extended; otherwise listSave alone becomes the stored
        // list.
        List<VideoItem> listGet = (List<VideoItem>) SPUtil.getObject(mContext, new TypeToken<List<VideoItem>>() {
        }.getType());
        if (listGet != null && listGet.size() > 0) {
            listGet.addAll(listSave);
            SPUtil.putObject(mContext, listGet, new TypeToken<List<VideoItem>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, listSave, new TypeToken<List<VideoItem>>() {
            }.getType());
        }
        // Every shown item is deselected after the import, and the success message shows even when
        // every selected path was already stored.
        for (VideoItem videoItem : listShow) {
            videoItem.isSelected = false;
        }
        videoAdapter.notifyDataSetChanged();
        ToastUtils.showShort("导入成功!");
    }

    @Override
    public int onCreate() {
        return R.layout.activity_album_import;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        setTitleBarColorBlack();
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity is the listener for these three buttons; onClickCallback tells them apart
        // by view id.
        mDataBinding.tvAlbumImportAllSel.setOnClickListener(this);
        mDataBinding.tvAlbumImportPrivacy.setOnClickListener(this);
        mDataBinding.tvAlbumImportPublic.setOnClickListener(this);
        // Three columns.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new VideoAdapter();
        mDataBinding.rvList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        // Outside the normal mode every video shows its check box: taps here select.
        videoAdapter.isNormalMode = false;
    }

    @Override
    public void initData() {
        // Loading is left to the permission flow, because getData runs only after access is
        // granted.
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvAlbumImportAllSel:
                // With an empty list the method returns early and isAll is left unchanged.
                if (listShow.size() == 0) {
                    ToastUtils.showShort("暂无视频可选择!");
                    return;
                }
                if (isAll == true) {
                    isAll = false;
                    for (VideoItem videoItem : listShow) {
                        videoItem.isSelected = false;
                    }
                } else {
                    isAll = true;
                    for (VideoItem videoItem : listShow) {
                        videoItem.isSelected = true;
                    }
                }
                videoAdapter.notifyDataSetChanged();
                break;
            case R.id.tvAlbumImportPrivacy:
                toAlbum("Privacy");
                break;
            case R.id.tvAlbumImportPublic:
                toAlbum("Public");
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips only the tapped item; isAll keeps its value.
        if (videoAdapter.getItem(position).isSelected == true) {
            videoAdapter.getItem(position).isSelected = false;
        } else {
            videoAdapter.getItem(position).isSelected = true;
        }
        videoAdapter.notifyDataSetChanged();
    }
}
