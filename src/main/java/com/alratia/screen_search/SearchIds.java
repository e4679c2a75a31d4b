/*
 * Copies the search screen's view ids from R into constants, so other code can refer to those
 * views through this class.
 */
package com.alratia.screen_search;

public final class SearchIds {
    public static final int backButton = R.id.backButton;
    public static final int progress = R.id.progress;
    public static final int searchInput = R.id.searchInput;
    public static final int tabs = R.id.tabs;
    public static final int viewPager = R.id.viewPager;
}
