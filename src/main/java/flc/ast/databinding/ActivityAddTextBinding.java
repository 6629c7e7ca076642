/*
 * Holds final references to the sixteen views of the add-text screen: a video view, a seek bar, a
 * text view, an edit text, a recycler list, two sticker views, four image buttons and several
 * layout containers. A subclass passes every view to the constructor once, and screen code then
 * only reads them. Nothing here changes a field after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View references for putting a text on a video.
 */
public abstract class ActivityAddTextBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout eventContainer;

    @NonNull
    public final EditText etText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivAddTextPlay;

    @NonNull
    public final ImageView ivAddTextRight;

    @NonNull
    public final ImageView ivAddTextSave;

    /**
     * Typed as StickerView while stickerText is a TextStickerView, so swapping the two sticker
     * fields at a call fails to compile.
     */
    @NonNull
    public final StickerView stickerContainer;

    @NonNull
    public final StkLinearLayout llet;

    @NonNull
    public final StkLinearLayout llsb;

    @NonNull
    public final StkRelativeLayout lltitle;

    @NonNull
    public final StkRelativeLayout rlvideoview;

    @NonNull
    public final StkRecycleView rvColor;

    @NonNull
    public final SeekBar sbProgress;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextStickerView stickerText;

    @NonNull
    public final VideoView videoView;

    /**
     * Subclasses must pass views in exactly this order. ivBack, ivAddTextPlay, ivAddTextRight and
     * ivAddTextSave share the ImageView type, so two of them swapped still compiles and stores the
     * wrong button in each field. The three StkRelativeLayout parameters carry the same risk.
     */
    public ActivityAddTextBinding(Object obj, View view, int i, StkRelativeLayout eventContainer, EditText etText, ImageView ivBack, ImageView ivAddTextPlay, ImageView ivAddTextRight, ImageView ivAddTextSave, StickerView stickerContainer, StkLinearLayout llet, StkLinearLayout llsb, StkRelativeLayout lltitle, StkRelativeLayout rlvideoview, StkRecycleView rvColor, SeekBar sbProgress, TextView tvTime, TextStickerView stickerText, VideoView videoView) {
        // obj and i go straight to ViewDataBinding, which takes them as the binding component and
        // the count of observed local fields.
        super(obj, view, i);
        this.eventContainer = eventContainer;
        this.etText = etText;
        this.ivBack = ivBack;
        this.ivAddTextPlay = ivAddTextPlay;
        this.ivAddTextRight = ivAddTextRight;
        this.ivAddTextSave = ivAddTextSave;
        this.stickerContainer = stickerContainer;
        this.llet = llet;
        this.llsb = llsb;
        this.lltitle = lltitle;
        this.rlvideoview = rlvideoview;
        this.rvColor = rvColor;
        this.sbProgress = sbProgress;
        this.tvTime = tvTime;
        this.stickerText = stickerText;
        this.videoView = videoView;
    }
}
