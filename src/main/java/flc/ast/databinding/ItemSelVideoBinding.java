/*
 * Abstract base for the other selectable video row binding. Its constructor takes the edit icon,
 * rounded thumbnail and three text views, but forwards only the binding component, root view and
 * field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemSelVideoBinding extends ViewDataBinding {
    public ItemSelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelVideoItemEdit
        , RoundImageView ivSelVideoItemImg
        , TextView tvSelVideoItemDuration
        , TextView tvSelVideoItemName
        , TextView tvSelVideoItemSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
