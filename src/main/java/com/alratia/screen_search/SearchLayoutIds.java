/*
 * Holds the layout resource id that SearchActivity returns from getLayoutId.
 */
package com.alratia.screen_search;

public final class SearchLayoutIds {
    public static final int layoutId = 2131492924;
}
