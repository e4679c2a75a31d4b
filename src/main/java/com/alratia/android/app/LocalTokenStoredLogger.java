/*
 * Writes a debug log entry after saveToken has written the push token to local settings. The
 * emitted value is ignored.
 */
package com.alratia.android.app;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

final class LocalTokenStoredLogger<T> implements Consumer<Unit> {

    public static final LocalTokenStoredLogger INSTANCE = new LocalTokenStoredLogger<>();

    @Override
    public final void accept(Unit it) {
        timber.log.Timber.d("pn token stored localy");
    }

    LocalTokenStoredLogger() {}
}
