/*
 * Shows a bottom dialog describing one audio file and offering five actions on it. Callers set
 * audioPath, and optionally hint, before the dialog's view is built, because initView reads them
 * to fill in the name, size, duration and folder label. Each action tap closes the dialog and then
 * calls the matching AudioEditListener method. The dialog carries out none of the actions itself.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.databinding.DialogAudioEditStyleBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class AudioEditDialog extends BaseSmartDialog<DialogAudioEditStyleBinding> implements View.OnClickListener {

    /**
     * May stay null, in which case taps only close the dialog.
     */
    private AudioEditListener listener;

    /**
     * Must name a readable file before initView runs, since the name, size and duration are all
     * read from it.
     */
    public String audioPath;

    /**
     * When non-empty, replaces the folder action's label. A null or empty value keeps the layout's
     * text.
     */
    public String hint;

    /**
     * Each method matches one action row and is called after the dialog has been dismissed.
     */
    public interface AudioEditListener {

        void onInfoClick();

        void onRenameClick();

        void onFolderClick();

        void onShareClick();

        void onDeleteClick();
    }

    public AudioEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_audio_edit_style;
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
        if (!TextUtils.isEmpty(hint)) {
            mDataBinding.tvFolder.setText(hint);
        }
        //文件名，文件大小，文件时长
        mDataBinding.tvName.setText(FileUtils.getFileName(audioPath));
        // The byte length is shown in the best-fitting unit with zero decimal places.
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(FileUtils.getFileLength(audioPath), 0));

        // The duration is read from the media file itself and then formatted by TimeUtil.getMmss.
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(MediaUtil.getDuration(audioPath)));

        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvFolder.setOnClickListener(this);
        mDataBinding.tvInfo.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }



    public void setListener(AudioEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Every case dismisses before notifying, so a callback that opens another dialog does so
        // after this one has started closing.
        switch (view.getId()) {
            case R.id.tvInfo:
                dismiss();
                if (listener != null) {
                    listener.onInfoClick();
                }
                break;
            case R.id.tvRename:
                dismiss();
                if (listener != null) {
                    listener.onRenameClick();
                }
                break;
            case R.id.tvFolder:
                dismiss();
                if (listener != null) {
                    listener.onFolderClick();
                }
                break;
            case R.id.tvShare:
                dismiss();
                if (listener != null) {
                    listener.onShareClick();
                }
                break;
            case R.id.tvDelete:
                dismiss();
                if (listener != null) {
                    listener.onDeleteClick();
                }
                break;
        }
    }
}
