/*
 * Shows the videos stored in one saved album, picked by the static albumId, and lets the user add
 * videos, play them or delete the whole album. Albums come from CollectStore; getData finds the
 * album with the matching id, copies its videos into listShow and shows either the grid or the
 * empty view. Loading happens in onResume, so the list is rebuilt each time the screen comes back
 * into view, for example after AddVideoActivity. Clicks from the toolbar and from the custom
 * delete dialog all go through onClickCallback.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.LocalVideoAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityVideoAlbumBinding;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class VideoAlbumActivity extends BaseAc<ActivityVideoAlbumBinding> {

    /**
     * Set by the opening screen before starting this one; every lookup in CollectStore matches
     * albums against it.
     */
    public static String albumId;
    /**
     * Cleared and refilled on every getData call, and handed as is to PlayActivity when an item is
     * tapped.
     */
    private List<SelectMediaEntity> listShow = new ArrayList<>();

    private LocalVideoAdapter videoAdapter;
    private Dialog myDeleteDialog;


    @Override
    public int onCreate() {
        return R.layout.activity_video_album;
    }

    /**
     * Left empty because getData runs from onResume, which follows initView.
     */
    @Override
    public void initData() {

    }

    /**
     * Removes only the first album whose id matches and saves the list back, then closes the
     * screen. When the store holds no albums, nothing is saved or toasted, but the screen still
     * finishes.
     */
    private void delete() {
        List<MyAlbumBean> list = CollectStore.getAlbums();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(albumId)) {
                    list.remove(i);
                    break;
                }
            }
            CollectStore.saveAlbums(list);
            ToastUtils.showShort(getString(R.string.delete_suc));
        }
        finish();
    }


    private void getData() {
        listShow.clear();
        List<MyAlbumBean> list = CollectStore.getAlbums();
        if (list != null && list.size() > 0) {
            for (MyAlbumBean collectBean : list) {
                // Only the first match is used, and the album name label is set only when a match
                // is found.
                if (collectBean.getId().equals(albumId)) {
                    mDataBinding.tvAlbumName.setText(collectBean.getName());
                    listShow.addAll(collectBean.getList());
                    break;
                }
            }
        }
        if (listShow != null && listShow.size() > 0) {
            videoAdapter.setList(listShow);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.root);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new LocalVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        // Builds the delete dialog once here, so the ivDelete click can show it without creating
        // it again.
        deleteDialog();
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAdd:
                startActivity(AddVideoActivity.class);
                break;
            case R.id.ivDelete:
                myDeleteDialog.show();
                break;
            case R.id.ivDialogDeleteAlbumCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteAlbumConfirm:
                // Deleting finishes the activity, and the dialog is dismissed after that call.
                delete();
                myDeleteDialog.dismiss();
                break;
        }
    }

    /**
     * The width factor of 1.0 makes the dialog as wide as the screen. Both buttons send their
     * clicks to this activity, so onClickCallback handles them by id.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_album, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 1.0);
        window.setAttributes(lp);

        ImageView ivDialogDeleteAlbumConfirm = inflate.findViewById(R.id.ivDialogDeleteAlbumConfirm);
        ImageView ivDialogDeleteAlbumCancel = inflate.findViewById(R.id.ivDialogDeleteAlbumCancel);
        ivDialogDeleteAlbumConfirm.setOnClickListener(this);
        ivDialogDeleteAlbumCancel.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Hands the whole album list, type 1 and the tapped index to PlayActivity through its
        // static fields before starting it.
        PlayActivity.listPlay = listShow;
        PlayActivity.type = 1;
        PlayActivity.selPlayPos = position;
        startActivity(PlayActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
