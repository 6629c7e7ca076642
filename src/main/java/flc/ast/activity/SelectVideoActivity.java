/*
 * Lists the device's videos in a three-column grid, lets the user mark one, and passes that
 * video's path and duration on to the screen chosen by the "Flag" extra. Each onResume asks for
 * the media permission. When it is granted, getData fetches the media list through RxUtil and
 * rebuilds listShow and the grid in the callback. When it is denied, only the no-permission text
 * is shown. Tapping an item moves the single isSelected mark and records videoPath and
 * videoLength. The right-hand button runs gotoEdit, which needs a marked item; with the split flag
 * and "Again" true, the choice goes back as an activity result instead of opening a new screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.VideoItem;
import flc.ast.databinding.ActivitySelectVideoBinding;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    /**
     * Read from the "Flag" extra in initView; gotoEdit compares it with three values to pick the
     * target, and any other non-null value makes the confirm button do nothing once the selection
     * check passes.
     */
    private String flag;//VideoText  VideoSticker  VideoSplit
    private VideoAdapter videoAdapter;
    private List<VideoItem> listShow = new ArrayList<>();
    /**
     * Rebuilt by gotoEdit from the marked items of listShow; only whether it is empty is checked,
     * and the data sent comes from videoPath and videoLength.
     */
    private List<VideoItem> listSel = new ArrayList<>();
    /**
     * Index of the currently highlighted item; it starts at 0, and is back at 0 after each reload,
     * so the first tap clears item 0's mark before setting the new one.
     */
    private int oldposition = 0;
    /**
     * Path and duration of the last tapped item; these are the values goIntent and the split
     * result carry.
     */
    private String videoPath = "";
    private long videoLength = 0;
    /**
     * From the "Again" extra; VideoSplitActivity sets it when it opens this screen to replace one
     * of its clips and waits for a result.
     */
    private boolean again = false;

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        setTitleBarColorBlack();
        mDataBinding.ivSelectVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivSelectVideoRight.setOnClickListener(this);
        mDataBinding.rvSelectVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new VideoAdapter();
        mDataBinding.rvSelectVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.isNormalMode = true;
        flag = getIntent().getStringExtra("Flag");
        again = getIntent().getBooleanExtra("Again", false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSelectVideoRight) {
            gotoEdit();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unmarks the previous item before marking the new one, so at most one item is marked;
        // e.g. tapping item 4 after item 1 clears 1, marks 4 and sets oldposition to 4, and the
        // full refresh redraws both cells.
        videoAdapter.getItem(oldposition).isSelected = false;
        oldposition = position;
        videoAdapter.getItem(position).isSelected = true;
        videoPath = videoAdapter.getItem(position).path;
        videoLength = videoAdapter.getItem(position).duration;
        videoAdapter.notifyDataSetChanged();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(PicSelectUtil.getMediaList(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                // Cleared when the answer comes, so overlapping reloads do not show a video twice.
                listShow.clear();
                oldposition = 0;
                // Only path and duration are taken from each media entry.
                if (selectMediaEntities.size() > 0) {
                    for (SelectMediaEntity entity : selectMediaEntities) {
                        listShow.add(new VideoItem(entity.getPath(), entity.getDuration(), false, false, false));
                    }
                }

                // With no videos the grid is hidden and the empty text shown; the no-permission
                // view is left as it is.
                if (listShow.size() > 0) {
                    videoAdapter.setList(listShow);
                    mDataBinding.rvSelectVideoList.setVisibility(View.VISIBLE);
                    mDataBinding.tvSelectVideoNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvSelectVideoList.setVisibility(View.GONE);
                    mDataBinding.tvSelectVideoNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list reloads each time, for example after
        // coming back from an editor.
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").
                reqPermissionDesc(getString(R.string.get_storage_permission)).
                callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean b) {
                        // On denial the list and the empty text are both hidden, so only the
                        // no-permission text remains, with a toast.
                        mDataBinding.rvSelectVideoList.setVisibility(View.GONE);
                        mDataBinding.tvSelectVideoNoData.setVisibility(View.GONE);
                        mDataBinding.tvSelectVideoNoPermission.setVisibility(View.VISIBLE);
                        ToastUtils.showShort("未给予相关权限!");
                    }

                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }

    /**
     * The "Path" and "Length" keys are the ones the editing screens read, for example
     * VideoSplitActivity in initView.
     */
    private void goIntent(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("Path", videoPath);
        intent.putExtra("Length", videoLength);
        startActivity(intent);
    }

    private void gotoEdit() {
        listSel.clear();
        for (VideoItem item : listShow) {
            if (item.isSelected) {
                listSel.add(item);
            }
        }

        // Stops here with a toast when nothing is marked, so no screen opens with empty values.
        if (listSel.size() == 0) {
            ToastUtils.showShort("请选择视频!");
            return;
        }

        if (flag.equals("VideoText")) {
            goIntent(AddTextActivity.class);
        } else if (flag.equals("VideoSticker")) {
            goIntent(VideoStickerActivity.class);
        } else if (flag.equals("VideoSplit")) {
            // In replace mode the choice goes back to VideoSplitActivity's onActivityResult, which
            // matches request code 1001, and this screen closes, so no second split screen is
            // stacked.
            if (again) {
                Intent intent = new Intent();
                intent.putExtra("Path", videoPath);
                intent.putExtra("Length", videoLength);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                goIntent(VideoSplitActivity.class);
            }
        }
    }
}
