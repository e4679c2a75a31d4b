/*
 * String resource ids for the two tab titles, read by SearchTabsContainer.getTabTitle.
 */
package com.alratia.screen_search;

public final class TabTitleIds {

    public static final int allTitle = 2131821133;
    public static final int searchTitle = 2131821298;
}
