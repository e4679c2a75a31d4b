package com.alratia.screen_privavio_all;

/**
 * View and menu item ids that AllPrivavioFragment looks up.
 */
public final class AllPrivavioViewIds {

    public static final int appbarId = R.id.appbar;
    public static final int menuItemId = R.id.menu_item_one_field_checkbox;
    public static final int recyclerViewId = R.id.rv_list_of_privavio;
}
