/*
 * Holds typed references to the views of one selectable audio row: an edit icon, a rounded
 * thumbnail, the row's linear container, and three text views for duration, name and size. A
 * generated subclass finds these views in the inflated layout and passes them to the constructor.
 * The constructor first hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemSelAudioBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelAudioItemEdit;
    @NonNull
    public final RoundImageView ivSelAudioItemImg;
    @NonNull
    public final LinearLayout llSelAudioItem;
    @NonNull
    public final TextView tvSelAudioItemDuration;
    @NonNull
    public final TextView tvSelAudioItemName;
    @NonNull
    public final TextView tvSelAudioItemSize;
    /**
     * The views arrive already looked up, so this class does no searching of its own.
     */
    protected ItemSelAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelAudioItemEdit
        , RoundImageView ivSelAudioItemImg
        , LinearLayout llSelAudioItem
        , TextView tvSelAudioItemDuration
        , TextView tvSelAudioItemName
        , TextView tvSelAudioItemSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelAudioItemEdit = ivSelAudioItemEdit;
        this.ivSelAudioItemImg = ivSelAudioItemImg;
        this.llSelAudioItem = llSelAudioItem;
        this.tvSelAudioItemDuration = tvSelAudioItemDuration;
        this.tvSelAudioItemName = tvSelAudioItemName;
        this.tvSelAudioItemSize = tvSelAudioItemSize;
    }
}
