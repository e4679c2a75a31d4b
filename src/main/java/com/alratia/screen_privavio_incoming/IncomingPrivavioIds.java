/*
 * Resource ids the fragment looks up: the appbar, the list, and the menu item that navigates home.
 */
package com.alratia.screen_privavio_incoming;

/**
@see IncomingPrivavioFragment
 */
public final class IncomingPrivavioIds {
    public static final int appbarId = R.id.appbar;
    public static final int recyclerViewId = R.id.rv_list_of_privavio;

    public static final int menuItemId = R.id.menuItem;
}
