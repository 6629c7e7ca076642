/*
 * Shows a bottom dialog for a video in the favourites list, with its thumbnail, name, size and
 * duration. It offers four actions: unfavourite, view info, copy into the private folder and
 * share. The listener interface is empty, and onClick casts the listener to
 * CollectVideoActivity.CollectVideoListener to reach that activity and the row position, so any
 * other non-null listener type fails the cast. Unfavouriting rewrites the stored list and asks the
 * activity to reload. The other actions use the activity's listShow entry at the listener's
 * position, not selectMediaEntity.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.activity.CollectVideoActivity;
import flc.ast.databinding.DialogCollectEditStyleBinding;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

public class CollectEditDialog extends BaseSmartDialog<DialogCollectEditStyleBinding> implements View.OnClickListener {

    /**
     * If null, taps only dismiss, except that unfavouriting still updates the store.
     */
    private CollectEditListener listener;

    /**
     * Must be set before initView. Its path is also the key the unfavourite action matches
     * against.
     */
    public SelectMediaEntity selectMediaEntity;

    /**
     * Declares no methods and serves only as the handle that onClick casts.
     */
    public interface CollectEditListener {

    }

    public CollectEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_collect_edit_style;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        // Glide loads the thumbnail from the media path asynchronously.
        Glide.with(getContext()).load(selectMediaEntity.getPath()).into(mDataBinding.ivImg);
        //文件名，文件大小，文件时长
        mDataBinding.tvName.setText(selectMediaEntity.getMediaName());
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(selectMediaEntity.getSize(), 0));

        mDataBinding.tvDuration.setText(TimeUtil.getMmss(selectMediaEntity.getDuration()));

        // The icon is fixed to the favourited drawable. There is no toggle here, and a tap only
        // removes the entry.
        mDataBinding.ivVideoCollect.setImageResource(R.drawable.ayishoucang);

        mDataBinding.ivVideoCollect.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvFolder.setOnClickListener(this);
        mDataBinding.tvInfo.setOnClickListener(this);
    }

    public void setListener(CollectEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivVideoCollect:
                List<SelectMediaEntity> listCollect = CollectStore.getCollectList();
                for (SelectMediaEntity item : listCollect) {
                    if (item.getPath().equals(selectMediaEntity.getPath())) {
                        // Breaking right after the remove stops the for-each iterator from
                        // advancing over a changed list, which would throw
                        // ConcurrentModificationException. Only the first entry with the same path
                        // is removed.
                        listCollect.remove(item);
                        break;
                    }
                }
                // The list is saved even when nothing matched.
                CollectStore.saveCollectList(listCollect);
                dismiss();
                // The activity reloads its data so the removed video drops out of its list.
                if (listener != null) {
                    ((CollectVideoActivity.CollectVideoListener) listener).activity.getData();
                }
                break;
            case R.id.tvInfo:
                dismiss();
                // Info is shown for the row position the listener carries.
                if (listener != null) {
                    ((CollectVideoActivity.CollectVideoListener) listener).activity.showInfoDialog(((CollectVideoActivity.CollectVideoListener) listener).position);
                }
                break;
            case R.id.tvFolder:
                dismiss();
                if (listener != null) {
                    CollectVideoActivity.CollectVideoListener videoListener = ((CollectVideoActivity.CollectVideoListener) listener);
                    // The copy keeps the source extension. For example, a source ending in .mp4
                    // gives a new path ending in .mp4 under /myPrivacyVideo.
                    String newPath = FileUtil.generateFilePath("/myPrivacyVideo", "." + FileUtils.getFileExtension(videoListener.activity.listShow.get(videoListener.position).getPath()));
                    FileUtils.copy(videoListener.activity.listShow.get(videoListener.position).getPath(), newPath);
                    ToastUtils.showShort(videoListener.activity.getString(R.string.add_suc));
                }
                break;
            case R.id.tvShare:
                dismiss();
                if (listener != null) {
                    // Shares through the activity's context, using the path at the listener's
                    // position.
                    IntentUtil.shareVideo(((CollectVideoActivity.CollectVideoListener) listener).activity.mContext, ((CollectVideoActivity.CollectVideoListener) listener).activity.listShow.get(((CollectVideoActivity.CollectVideoListener) listener).position).getPath());
                }
                break;
        }
    }

}
