/*
 * Keeps nine final view references for setting a new password, set once by the constructor. Screen
 * code reads three EditTexts for the answer, the password and its confirmation, plus the title,
 * subtitle and problem texts, the back button and the confirm text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View references for setting a new password after the security answer.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout rootLayout;

    /**
     * The confirm field is declared, and passed, before etAnswer and etPassword. The three
     * EditTexts share one type, so a caller that swaps them still compiles.
     */
    @NonNull
    public final EditText etPasswordConfirm;

    @NonNull
    public final EditText etAnswer;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvProblem;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvForgetPasswordTrue;

    /**
     * Arguments bind by position: etPasswordConfirm, then etAnswer, then etPassword, then four
     * TextViews. Reordering same-typed arguments silently mixes up the fields.
     */
    public ActivityForgetPasswordBinding(Object obj, View view, int i, StkRelativeLayout rootLayout, EditText etPasswordConfirm, EditText etAnswer, EditText etPassword, ImageView ivBack, TextView tvProblem, TextView tvSubtitle, TextView tvTitle, TextView tvForgetPasswordTrue) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.etPasswordConfirm = etPasswordConfirm;
        this.etAnswer = etAnswer;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.tvProblem = tvProblem;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvForgetPasswordTrue = tvForgetPasswordTrue;
    }
}
