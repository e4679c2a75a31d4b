/*
 * Defines the screen's two fixed tabs: index 0 is an archived-flows list made by
 * FlowsFragmentFactory, and index 1 is SearchPrivavioFragment. Titles are string resource ids, and
 * any other index throws IllegalArgumentException.
 */
package com.alratia.screen_search;

import androidx.fragment.app.Fragment;

import com.alratia.screen_flows_all.FlowSearchMode;
import com.alratia.screen_flows_all.FlowsFragmentFactory;
import com.alratia.screen_search.search_privavio.SearchPrivavioFragment;

public final class SearchTabsContainer {
    public final int getTabCount() {
        // The adapter reports this count, which keeps the positions passed in below within 0..1.
        return 2;
    }

    public final int getTabTitle(int index) {
        if (index == 0) {
            return TabTitleIds.allTitle;
        }
        if (index == 1) {
            return TabTitleIds.searchTitle;
        }
        throw new IllegalArgumentException();
    }

    public final Fragment createTabFragment(int position) {
        if (position == 0) {
            return FlowsFragmentFactory.instance.createFragment(FlowSearchMode.ArchivedFlowsMode.instance);
        }
        if (position == 1) {
            return new SearchPrivavioFragment();
        }
        throw new IllegalArgumentException();
    }
}
