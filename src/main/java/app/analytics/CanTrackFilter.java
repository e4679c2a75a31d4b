/*
 * Shared predicate that passes the availability value straight through, so a false value turns the
 * Single into an empty Maybe and no tracker is called.
 */
package app.analytics;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class CanTrackFilter<T> implements Predicate<Boolean> {
    public static final CanTrackFilter instance = new CanTrackFilter();

    CanTrackFilter() {
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Boolean canTrack) {
        Intrinsics.checkNotNullParameter(canTrack, "canTrack");
        return canTrack.booleanValue();
    }
}
