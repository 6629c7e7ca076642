/*
 * Holds final references to the set-password screen's views, each assigned once by the constructor
 * from slots that ActivitySetPasswordBindingImpl casts. There are three EditText inputs, two image
 * views and two text views inside a StkRelativeLayout container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final EditText etSetPasswordAgain;

  @NonNull
  public final EditText etSetPasswordAnswer;

  @NonNull
  public final EditText etSetPasswordText;

  @NonNull
  public final ImageView ivSetPasswordBack;

  @NonNull
  public final ImageView ivSetPasswordSwitch;

  @NonNull
  public final TextView tvSetPasswordProblem;

  @NonNull
  public final TextView tvSetPasswordTrue;

  /**
   * ActivitySetPasswordBindingImpl passes arguments in this order. Note that etSetPasswordAgain
   * comes before etSetPasswordText here, although it follows it in the layout's slot numbering.
   */
  public ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, EditText etSetPasswordAgain, EditText etSetPasswordAnswer,
      EditText etSetPasswordText, ImageView ivSetPasswordBack, ImageView ivSetPasswordSwitch,
      TextView tvSetPasswordProblem, TextView tvSetPasswordTrue) {
    // Zero local fields are passed in by the subclass, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etSetPasswordAgain = etSetPasswordAgain;
    this.etSetPasswordAnswer = etSetPasswordAnswer;
    this.etSetPasswordText = etSetPasswordText;
    this.ivSetPasswordBack = ivSetPasswordBack;
    this.ivSetPasswordSwitch = ivSetPasswordSwitch;
    this.tvSetPasswordProblem = tvSetPasswordProblem;
    this.tvSetPasswordTrue = tvSetPasswordTrue;
  }
}
