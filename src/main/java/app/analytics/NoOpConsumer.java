package app.analytics;

import f.b.u.e_2;

/**
 * Values are ignored; sending already happened earlier in the chain.
 */
final class NoOpConsumer<T> implements e_2<Boolean> {
    public static final NoOpConsumer instance = new NoOpConsumer();

    NoOpConsumer() {
    }

    @Override // f.b.u.e_2
    public final void accept(Boolean canTrack) {
    }
}
