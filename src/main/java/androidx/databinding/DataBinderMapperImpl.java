package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityGifMakeBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityInfoMoreBindingImpl;
import flc.ast.databinding.ActivitySelToolVideoBindingImpl;
import flc.ast.databinding.ActivitySelVideoBindingImpl;
import flc.ast.databinding.ActivityVideoFormatBindingImpl;
import flc.ast.databinding.ActivityVideoGifBindingImpl;
import flc.ast.databinding.ActivityVideoHandleBindingImpl;
import flc.ast.databinding.DialogFormatStyleBindingImpl;
import flc.ast.databinding.DialogRenameStyleBindingImpl;
import flc.ast.databinding.FragmentInfoBindingImpl;
import flc.ast.databinding.ItemRvFormatStyleBindingImpl;

import gohe.hema.spbjq.R;

/**
 * The app's binding mapper, as the data-binding compiler would write it: turns a layout id into the
 * layout's binding.
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_gif_make:
                return new ActivityGifMakeBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_info_more:
                return new ActivityInfoMoreBindingImpl(component, view);
            case R.layout.activity_sel_tool_video:
                return new ActivitySelToolVideoBindingImpl(component, view);
            case R.layout.activity_sel_video:
                return new ActivitySelVideoBindingImpl(component, view);
            case R.layout.activity_video_format:
                return new ActivityVideoFormatBindingImpl(component, view);
            case R.layout.activity_video_gif:
                return new ActivityVideoGifBindingImpl(component, view);
            case R.layout.activity_video_handle:
                return new ActivityVideoHandleBindingImpl(component, view);
            case R.layout.dialog_format_style:
                return new DialogFormatStyleBindingImpl(component, view);
            case R.layout.dialog_rename_style:
                return new DialogRenameStyleBindingImpl(component, view);
            case R.layout.fragment_info:
                return new FragmentInfoBindingImpl(component, view);
            case R.layout.item_rv_format_style:
                return new ItemRvFormatStyleBindingImpl(component, view);
            default:
                throw new IllegalArgumentException("No binding for layout " + view.getResources().getResourceName(layoutId));
        }
    }
}
