/*
 * Shows the thumbnail, name, size and duration of bean and maps each action button to a listener
 * call. bean must be set before the dialog builds its view. Every tap closes the dialog before the
 * action runs. Only share works without a listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.DialogPriEditStyleBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Bottom sheet of actions for one private video. Share opens the share sheet; moving out copies the
 * video to the public Movies folder and then deletes the private copy through the listener.
 */
public class PriEditDialog extends BaseSmartDialog<DialogPriEditStyleBinding> implements View.OnClickListener {

    /**
     * Read in initView for the preview and in onClick for share and move-out.
     */
    public MyVideoBean bean;
    private EditListener listener;

    public PriEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pri_edit_style;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View root) {
        Glide.with(getContext()).load(bean.getPath()).into(mDataBinding.ivVideoImg);
        mDataBinding.tvVideoName.setText(bean.getName());
        // Size uses no decimal places.
        mDataBinding.tvVideoSize.setText(ConvertUtils.byte2FitMemorySize(bean.getSize(), 0));
        mDataBinding.tvVideoDuration.setText(TimeUtil.getMmss(bean.getDuration()));
        mDataBinding.tvInfo.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvFolder.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closes first for every button, so the sheet is gone even when no listener is set.
        dismiss();
        int id = v.getId();
        if (id == R.id.tvShare) {
            IntentUtil.shareVideo(getContext(), bean.getPath());
        } else if (listener == null) {
            return;
        } else if (id == R.id.tvInfo) {
            listener.info();
        } else if (id == R.id.tvRename) {
            listener.rename();
        } else if (id == R.id.tvDelete) {
            listener.delete();
        } else if (id == R.id.tvFolder) {
            // A non-null result counts as a successful copy. Only then is the private copy removed
            // through listener.delete, so a failed copy leaves the video in place and shows a
            // toast.
            if (FileP2pUtil.copyPrivateVideoToPublic(getContext(), bean.getPath()) != null) {
                listener.delete();
            } else {
                ToastUtils.showShort(R.string.move_out_fail);
            }
        }
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    public interface EditListener {
        /**
         * Each method has no arguments; the caller already knows which bean it gave.
         */
        void info();

        void rename();

        void delete();
    }
}
