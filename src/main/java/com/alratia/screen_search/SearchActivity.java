/*
 * Runs a two-page search screen: a ViewPager2 of tab fragments linked to a TabLayout, plus a text
 * field whose text is handed to the page currently shown. onCreate sets up the pager before the
 * tabs, then shows the keyboard and wires the back button, the text watcher and the search key.
 * Every hand-off goes through passSearchToFragment, which runs both when the watched text changes
 * and when a page is selected. Views are looked up once and kept in viewCache. onNewIntent empties
 * the field and rebuilds the activity, so the new intent's "extra_tab" value picks the starting
 * tab.
 */
package com.alratia.screen_search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.pagination.ScaleFadePageTransformer;
import app.ui.common.MessageSink;
import app.ui.base.BaseActivity;

import com.alratia.utils_android.ext.ActivityExt;
import com.alratia.utils_android.ext.DebouncedTextWatcher;
import com.alratia.utils_android.ext.EditTextKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class SearchActivity extends BaseActivity {

    /**
     * Comes from SearchLayoutIds and is only handed out through getLayoutId.
     */
    private final int layoutId = SearchLayoutIds.layoutId;
    /**
     * The one container shared by the pager adapter, for page fragments, and by TabSetup, for tab
     * titles, so page count and titles stay in step.
     */
    private final SearchTabsContainer tabsContainer = new SearchTabsContainer();
    /**
     * Built at field initialisation with this activity as the FragmentActivity, so it uses the
     * same fragment manager that getFragmentAt searches.
     */
    private final SearchTabsAdapter pagerAdapter = new SearchTabsAdapter(this, tabsContainer);
    /**
     * Created on the first findViewCached call; maps a view id to its View for the life of this
     * activity.
     */
    private HashMap viewCache;

    /**
     * Static bridge that the inner classes use to reach the container.
     */
    public static final SearchTabsContainer getTabsContainer(SearchActivity spreadSearchActivity) {
        return spreadSearchActivity.tabsContainer;
    }

    public static final SearchTabsAdapter getPagerAdapter(SearchActivity spreadSearchActivity) {
        return spreadSearchActivity.pagerAdapter;
    }

    /**
     * Reached from both the page-change callback and the debounced text listener, so a new page
     * and new text go down the same path.
     */
    public static final void notifyPageSelected(SearchActivity spreadSearchActivity, int index) {
        spreadSearchActivity.passSearchToFragment(index);
    }

    /**
     * Called from onCreate after setupPager, so the pager already exists when the first text
     * change tries to reach its current page.
     */
    private final void setupSearchViews() {
        ((ImageView) findViewCached(SearchIds.backButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onBackPressed();
            }
        });
        EditText search_string = (EditText) findViewCached(SearchIds.searchInput);
        Intrinsics.checkNotNullExpressionValue(search_string, "et_search_string");
        // The watcher gets a 600 ms interval and a SearchTextListener. The listener ignores the
        // text it is given and re-reads the field in passSearchToFragment.
        search_string.addTextChangedListener(new DebouncedTextWatcher(600L, new SearchTextListener()));
        EditText editText = (EditText) findViewCached(SearchIds.searchInput);
        Intrinsics.checkNotNullExpressionValue(editText, "et_search_string");
        // 3 is the value of EditorInfo.IME_ACTION_SEARCH. The search key only hides the keyboard
        // and sends nothing itself, because queries already go out through the text watcher.
        EditTextKt.setOnEditorAction(editText, 3, new HideKeyboardAction());
    }

    private final void setupPager() {
        // PagerSetup must run before TabSetup, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter yet.
        PagerSetup pagerSetup = new PagerSetup();
        TabSetup tabSetup = new TabSetup();
        pagerSetup.perform();
        tabSetup.perform();
    }

    /**
     * getFragmentAt returns null when that page's fragment has not been created yet, and the
     * instanceof check turns any non-MessageSink fragment into null. Either way nothing is sent.
     * Example: with page 1 shown and "tax" typed, SearchPrivavioFragment.showMessage gets "tax".
     */
    private final void passSearchToFragment(int index) {
        Object messageSink = pagerAdapter.getFragmentAt(index);
        if (!(messageSink instanceof MessageSink)) {
            messageSink = null;
        }
        MessageSink messageSink2 = (MessageSink) messageSink;
        if (messageSink2 != null) {
            EditText editText = (EditText) findViewCached(SearchIds.searchInput);
            Intrinsics.checkNotNullExpressionValue(editText, "et_search_string");
            messageSink2.showMessage(editText.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupPager();
        EditText editText = (EditText) findViewCached(SearchIds.searchInput);
        Intrinsics.checkNotNullExpressionValue(editText, "et_search_string");
        // Opens the keyboard on the search field as soon as the screen is created.
        KeyboardUtils.showKeyboard(editText);
        setupSearchViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent before recreate makes TabSetup in the rebuilt activity read
        // the new "extra_tab" value.
        setIntent(intent);
        ((EditText) findViewCached(SearchIds.searchInput)).setText("");
        // The field is emptied first, so the text saved for the rebuilt activity is empty and the
        // new instance starts with no query.
        recreate();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Needs the content view to be set already. A null result from findViewById is also stored,
     * but a stored null counts as a miss and is looked up again next time.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    /**
     * Function with one argument that the debounced watcher calls with the changed text.
     */
    final class SearchTextListener extends Lambda<Unit> implements Function1<String, Unit> {
        SearchTextListener() {
            super(1);
        }

        @Override
        public Unit invoke(String str) {
            onTextChanged(str);
            return Unit.INSTANCE;
        }

        public final void onTextChanged(String str) {
            Intrinsics.checkNotNullParameter(str, "it");
            SearchActivity activity = SearchActivity.this;
            ViewPager2 viewPager2 = (ViewPager2) activity.findViewCached(SearchIds.viewPager);
            Intrinsics.checkNotNullExpressionValue(viewPager2, "view_pager");
            // Sends the field's current text to whichever page is showing.
            notifyPageSelected(activity, viewPager2.getCurrentItem());
        }
    }

    /**
     * No-argument action run by the search key on the keyboard.
     */
    final class HideKeyboardAction extends Lambda<Unit> implements Function0<Unit> {
        HideKeyboardAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ActivityExt.hideKeyboard(SearchActivity.this);
        }
    }

    /**
     * Wires the adapter, turns off swiping, and registers the page-change callback that sends the
     * query on.
     */
    final class PagerSetup extends Lambda<Unit> implements Function0<Unit> {
        PagerSetup() {
            super(0);
        }

        @Override
        public Unit invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ViewPager2 pager = (ViewPager2) findViewCached(SearchIds.viewPager);
            pager.setAdapter(getPagerAdapter(SearchActivity.this));
            // With swiping off, the user changes pages only through the tabs.
            pager.setUserInputEnabled(false);
            pager.setPageTransformer(new ScaleFadePageTransformer());
            // With only two pages, a limit of 1 keeps the other page's fragment alive, so
            // getFragmentAt can usually find it under its tag.
            pager.setOffscreenPageLimit(1);
            // Each newly selected page gets the field's current text, so switching tabs runs that
            // tab's search with the same query.
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    notifyPageSelected(SearchActivity.this, position);
                }
            });
        }
    }

    final class TabSetup extends Lambda<Unit> implements Function0<Unit> {
        TabSetup() {
            super(0);
        }

        @Override
        public Unit invoke() {
            perform();
            return Unit.INSTANCE;
        }

        /**
         * Links tabs to pages, then selects the tab asked for by the intent.
         */
        public final void perform() {
            new TabLayoutMediator((TabLayout) findViewCached(SearchIds.tabs), (ViewPager2)
                    findViewCached(SearchIds.viewPager), new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public final void onConfigureTab(TabLayout.Tab tab, int position) {
                            Intrinsics.checkNotNullParameter(tab, "tab");
                            // Tab titles come from the shared container, and any position outside
                            // 0..1 makes getTabTitle throw.
                            tab.setText(getTabsContainer(SearchActivity.this).getTabTitle(position));
                        }
                    }).attach();
            // Defaults to tab 1 when the intent carries no "extra_tab" value.
            int selectedTab = getIntent().getIntExtra("extra_tab", 1);
            TabLayout tabLayout = (TabLayout) findViewCached(SearchIds.tabs);
            if (tabLayout != null) {
                // getTabAt returns null for an index with no tab, so a value such as 5 leaves the
                // default selection as it is.
                TabLayout.Tab tabAt = tabLayout.getTabAt(selectedTab);
                if (tabAt != null) {
                    tabAt.select();
                }
            }
        }
    }
}
