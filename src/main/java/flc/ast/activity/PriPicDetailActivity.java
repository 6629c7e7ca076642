/*
 * Shows one picture from the private folder, taking its path from the static imgPath, which must
 * be set before the screen starts. The screen lets the user collect or uncollect the picture,
 * share it, move it out or delete it. initData loads the picture with Glide and sets the isCollect
 * flag by looking for the path in the stored collect list. isCollect() then makes the icon and
 * label match that flag. Each collect tap edits the stored list and flips the flag, while moving
 * out and deleting both end in delete(), which removes the file in the background and closes the
 * screen.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPriPicDetailBinding;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * des  加密文件详情
 */
public class PriPicDetailActivity extends BaseAc<ActivityPriPicDetailBinding> {

    //是否收藏
    private boolean isCollect = false;

    /**
     * 图片路径
     */
    public static String imgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_pri_pic_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // The collect icon and its label are two views for one action, and both share a case in
        // onClickCallback.
        mDataBinding.ivPriPicDetailCollect.setOnClickListener(this);
        mDataBinding.tvPriPicDetailCollect.setOnClickListener(this);
        mDataBinding.tvPriPicDetailShare.setOnClickListener(this);
        mDataBinding.tvPriPicDetailMove.setOnClickListener(this);
        mDataBinding.tvPriPicDetailDelete.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // The flag is true only when a stored entry equals imgPath exactly as a string, so the
        // same file under a different path string counts as uncollected; imgPath must not be null
        // here.
        List<String> imgList = CollectStore.getPicCollect();
        if (imgList != null && imgList.size() > 0) {
            for (String path : imgList) {
                if (imgPath.equals(path)) {
                    isCollect = true;
                    break;
                }
            }
        }
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivPriPicDetailImg);
        isCollect();
    }

    //是否收藏
    private void isCollect() {
        // Called after every change to the flag, so the icon and label never disagree with it.
        if (isCollect) {
            mDataBinding.ivPriPicDetailCollect.setImageResource(R.drawable.aquxiaoshouc);
            mDataBinding.tvPriPicDetailCollect.setText(getString(R.string.cancel_collect));
        } else {
            mDataBinding.ivPriPicDetailCollect.setImageResource(R.drawable.ashouc);
            mDataBinding.tvPriPicDetailCollect.setText(getString(R.string.collect_text));
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPriPicDetailCollect:
            case R.id.tvPriPicDetailCollect://收藏
                // The list is read fresh on each tap, and then written back whole through
                // setPicCollect.
                List<String> listImgStore = CollectStore.getPicCollect();
                if (isCollect) {
                    listImgStore.remove(imgPath);
                    CollectStore.setPicCollect(listImgStore);
                    isCollect = false;
                } else {
                    // A null or empty stored list gets a fresh one-item list, e.g. nothing stored
                    // → [imgPath].
                    if (listImgStore != null && listImgStore.size() > 0) {
                        listImgStore.add(imgPath);
                        CollectStore.setPicCollect(listImgStore);
                    } else {
                        List<String> newCollectList = new ArrayList<>();
                        newCollectList.add(imgPath);
                        CollectStore.setPicCollect(newCollectList);
                    }
                    isCollect = true;
                }
                isCollect();
                break;
            case R.id.tvPriPicDetailMove: //移动到
                // When the copy fails, the break keeps the picture in place and the screen open.
                if (!FileP2pUtil.copyPrivateImgToPublic(mContext, imgPath)) {
                    ToastUtils.showShort(R.string.move_out_fail);
                    break;
                }
            // Moving out first copies the picture to the public Pictures folder; once it is copied,
            // both remove the file here and close the screen.
            case R.id.tvPriPicDetailDelete://删除
                delete();
                break;
            case R.id.tvPriPicDetailShare://分享
                IntentUtil.shareImage(mContext, "", imgPath);
                break;
        }
    }

    private void delete() {
        // The progress dialog appears at once, and the removal starts only after a 1000 ms delay
        // on a Handler.
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The delete result is ignored, so the success toast shows even if nothing
                        // was removed. The path leaves the collect list with the file.
                        FileUtils.delete(imgPath);
                        List<String> listImgStore = CollectStore.getPicCollect();
                        // The list is written back only when remove found the path, so a picture
                        // that was never collected leaves the store untouched.
                        if (listImgStore != null && listImgStore.remove(imgPath)) {
                            CollectStore.setPicCollect(listImgStore);
                        }
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        // accept runs once for the single value that doBackground emits, so the
                        // dialog closes after the file and list work are done.
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                        // Closing returns to the list screen, which reloads its pictures.
                        finish();
                    }
                });
            }
        }, 1000);
    }
}
