/*
 * Holds eleven view references for the video action sheet. These are an ImageView, a
 * RoundImageView, a StkLinearLayout and eight TextViews, supplied once by a concrete subclass
 * through the constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * View references for the action sheet of one video.
 */
public abstract class DialogEditStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivVideoCollect;

    @NonNull
    public final RoundImageView ivImg;

    @NonNull
    public final StkLinearLayout llEdit;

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
    public final TextView tvDuration;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    /**
     * Each argument is assigned by position to the field of the same name, so a subclass must pass
     * views in exactly this order. With eight TextViews in a row, a swap such as tvRename with
     * tvShare compiles but wires the wrong view. The value i is handed to the superclass as the
     * count of observed fields.
     */
    public DialogEditStyleBinding(Object obj, View view, int i, ImageView ivVideoCollect, RoundImageView ivImg, StkLinearLayout llEdit, TextView tvDelete, TextView tvFolder, TextView tvInfo, TextView tvRename, TextView tvShare, TextView tvDuration, TextView tvName, TextView tvSize) {
        super(obj, view, i);
        this.ivVideoCollect = ivVideoCollect;
        this.ivImg = ivImg;
        this.llEdit = llEdit;
        this.tvDelete = tvDelete;
        this.tvFolder = tvFolder;
        this.tvInfo = tvInfo;
        this.tvRename = tvRename;
        this.tvShare = tvShare;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
}
