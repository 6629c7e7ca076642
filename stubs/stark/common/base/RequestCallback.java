package stark.common.base;

import androidx.annotation.Nullable;

/** Stand-in for the stark SDK's request callback: called on the main thread with the parsed result. */
public interface RequestCallback {

    void onResult(boolean success, String msg, @Nullable Object result);
}
