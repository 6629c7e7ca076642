/*
 * Holds four final view references for the QR-sending dialog: one image view and three text views.
 * The constructor assigns them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFileSendShowQrBinding extends ViewDataBinding {

    @NonNull
    public final ImageView qrCodeView;
    @NonNull
    public final TextView deviceNameView;
    @NonNull
    public final TextView fileSizeView;
    @NonNull
    public final TextView spendTimeView;

    /**
     * The subclass must pass the image view first and then the three text views in the order
     * declared here. Swapping two TextView arguments still compiles but points the fields at the
     * wrong views.
     */
    public DialogFileSendShowQrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView qrCodeView
        , TextView deviceNameView
        , TextView fileSizeView
        , TextView spendTimeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeView = qrCodeView;
        this.deviceNameView = deviceNameView;
        this.fileSizeView = fileSizeView;
        this.spendTimeView = spendTimeView;
    }

}
