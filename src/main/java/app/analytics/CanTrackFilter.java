package app.analytics;

import f.b.u.j_2;

import i.c0.d.k_2;

/**
 * Keeps only true availability values, so events are dropped while tracking is off.
 */
final class CanTrackFilter<T> implements j_2<Boolean> {
    public static final CanTrackFilter instance = new CanTrackFilter();

    CanTrackFilter() {
    }

    @Override // f.b.u.j_2
    public final boolean a(Boolean canTrack) {
        k_2.e(canTrack, "canTrack");
        return canTrack.booleanValue();
    }
}
