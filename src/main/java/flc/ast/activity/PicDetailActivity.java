/*
 * Shows one picture full size and offers collecting, deleting, copying to the privacy folder, and
 * sharing. The caller sets the static imgPath and isAlbum before opening this screen. initData
 * checks whether imgPath is already in the stored collection and sets the collect icon and label
 * to match. Delete follows one of two paths. For a picture opened from an album, it only drops the
 * path from the album named by PicAlbumActivity.albumId. Otherwise it asks for all-files storage
 * access and then deletes the file itself.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.bean.MyPicLibraryBean;
import flc.ast.databinding.ActivityPicDetailBinding;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PicDetailActivity extends BaseAc<ActivityPicDetailBinding> {

    public static String imgPath;
    public static boolean isAlbum;
    /**
     * Whether imgPath is in the collection list. The collect click handler keeps it in step with
     * the store, and it drives isCollect().
     */
    private boolean isCollect = false;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_detail;
    }

    @Override
    public void initData() {
        List<String> list = CollectStore.getPicCollect();
        if (list != null && list.size() > 0) {
            for (String s : list) {
                // The loop stops at the first stored path equal to imgPath.
                if (imgPath.equals(s)) {
                    isCollect = true;
                    break;
                }
            }
        }
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivPicDetail);
        isCollect();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.llTitle);
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
        mDataBinding.ivPicDetailCollect.setOnClickListener(this);
        mDataBinding.tvPicDetailCollect.setOnClickListener(this);
        mDataBinding.tvPicDetailDelete.setOnClickListener(this);
        mDataBinding.tvPicDetailPrivacy.setOnClickListener(this);
        mDataBinding.tvPicDetailShare.setOnClickListener(this);
    }

    /**
     * Sets the icon and label from isCollect, showing the cancel-collect option while the picture
     * is collected.
     */
    private void isCollect() {
        if (isCollect) {
            mDataBinding.ivPicDetailCollect.setImageResource(R.drawable.aquxiaoshouc);
            mDataBinding.tvPicDetailCollect.setText(getString(R.string.cancel_collect));
        } else {
            mDataBinding.ivPicDetailCollect.setImageResource(R.drawable.ashouc);
            mDataBinding.tvPicDetailCollect.setText(getString(R.string.collect_text));
        }
    }

    /**
     * Shows a progress dialog, waits one second, then deletes the file in the background.
     */
    private void delete() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileUtils.delete(imgPath);
                        // The emitted string only signals that the work is done, and accept
                        // ignores it. The success toast and finish follow whatever
                        // FileUtils.delete did.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                        finish();
                    }
                });
            }
        }, 1000);
    }

    /**
     * Only removes the path from the album's list in the store, leaving the picture file on disk.
     * remove takes out the first matching entry. The screen finishes even if no album matched or
     * the store was empty.
     */
    private void deleteAlbum() {
        List<MyPicLibraryBean> list = CollectStore.getPicLibrary();
        if (list != null && list.size() > 0) {
            for (MyPicLibraryBean mLibraryBean : list) {
                if (mLibraryBean.getId().equals(PicAlbumActivity.albumId)) {
                    mLibraryBean.getList().remove(imgPath);
                    break;
                }
            }
            CollectStore.setPicLibrary(list);
        }
        finish();
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_all_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    // Only the granted case is handled here, so the file is deleted only after
                    // access is granted.
                    @Override
                    public void onGranted() {
                        delete();
                    }
                })
                .request();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPicDetailCollect:
            case R.id.tvPicDetailCollect:
                List<String> list = CollectStore.getPicCollect();
                // When the picture is collected, the path is removed, the list is saved back, and
                // the flag is cleared.
                if (isCollect) {
                    list.remove(imgPath);
                    CollectStore.setPicCollect(list);
                    isCollect = false;
                } else {
                    // A null or empty stored list is replaced by a new list holding only this
                    // path. Otherwise the path is appended to the existing list and saved.
                    if (list != null && list.size() > 0) {
                        list.add(imgPath);
                        CollectStore.setPicCollect(list);
                    } else {
                        ArrayList<String> listAdd = new ArrayList<>();
                        listAdd.add(imgPath);
                        CollectStore.setPicCollect(listAdd);
                    }
                    isCollect = true;
                }
                // Refreshes the icon and label to match the flag just changed.
                isCollect();
                break;
            case R.id.tvPicDetailDelete:
                // isAlbum decides whether deletion touches only the album record or the file on
                // disk.
                if (isAlbum) {
                    deleteAlbum();
                } else {
                    getPermission();
                }
                break;
            case R.id.tvPicDetailPrivacy:
                // Copies the picture into the privacy folder with its original extension. The
                // original stays, and success is shown only when the copy was made.
                String filePath = FileUtil.generateFilePath("/myPrivacyFile", "." + FileUtils.getFileExtension(imgPath));
                if (FileUtils.copy(imgPath, filePath)) {
                    ToastUtils.showShort(getString(R.string.add_suc));
                }
                break;
            case R.id.tvPicDetailShare:
                IntentUtil.shareImage(mContext, "", imgPath);
                break;
            default:
                break;
        }
    }
}
