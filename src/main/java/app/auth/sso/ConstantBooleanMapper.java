/*
 * Maps any Unit emission to the Boolean captured at construction and ignores the input, so a
 * stream of Unit signals becomes a constant flag.
 */
package app.auth.sso;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ConstantBooleanMapper<T, R> implements Function<Unit, Boolean> {
    final Boolean value;

    ConstantBooleanMapper(Boolean value) {
        this.value = value;
    }

    public final Boolean apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.value;
    }
}
