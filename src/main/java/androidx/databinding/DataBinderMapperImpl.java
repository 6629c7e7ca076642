package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityInfoMoreBindingImpl;
import flc.ast.databinding.FragmentInfoBindingImpl;

import gohe.hema.spbjq.R;

/**
 * The app's binding mapper, as the data-binding compiler would write it: turns a layout id into the
 * layout's binding.
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_info_more:
                return new ActivityInfoMoreBindingImpl(component, view);
            case R.layout.fragment_info:
                return new FragmentInfoBindingImpl(component, view);
            default:
                throw new IllegalArgumentException("No binding for layout " + view.getResources().getResourceName(layoutId));
        }
    }
}
