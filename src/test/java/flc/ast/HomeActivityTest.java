/*
 * Checks under Robolectric that HomeActivity opens on a visible VideoFragment with the video tab
 * selected. A click on the info tab then leaves only the InfoFragment shown and moves the
 * selection from the video tab to the info tab.
 */
package flc.ast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.InfoFragment;
import flc.ast.fragment.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestSupport {

    @Test
    public void startShowsVideoTabAndTabsSwitch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment shown = home.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof VideoFragment);
        assertTrue(shown.isVisible());
        assertTrue(home.mDataBinding.tvHomeVideo.isSelected());

        home.mDataBinding.tvHomeInfo.performClick();
        // Only the first four fragments are checked, and for each one being hidden must differ
        // from being the InfoFragment.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments().subList(0, 4)) {
            assertTrue(fragment.isHidden() != fragment instanceof InfoFragment);
        }
        assertTrue(home.mDataBinding.tvHomeInfo.isSelected());
        assertFalse(home.mDataBinding.tvHomeVideo.isSelected());
    }
}
