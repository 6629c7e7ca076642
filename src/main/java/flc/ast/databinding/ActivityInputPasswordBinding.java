/*
 * Holds final references to the 22 views of the password screen: six dot TextViews, ten digit
 * TextViews, cancel, delete and forget TextViews, a back ImageView and two containers. The
 * constructor sets every field once from a subclass's arguments, and screen code reads them
 * afterwards. Because nineteen of the views are TextViews, argument order alone decides which view
 * lands in which field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View references for the password keypad and its six dots.
 */
public abstract class ActivityInputPasswordBinding extends ViewDataBinding {

    /**
     * circle1 to circle6 are declared and passed in numeric order.
     */
    @NonNull
    public final TextView circle1;

    @NonNull
    public final TextView circle2;

    @NonNull
    public final TextView circle3;

    @NonNull
    public final TextView circle4;

    @NonNull
    public final TextView circle5;

    @NonNull
    public final TextView circle6;

    @NonNull
    public final StkRelativeLayout container;

    @NonNull
    public final ImageView ivInputBack;

    @NonNull
    public final StkLinearLayout llInputPassword;

    /**
     * The digit fields run alphabetically by their English names, not by value: eight, five, four,
     * nine, one, seven, six, three, two, zero.
     */
    @NonNull
    public final TextView numberEight;

    @NonNull
    public final TextView numberFive;

    @NonNull
    public final TextView numberFour;

    @NonNull
    public final TextView numberNine;

    @NonNull
    public final TextView numberOne;

    @NonNull
    public final TextView numberSeven;

    @NonNull
    public final TextView numberSix;

    @NonNull
    public final TextView numberThree;

    @NonNull
    public final TextView numberTwo;

    @NonNull
    public final TextView numberZero;

    @NonNull
    public final TextView tvInputCancel;

    @NonNull
    public final TextView tvInputDelete;

    @NonNull
    public final TextView tvInputForget;

    /**
     * The digit parameters follow the same alphabetical order, so the fourth digit argument is
     * numberNine. A caller passing the views in order 1, 2, 3 would compile yet store the view for
     * 1 in numberEight and the view for 4 in numberNine. Check every call against this list when
     * adding or moving a key.
     */
    public ActivityInputPasswordBinding(Object obj, View view, int i, TextView circle1, TextView circle2, TextView circle3, TextView circle4, TextView circle5, TextView circle6, StkRelativeLayout container, ImageView ivInputBack, StkLinearLayout llInputPassword, TextView numberEight, TextView numberFive, TextView numberFour, TextView numberNine, TextView numberOne, TextView numberSeven, TextView numberSix, TextView numberThree, TextView numberTwo, TextView numberZero, TextView tvInputCancel, TextView tvInputDelete, TextView tvInputForget) {
        super(obj, view, i);
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.circle4 = circle4;
        this.circle5 = circle5;
        this.circle6 = circle6;
        this.container = container;
        this.ivInputBack = ivInputBack;
        this.llInputPassword = llInputPassword;
        this.numberEight = numberEight;
        this.numberFive = numberFive;
        this.numberFour = numberFour;
        this.numberNine = numberNine;
        this.numberOne = numberOne;
        this.numberSeven = numberSeven;
        this.numberSix = numberSix;
        this.numberThree = numberThree;
        this.numberTwo = numberTwo;
        this.numberZero = numberZero;
        this.tvInputCancel = tvInputCancel;
        this.tvInputDelete = tvInputDelete;
        this.tvInputForget = tvInputForget;
    }
}
