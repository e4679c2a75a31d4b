/*
 * Writes a debug log entry for each result the token upload emits, whatever its Boolean value.
 */
package com.alratia.android.app;

import io.reactivex.functions.Consumer;

final class PnTokenStoredLogger<T> implements Consumer<Boolean> {

    public static final PnTokenStoredLogger INSTANCE = new PnTokenStoredLogger<>();

    @Override
    public final void accept(Boolean it) {
        timber.log.Timber.d("pn token stored on web");
    }

    PnTokenStoredLogger() {}
}
