/*
 * Gives a ViewPager2 its pages from SearchTabsContainer, sending page count and fragment creation
 * there. getFragmentAt finds a page that is already built in the activity's support fragment
 * manager, so the activity can reach it.
 */
package com.alratia.screen_search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTabsAdapter extends FragmentStateAdapter {
    /**
     * The same support fragment manager that FragmentStateAdapter(FragmentActivity) uses, so the
     * pages it adds can be found here.
     */
    private final FragmentManager fragmentManager;
    private final SearchTabsContainer tabsContainer;

    public SearchTabsAdapter(FragmentActivity fa, SearchTabsContainer searchTabsContainer) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(searchTabsContainer, "searchTabsContainer");
        this.tabsContainer = searchTabsContainer;
        FragmentManager supportFragmentManager = fa.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "fa.supportFragmentManager");
        this.fragmentManager = supportFragmentManager;
    }

    @Override
    public int getItemCount() {
        return this.tabsContainer.getTabCount();
    }

    @Override
    public Fragment createFragment(int position) {
        return this.tabsContainer.createTabFragment(position);
    }

    public final Fragment getFragmentAt(int index) {
        // FragmentStateAdapter tags each page "f" plus its item id, and with the default item id
        // equal to the position, index 1 maps to "f1". Returns null if that page has not been
        // created yet.
        return this.fragmentManager.findFragmentByTag("f" + index);
    }
}
