/*
 * Every binding here is built with a null DataBindingComponent, while the real DataBindingUtil
 * passes the default component set with setDefaultComponent, which this class lacks.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil: inflates a layout and hands the view to
 * the app's DataBinderMapperImpl, which builds the layout's XBindingImpl.
 */
public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) DataBinderMapperImpl.getDataBinder(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBinderMapperImpl.getDataBinder(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Binds a view inflated elsewhere; its layout comes from the root's tag "layout/NAME_0". */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        Object existing = root.getTag();
        if (existing instanceof ViewDataBinding) {
            return (T) existing;
        }
        if (!(existing instanceof String) || !((String) existing).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String name = ((String) existing).substring("layout/".length()).replaceAll("_\\d+$", "");
        int layoutId = root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
        return (T) DataBinderMapperImpl.getDataBinder(null, root, layoutId);
    }
}
