/*
 * The title string the fragment sets on its appbar.
 */
package com.alratia.screen_privavio_incoming;

public final class IncomingPrivavioStrings {
    public static final int titleStringRes = R.string.title_incoming_privavio_short;
}
