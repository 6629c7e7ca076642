package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Stand-in for the stark SDK's multi-provider adapter: every data item is shown by the item
 * provider of view type 1 (the SDK's ad rows, served by StkSingleSpanProvider, are not part of it).
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /** The items that are data, not ad rows: here, all of them. */
    public List<T> getValidData() {
        return getData();
    }
}
