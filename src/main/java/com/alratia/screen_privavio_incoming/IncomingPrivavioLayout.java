/*
 * The layout the fragment returns from getLayoutRes.
 */
package com.alratia.screen_privavio_incoming;

public final class IncomingPrivavioLayout {
    public static final int layoutRes = R.layout.fragment_default_slate_list;
}
