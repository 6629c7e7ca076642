/*
 * Abstract base for one selectable video row binding. Its constructor receives the row's edit
 * icon, rounded thumbnail and three text views, but passes only the binding component, root view
 * and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemSelVideo1Binding extends ViewDataBinding {
    public ItemSelVideo1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelVideoItemEdit
        , RoundImageView ivSelVideoItemImg
        , TextView tvSelVideoItemDuration
        , TextView tvSelVideoItemName
        , TextView tvSelVideoItemSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
