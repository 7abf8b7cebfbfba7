/*
 * create subscribes at once: doBackground runs on the io scheduler with an emitter that wraps each
 * value in a one-element array, and accept unwraps it on the main thread. Errors are only printed,
 * and accept isn't called for them. The caller gets no handle to the subscription.
 */
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a callback's work off the main thread and hands each emitted value back on it, null
 * included.
 */
public class RxUtil {

    public interface Callback<T> {
        /**
         * Runs on an io thread and may emit any number of values, null included.
         */
        void doBackground(ObservableEmitter<T> emitter);

        /**
         * Runs on the main thread, once for each emitted value.
         */
        void accept(T t);
    }

    @SuppressWarnings("unchecked")
    public static <T> void create(Callback<T> callback) {
        // The cast back to T holds because only BoxingEmitter.onNext fills these arrays, each time
        // from a T.
        Observable.<Object[]>create(emitter -> callback.doBackground(new BoxingEmitter<>(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(box -> callback.accept((T) box[0]), Throwable::printStackTrace);
    }

    /**
     * Carries each value in a one-element array, since Rx refuses null values.
     */
    private static final class BoxingEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<Object[]> emitter;

        BoxingEmitter(ObservableEmitter<Object[]> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(new Object[]{value});
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            // The serialized emitter is wrapped again, so values sent through it are still boxed.
            return new BoxingEmitter<>(emitter.serialize());
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return emitter.tryOnError(t);
        }
    }
}
