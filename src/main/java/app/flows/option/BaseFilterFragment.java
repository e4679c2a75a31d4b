/*
 * Base dialog that shows a menu of FilterTypeItem rows for a chosen filter and sort. The first
 * getContentView call inflates the filter layout and hands it to the subclass through
 * onContentInflated. populateList then finds the list view in a given root, asks createItems for
 * rows and passes them to configureList, which attaches a new FilterAdapter. Views found by id are
 * kept in a map that onDestroyView empties.
 */
package app.flows.option;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.flows2.FragmentIds;
import app.flows2.LayoutIds;
import app.flows2.ViewIds;

import app.ui.dialog.BaseDialogFragment;

import com.alratia.utils_android.ext.RecyclerViewKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Both type parameters must implement FilterOption, and createItems receives one of each as the
 * current selection.
 */
public abstract class BaseFilterFragment<FILTER_TYPE extends FilterOption, SORT_TYPE extends FilterOption> extends BaseDialogFragment {
    private final int layoutRes;

    private View rootView;

    private boolean isReady;

    private HashMap viewCache;

    /**
     * Holds the content view; its initializer runs once it is first read, so later getContentView
     * calls return the same view.
     */
    private final Lazy inflatedView;

    /**
     * Construct a new {@link BaseFilterFragment}
     */
    public BaseFilterFragment() {
        // Inflates the filter content once, on first access.
        final class InflatedViewInitializer extends Lambda<View> implements Function0<View> {
            InflatedViewInitializer() {
                super(0);
            }

            @Override
            public final View invoke() {
                // Reads getContext() at first access, so getContentView should first be called
                // while the fragment has a context; the view is inflated with no parent.
                View view = LayoutInflater.from(BaseFilterFragment.this.getContext()).inflate(LayoutIds.filterRootLayout, null);
                BaseFilterFragment<FILTER_TYPE, SORT_TYPE> filterFragment = BaseFilterFragment.this;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // The subclass gets the view before getContentView returns it.
                filterFragment.onContentInflated(view);
                return view;
            }
        }
        this.inflatedView = LazyKt.lazy(new InflatedViewInitializer());
        this.layoutRes = FragmentIds.fragmentLayout;
    }

    public abstract void onContentInflated(@NotNull View view);

    @NotNull
    public abstract List<FilterTypeItem> createItems(@NotNull FILTER_TYPE filter, @NotNull SORT_TYPE sort);

    /**
     * Builds a fresh adapter on each call; the null check throws an exception when rootView lacks
     * the list view.
     */
    protected final void populateList(@NotNull View rootView, @NotNull FILTER_TYPE selectedFilter, @NotNull SORT_TYPE selectedSort) {
        FilterAdapter adapter = new FilterAdapter();
        RecyclerView filterRecyclerView = (RecyclerView) rootView.findViewById(ViewIds.filterRecyclerView);
        List<FilterTypeItem> items = this.createItems(selectedFilter, selectedSort);
        Intrinsics.checkNotNullExpressionValue(filterRecyclerView, "filterRecyclerView");
        this.configureList(adapter, filterRecyclerView, items);
    }

    /**
     * Overridable hook; the default attaches the adapter to the list first, then gives it the
     * items.
     */
    protected void configureList(@NotNull FilterAdapter adapter, @NotNull RecyclerView view, @NotNull List<FilterTypeItem> items) {

        RecyclerViewKt.initWithAdapter$default(view, adapter, null, false, false, 0, 30, (Object) null);
        adapter.setItems(items);
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View cachedView = (View) this.viewCache.get(id);
        // On a miss the id is looked up in the fragment's view; with no view yet, null is returned
        // and nothing is stored.
        if (cachedView == null) {
            View fragmentView = this.getView();
            if (fragmentView == null) {
                return null;
            }
            cachedView = fragmentView.findViewById(id);
            this.viewCache.put(id, cachedView);
        }
        return cachedView;
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    protected View getContentView() {
        return (View) this.inflatedView.getValue();
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    public boolean isReady() {
        return isReady;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views once the view is destroyed, so lookups after a new view is created
        // find the new views, not the old ones.
        clearFindViewByIdCache();
    }


}
