/*
 * Shows the pictures of a single saved album and lets the user add pictures or delete the whole
 * album. The static albumId selects the album and must be set before the screen opens. Every
 * onResume reloads the album list from CollectStore, finds the album with that id, and shows its
 * name and pictures, so pictures added in AddPicActivity appear on return. Clicks on the add and
 * delete icons and on both delete-dialog buttons all arrive in onClickCallback, which routes them
 * by view id.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.MyImgBean;
import flc.ast.bean.MyPicLibraryBean;
import flc.ast.databinding.ActivityPicAlbumBinding;
import flc.ast.utils.CollectStore;
import flc.ast.utils.ImgBeanUtil;

import gohe.hema.spbjq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class PicAlbumActivity extends BaseAc<ActivityPicAlbumBinding> {

    /**
     * Id of the album to show. PicDetailActivity also reads it to know which album a picture is
     * removed from.
     */
    public static String albumId;
    private SelPictureAdapter selPictureAdapter;
    private Dialog myDeleteDialog;

    /**
     * The items currently shown. getData clears and then replaces this list on each call.
     */
    private List<MyImgBean> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_pic_album;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.llTitle);
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
        mDataBinding.rvPic.setLayoutManager(new LinearLayoutManager(mContext));
        selPictureAdapter = new SelPictureAdapter();
        selPictureAdapter.isAlbum = true;
        mDataBinding.rvPic.setAdapter(selPictureAdapter);

        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);

        // The delete dialog is built once here; afterwards it is only shown and dismissed.
        deleteDialog();
    }

    /**
     * Looks up the album by id and copies its paths, using only the first album whose id matches.
     * If no album matches or the store is null or empty, listAll stays empty, the title text is
     * left unchanged, and the empty layout is shown.
     */
    private void getData() {
        listShow.clear();
        ArrayList<String> listAll = new ArrayList<>();
        List<MyPicLibraryBean> list = CollectStore.getPicLibrary();
        if (list != null && list.size() > 0) {
            for (MyPicLibraryBean mLibraryBean : list) {
                if (mLibraryBean.getId().equals(albumId)) {
                    mDataBinding.tvAlbumName.setText(mLibraryBean.getName());
                    listAll.addAll(mLibraryBean.getList());
                    break;
                }
            }
        }
        listShow = ImgBeanUtil.toImgBeans(listAll);
        if (listShow.size() > 0) {
            selPictureAdapter.setList(listShow);
            mDataBinding.rvPic.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvPic.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the first album whose id matches, writes the list back, and shows a toast. The
     * screen finishes even when the store is null or empty; in that case nothing is written and no
     * toast appears.
     */
    private void delete() {
        List<MyPicLibraryBean> list = CollectStore.getPicLibrary();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(albumId)) {
                    list.remove(i);
                    break;
                }
            }
            CollectStore.setPicLibrary(list);
            ToastUtils.showShort(getString(R.string.delete_suc));
        }
        finish();
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_album, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // A factor of 1.0 makes the dialog as wide as the screen, for example 1080 px wide on a
        // 1080 px display.
        params.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(params);

        ImageView ivDialogDeleteAlbumConfirm = inflate.findViewById(R.id.ivDialogDeleteAlbumConfirm);
        ImageView ivDialogDeleteAlbumCancel = inflate.findViewById(R.id.ivDialogDeleteAlbumCancel);
        TextView tvDialogDeleteTitle = inflate.findViewById(R.id.tvDialogDeleteTitle);
        TextView tvDialogDeleteTip = inflate.findViewById(R.id.tvDialogDeleteTip);
        tvDialogDeleteTitle.setText(getString(R.string.delete_pic_text1));
        tvDialogDeleteTip.setText(getString(R.string.delete_pic_text2));

        ivDialogDeleteAlbumConfirm.setOnClickListener(this);
        ivDialogDeleteAlbumCancel.setOnClickListener(this);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in initData refreshes the list each time the screen returns
        // to the foreground.
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
                startActivity(AddPicActivity.class);
                break;
            case R.id.ivDelete:
                myDeleteDialog.show();
                break;
            case R.id.ivDialogDeleteAlbumConfirm:
                // delete() calls finish() before the dialog is dismissed on the next line.
                delete();
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteAlbumCancel:
                myDeleteDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
