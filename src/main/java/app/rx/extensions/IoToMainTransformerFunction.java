/*
 * Kotlin function object that moves an Observable's subscription and upstream work onto RxJava's
 * io scheduler and delivers its signals on the Android main thread. ioToMainTransformer returns
 * it, and subscribeAndDisposeCompose composes streams with it through
 * FunctionObservableTransformer.
 */
package app.rx.extensions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IoToMainTransformerFunction extends Lambda implements Function1 {
    public static final IoToMainTransformerFunction INSTANCE = new IoToMainTransformerFunction();

    IoToMainTransformerFunction() {
        super(1);
    }

    /**
     * Applies Schedulers.io() and then AndroidSchedulers.mainThread() to o, in that order. There
     * is no state, so the single INSTANCE is shared.
     */
    public final Observable invoke(Observable o) {
        Intrinsics.checkNotNullParameter(o, "o");
        Observable observable = o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "o.subscribeOn(Schedulers…dSchedulers.mainThread())");
        return observable;
    }

    /**
     * Bridge for callers that hold it as a plain Function1; an argument that is not an Observable
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((Observable) o);
    }
}
