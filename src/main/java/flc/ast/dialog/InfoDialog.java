/*
 * Reads filePath and fills seven text views from the file itself and its media metadata. filePath
 * must be set before the dialog builds its view.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.databinding.DialogInfoStyleBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

/**
 * Shows the details of one file: name, folder, size, time, format, resolution and duration.
 */
public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> {

    public String filePath;

    public InfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_info_style;
    }

    @Override
    public void initView(View root) {
        String name = FileUtils.getFileName(filePath);
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(filePath);
        mDataBinding.tvFileName.setText(name);
        mDataBinding.tvLocation.setText(filePath);
        mDataBinding.tvSize.setText(FileUtils.getSize(filePath));
        // Last modified time, printed with a year-month-day pattern followed by hours, minutes and
        // seconds.
        mDataBinding.tvCreateTime.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(filePath), "yyyy年MM月dd日 HH:mm:ss"));
        // Everything after the last dot, so "clip.final.mp4" gives "mp4". A name with no dot gives
        // index 0, and the whole name is shown.
        mDataBinding.tvFormat.setText(name.substring(name.lastIndexOf(".") + 1));
        // Printed as width, " x ", height, for example "1920 x 1080".
        mDataBinding.tvResolution.setText(info.getWidth() + " x " + info.getHeight());
        // Formatted as minutes and seconds only.
        mDataBinding.tvDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(filePath), "mm:ss"));
    }
}
