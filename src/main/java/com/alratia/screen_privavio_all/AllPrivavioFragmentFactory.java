/*
 * Singleton entry point that builds the privavio list screen; it keeps no state, so every call
 * gives an independent fragment.
 */
package com.alratia.screen_privavio_all;

import app.ui.fragment.BaseFragment;

/**
 * Singleton. Each createFragment call returns a new AllPrivavioFragment.
 */
public final class AllPrivavioFragmentFactory {

    public static final AllPrivavioFragmentFactory INSTANCE = new AllPrivavioFragmentFactory();

    private AllPrivavioFragmentFactory() {
    }

    public final BaseFragment createFragment() {
        return new AllPrivavioFragment();
    }
}
