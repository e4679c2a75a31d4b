/*
 * Adds a sort action to the slate list, made of an options menu with a sort item and a sheet that
 * lists sort types from a lazily built FlowListAdapter. Picking a type stores it in the view
 * model, sets the sort indicator active unless the type is last user activity, and closes the
 * sheet. The ImageActions helpers bind the icon and the menu item. The icon view is supplied
 * through setIcon and read back when the menu is created, and the class keeps its own view cache,
 * used by its findViewCached and clearViewCache.
 */
package com.alratia.feature_slate.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.alratia.as_views.ImageActions;
import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.dialog.SimpleSheet;
import app.flows.activity.ActivitySort;
import app.privavio.FlowListAdapter;
import app.privavio.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class SortableSlateListFragment<VM extends BaseSlateViewModel> extends AbstractSlateListFragment<VM> implements ImageActions {

    /**
     * Built on the first sheet open and then reused, so its click listener is replaced on each
     * onActionClick.
     */
    private final Lazy sortDialog = LazyKt.lazy(SortDialogFactory.instance);

    private ImageView sortIcon;

    /**
     * Clears this class's own map. The superclass's onDestroyView also calls clearViewCache, and
     * that call dispatches here.
     */
    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void setActionVisible(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageActions.ActionHelpers.bindIconView(this, view, z);
    }

    private final FlowListAdapter getSortDialog() {
        Lazy lazy = this.sortDialog;
        return (FlowListAdapter) lazy.getValue();
    }

    public void setSortActive(boolean z) {
        ImageActions.ActionHelpers.applyIconVisibility(this, z);
    }

    private HashMap viewCache;

    /**
     * Because this overrides the base lookup, every base-class view lookup, including the list and
     * the swipe layout, goes through this map. It follows the same caching rules as the base
     * version.
     */
    @Override
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public void setSortMenuItemState(MenuItem menuItem, boolean z) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        ImageActions.ActionHelpers.bindMenuItem(this, menuItem, z);
    }

    @Override
    public void setIcon(ImageView imageView) {
        this.sortIcon = imageView;
    }

    /**
     * Fragments must opt in to the options menu for onCreateOptionsMenu to be called.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");

        menuInflater.inflate(R.menu.menu_privavio_sort, menu);

        MenuItem item = menu.findItem(R.id.action_sort);
        Intrinsics.checkNotNullExpressionValue(item, "menuItem");

        // The sort item's state mirrors whether the icon is visible, and with no icon set it is
        // treated as hidden.
        ImageView icon = getIcon();
        setSortMenuItemState(item, icon != null ? ViewExtKt.isVisible(icon) : false);

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * Builds a new sheet on each click around the shared lazy adapter, then points the adapter's
     * click listener at that sheet, so a pick dismisses the sheet that is currently showing.
     */
    @Override
    public void onActionClick() {


        String title = getString(R.string.title_sort_by);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_sort_by)");
        final SimpleSheet sheet = new SimpleSheet<>(title, false, getSortDialog());

        Function1 callback = new Function1 () {
            @Override
            public Object invoke(Object obj) {
                onSortSelected((ActivitySort) obj);
                return Unit.INSTANCE;
            }

            public final void onSortSelected(ActivitySort sortType) {
                Intrinsics.checkNotNullParameter(sortType, "sortType");
                // The view model receives the sort type before the indicator is updated and the
                // sheet is closed.
                BaseSlateViewModel viewModel = SortableSlateListFragment.this.getViewModel();
                viewModel.setSortType(sortType);
                SortableSlateListFragment.dispatchSortType(SortableSlateListFragment.this, sortType);
                sheet.dismiss();


            }
        };

        getSortDialog().setClickListenerValue((Function1) callback);

        DialogKt.show(sheet, getChildFragmentManager());

    }

    @Override
    public ImageView getIcon() {
        return this.sortIcon;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * For example, a last-user-activity sort passes false and clears the indicator, while any
     * other sort passes true.
     */
    private void applySortType(ActivitySort activitySort) {
        setSortActive(!activitySort.isLastUserActivity());
    }

    // Static bridge used by the sort callback.
    public static final void dispatchSortType(SortableSlateListFragment fragment, ActivitySort activitySort) {
        fragment.applySortType(activitySort);
    }

}
