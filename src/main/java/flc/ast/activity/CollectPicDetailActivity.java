/*
 * Shows one favourite picture, whose path is put in the static imgPath before this screen starts,
 * and offers actions on it. The collect and delete buttons both take the path out of
 * CollectStore's favourite list and close the screen; the privacy button copies the file to a new
 * path under /myPrivacyFile; share passes the path to IntentUtil.shareImage.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCollectPicDetailBinding;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;

public class CollectPicDetailActivity extends BaseAc<ActivityCollectPicDetailBinding> {

    /**
     * Static, so it must be set before the activity starts and keeps its value across later opens.
     */
    public static String imgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_collect_pic_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivPicDetailBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivPicDetailCollect.setOnClickListener(this);
        mDataBinding.tvPicDetailCollect.setOnClickListener(this);
        mDataBinding.tvPicDetailDelete.setOnClickListener(this);
        mDataBinding.tvPicDetailPrivacy.setOnClickListener(this);
        mDataBinding.tvPicDetailShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivPicDetail);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPicDetailCollect:
            case R.id.tvPicDetailCollect:
            // All three buttons fall through to the same removal.
            case R.id.tvPicDetailDelete:
                List<String> listCollect = CollectStore.getPicCollect();
                // List.remove drops only the first entry equal to imgPath.
                listCollect.remove(imgPath);
                CollectStore.setPicCollect(listCollect);

                ToastUtils.showShort(getString(R.string.cancel_collect_suc));
                finish();
                break;
            case R.id.tvPicDetailPrivacy:
                // The copy keeps the source extension, so a .jpg source gets a .jpg copy; the
                // screen stays open afterwards.
                String destFilePath = FileUtil.generateFilePath("/myPrivacyFile", "." + FileUtils.getFileExtension(imgPath));
                // The success toast is shown only when the copy succeeded.
                if (FileUtils.copy(imgPath, destFilePath)) {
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
