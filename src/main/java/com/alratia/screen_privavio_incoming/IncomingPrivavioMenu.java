/*
 * The menu resource inflated into the fragment's options menu.
 */
package com.alratia.screen_privavio_incoming;

public final class IncomingPrivavioMenu {
    public static final int menuRes = R.menu.close;
}
