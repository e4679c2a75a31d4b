package app.auth.sso;

import f.b.u.Function;

import i.Unit;
import i.c0.d.Intrinsics;

/**
 * Ignores its Unit input and returns the value captured at construction.
 */
final class ConstantBooleanMapper<T, R> implements Function<Unit, Boolean> {
    final Boolean value;

    ConstantBooleanMapper(Boolean value) {
        this.value = value;
    }

    public final Boolean apply(Unit it) {
        Intrinsics.e(it, "it");
        return this.value;
    }
}
