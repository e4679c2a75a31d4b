/*
 * Serves flatMapSkipResult: apply ignores each incoming item, which must be non-null, and returns
 * the value given at construction, unchecked-cast to T.
 */
package app.rx.extensions;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

// Maps every item to the captured value.
final class ConstantMapper<T, R> implements Function<Object, T> {
    final Object value;

    ConstantMapper(Object obj) {
        this.value = obj;
    }

    @Override
    public final T apply(Object t) {
        Intrinsics.checkNotNullParameter(t, "it");
        return (T) this.value;
    }
}
