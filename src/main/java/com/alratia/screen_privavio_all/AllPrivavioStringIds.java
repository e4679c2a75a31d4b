package com.alratia.screen_privavio_all;

/**
 * String resource used as the privavio screen's toolbar title.
 */
public final class AllPrivavioStringIds {

    public static final int titlePrivavio = R.string.title_privavio;
}
