package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FragmentUtils;

import gohe.hema.spbjq.R;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Hosts fragments in one container the way FileFragment does: all added, the first shown. */
public final class FragmentHost {

    private FragmentHost() {
    }

    public static FragmentActivity host(List<Fragment> fragments) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        FragmentUtils.add(host.getSupportFragmentManager(), fragments, android.R.id.content, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }
}
