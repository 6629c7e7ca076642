package flc.ast;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: the stark base activity, with the status bar styles the screens pick.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /** A white status bar with dark text, for screens with a white title bar. */
    public void setTitleBarColorWhite() {
        getWindow().setStatusBarColor(Color.WHITE);
        // This replaces all system UI flags, not just the light-status one, so any other flag set
        // before is cleared.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** A black status bar with light text, for screens with a dark title bar. */
    public void setTitleBarColorBlack() {
        getWindow().setStatusBarColor(Color.BLACK);
        // Zero clears every flag, giving light status bar text on the black bar.
        getWindow().getDecorView().setSystemUiVisibility(0);
    }
}
