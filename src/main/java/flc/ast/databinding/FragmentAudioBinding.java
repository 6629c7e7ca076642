/*
 * Exposes nine views of the audio screen as final fields. These are a recycler list, an empty-data
 * TextView, and a play layout holding an icon, name and time text, and three image views. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * copies each argument into its field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAudioBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView audioList;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.ImageView playIcon;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout playLayout;
    @NonNull
    public final android.widget.ImageView playLastButton;
    @NonNull
    public final android.widget.ImageView playNextButton;
    @NonNull
    public final android.widget.TextView playNameText;
    @NonNull
    public final android.widget.TextView playTimeText;
    @NonNull
    public final android.widget.TextView tvAudioNoData;

    /**
     * Parameter order differs from field order: the four image views come first, then the play
     * layout, the list and the three text views. Callers must pass views in exactly this sequence.
     */
    public FragmentAudioBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView playButton, android.widget.ImageView playIcon, android.widget.ImageView playLastButton, android.widget.ImageView playNextButton, stark.common.basic.view.container.StkLinearLayout playLayout, stark.common.basic.view.container.StkRecycleView audioList, android.widget.TextView tvAudioNoData, android.widget.TextView playNameText, android.widget.TextView playTimeText) {
        super(bindingComponent, root_, localFieldCount);
        this.audioList = audioList;
        this.playButton = playButton;
        this.playIcon = playIcon;
        this.playLayout = playLayout;
        this.playLastButton = playLastButton;
        this.playNextButton = playNextButton;
        this.playNameText = playNameText;
        this.playTimeText = playTimeText;
        this.tvAudioNoData = tvAudioNoData;
    }
}
