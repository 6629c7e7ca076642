/*
 * Declares the views of a GIF-making screen as final non-null fields: a video view with a play
 * button, a progress seek bar and a duration text; a text sticker view with a text input and a
 * colour list; and cancel and confirm buttons. The generated subclass finds these views in the
 * inflated layout and passes them in. The constructor initialises the ViewDataBinding base before
 * storing each one, and adds no listeners or other logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for the GIF-making screen.
 */
public abstract class ActivityGifMakeBinding extends ViewDataBinding {
    @NonNull
    public final StkEditText etTextContent;
    @NonNull
    public final ImageView ivGifMakeBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final StkRecycleView rvColorList;
    @NonNull
    public final SeekBar sbProgress;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final StkTextView tvGifMakeCancel;
    @NonNull
    public final StkTextView tvGifMakeConfirm;
    @NonNull
    public final TextStickerView txtStickerView;
    @NonNull
    public final VideoView videoView;

    /**
     * Parameters follow alphabetical order of view name, from etTextContent to videoView, so the
     * subclass passes slots 7, 1, 4, 8, 5, 6, 9, 10, 3, 2.
     */
    public ActivityGifMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     StkEditText etTextContent, ImageView ivGifMakeBack, ImageView ivPlay,
                                     StkRecycleView rvColorList, SeekBar sbProgress, TextView tvDuration,
                                     StkTextView tvGifMakeCancel, StkTextView tvGifMakeConfirm,
                                     TextStickerView txtStickerView, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTextContent = etTextContent;
        this.ivGifMakeBack = ivGifMakeBack;
        this.ivPlay = ivPlay;
        this.rvColorList = rvColorList;
        this.sbProgress = sbProgress;
        this.tvDuration = tvDuration;
        this.tvGifMakeCancel = tvGifMakeCancel;
        this.tvGifMakeConfirm = tvGifMakeConfirm;
        this.txtStickerView = txtStickerView;
        this.videoView = videoView;
    }
}
