/*
 * Holds nine view references for the private-video sheet: one RoundImageView and eight TextViews.
 * A concrete subclass supplies them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * View references for the action sheet of one private video.
 */
public abstract class DialogPriEditStyleBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivVideoImg;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvFolder;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvRename;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvVideoDuration;

    @NonNull
    public final TextView tvVideoName;

    @NonNull
    public final TextView tvVideoSize;

    /**
     * The parameters map by position onto the same-named fields. After ivVideoImg, all eight are
     * TextViews, so reordering them compiles yet shows text in the wrong view. The value i goes to
     * the superclass as the number of observed fields.
     */
    public DialogPriEditStyleBinding(Object obj, View view, int i, RoundImageView ivVideoImg, TextView tvDelete, TextView tvFolder, TextView tvInfo, TextView tvRename, TextView tvShare, TextView tvVideoDuration, TextView tvVideoName, TextView tvVideoSize) {
        super(obj, view, i);
        this.ivVideoImg = ivVideoImg;
        this.tvDelete = tvDelete;
        this.tvFolder = tvFolder;
        this.tvInfo = tvInfo;
        this.tvRename = tvRename;
        this.tvShare = tvShare;
        this.tvVideoDuration = tvVideoDuration;
        this.tvVideoName = tvVideoName;
        this.tvVideoSize = tvVideoSize;
    }
}
