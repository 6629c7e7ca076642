/*
 * Builds four tabs and four fragments in the same order, so index i of one always matches index i
 * of the other. All four fragments are added to one container at start, with the first shown. A
 * tab click matches the clicked view to its index, shows that fragment, hides the rest, and marks
 * that tab alone as selected.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.FormatFragment;
import flc.ast.fragment.InfoFragment;
import flc.ast.fragment.VideoFragment;

import gohe.hema.spbjq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The start screen: a tab bar over the fragments that hold the app's jobs; a tab shows its fragment
 * and hides the others.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Holds the fragments in tab order: video, tool (FormatFragment), file, info.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private View[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new View[]{mDataBinding.tvHomeVideo, mDataBinding.tvHomeTool, mDataBinding.tvHomeFile, mDataBinding.tvHomeInfo};
        fragments.add(new VideoFragment());
        fragments.add(new FormatFragment());
        fragments.add(new FileFragment());
        fragments.add(new InfoFragment());
        // Adds all four fragments at once, with index 0 as the one shown, so switching tabs later
        // only shows or hides fragments and never creates them.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.flHomeContainer, 0);
        for (View tab : tabs) {
            // Clicks reach onClickCallback through the base activity's click handling.
            tab.setOnClickListener(this);
        }
        selectTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Compares by identity, so only the four tab views react. Any other view routed here is
        // ignored.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                FragmentUtils.showHide(i, fragments);
                selectTab(i);
            }
        }
    }

    /**
     * Only the tab at index is marked selected and all others are cleared. An index outside 0 to 3
     * clears all four tabs.
     */
    private void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }
}
