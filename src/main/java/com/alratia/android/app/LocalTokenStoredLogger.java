package com.alratia.android.app;

import f.b.u.Consumer;

import i.Unit;

/**
 * Logs once the token is written locally. The Unit is ignored.
 */
final class LocalTokenStoredLogger<T> implements Consumer<Unit> {

    public static final LocalTokenStoredLogger INSTANCE = new LocalTokenStoredLogger<>();

    @Override
    public final void accept(Unit it) {
        n.a.a.a("pn token stored localy");
    }

    LocalTokenStoredLogger() {}
}
