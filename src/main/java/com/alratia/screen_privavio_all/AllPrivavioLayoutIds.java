package com.alratia.screen_privavio_all;

/**
 * Layout resource returned by AllPrivavioFragment.getLayoutRes.
 */
public final class AllPrivavioLayoutIds {

    public static final int layoutAllPrivavio = R.layout.screen_privavio_all;
}
