/*
 * A single shared factory that builds a new IncomingPrivavioFragment on each createFragment call;
 * INSTANCE and instance are the same object.
 */
package com.alratia.screen_privavio_incoming;

import app.ui.fragment.BaseFragment;

public final class IncomingPrivavioFactory {
    public static final IncomingPrivavioFactory INSTANCE = new IncomingPrivavioFactory();
    public static final IncomingPrivavioFactory instance = INSTANCE;

    private IncomingPrivavioFactory() {
    }

    public final BaseFragment createFragment() {
        return new IncomingPrivavioFragment();
    }
}
