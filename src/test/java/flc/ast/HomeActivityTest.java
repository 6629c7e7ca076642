package flc.ast;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.InfoFragment;

import gohe.hema.spbjq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestSupport {

    @Test
    public void startShowsInfoTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
        assertTrue(shown instanceof InfoFragment);
        assertTrue(shown.isVisible());
        assertTrue(home.mDataBinding.tvHomeInfo.isSelected());
    }
}
