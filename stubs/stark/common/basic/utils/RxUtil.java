package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for the stark SDK's RxJava helper: work in the background, answer on the main thread.
 */
public class RxUtil {

    private static final String TAG = "RxUtil";

    /**
     * Runs callback.doBackground on Schedulers.io(); each value it emits reaches callback.accept
     * on the main thread. Rx rules hold: emitting null is an error, so accept is not called.
     * Errors are logged, not rethrown.
     */
    public static <T> void create(Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, error -> Log.e(TAG, "background task failed", error));
    }

    /** The background step and the main thread step of a task. */
    public interface Callback<T> {

        void doBackground(ObservableEmitter<T> emitter) throws Exception;

        void accept(T t) throws Exception;
    }
}
