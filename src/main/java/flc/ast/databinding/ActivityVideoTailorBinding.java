package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.CutView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for cropping a video; the letters follow the order of the ids' names.
 */
public abstract class ActivityVideoTailorBinding extends ViewDataBinding {

    @NonNull
    public final CutView a;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final StkRecycleView e;

    @NonNull
    public final SeekBar f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView i;

    @NonNull
    public final VideoView j;

    public ActivityVideoTailorBinding(Object obj, View view, int localFieldCount, CutView a, ImageView b, ImageView c, ImageView d, StkRecycleView e, SeekBar f, TextView g, TextView h, TextView i, VideoView j) {
        super(obj, view, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
