/*
 * Builds the video tab's binding by finding six views by id and passing them to the
 * FragmentVideoBinding constructor in slot order. The constructor sets a dirty flag and requests a
 * rebind, hasPendingBindings reports the flag, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gohe.hema.spbjq.R;

/**
 * Binding for fragment_video; with no variables, executeBindings only clears the flags.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot; slot 0 is the root, so the ids take 1 to 6. The two
        // indicator fields come from ivLocalVideo and ivVideoAlbum.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLocalVideo, 1);
        sViewsWithIds.put(R.id.ivPrivacyVideo, 2);
        sViewsWithIds.put(R.id.ivVideoAction, 3);
        sViewsWithIds.put(R.id.ivVideoAlbum, 4);
        sViewsWithIds.put(R.id.tvLocalVideo, 5);
        sViewsWithIds.put(R.id.tvVideoAlbum, 6);
    }

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array: the root plus six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The casts follow the slot table; reordering either side breaks the match between view and
     * field.
     */
    private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding after its own layout tag is cleared.
        setRootTag(root);
        // Field initializers have run by this point, so this sets the flags to 0x1 and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as handled and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first; the constructor narrows this to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
