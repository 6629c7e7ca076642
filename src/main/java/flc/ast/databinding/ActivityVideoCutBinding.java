package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.BottomTrackContainer;

/**
 * View references for cutting a video; the letters follow the order of the ids' names.
 */
public abstract class ActivityVideoCutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final SeekBar d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final BottomTrackContainer h;

    @NonNull
    public final VideoView i;

    public ActivityVideoCutBinding(Object obj, View view, int localFieldCount, ImageView a, ImageView b, ImageView c, SeekBar d, TextView e, TextView f, TextView g, BottomTrackContainer h, VideoView i) {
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
    }
}
