/*
 * Shows a searchable list of a document's variables and returns the one the user taps as an
 * activity result. The title, flow id and document id are read lazily from intent extras that the
 * navigator sets. onCreate wires the toolbar, list and search box, observes the view model's
 * results and then starts the load. Search text passes through a delayed watcher before it reaches
 * the view model's filter, and each emitted list replaces the adapter items and toggles an empty
 * state. Tapping a row packs its variable id with the document id into a result extra and finishes
 * the screen.
 */
package com.alratia.screen_send_slate.choose_variable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.account.NavRoute;
import app.ui.base.ViewModelActivity;
import app.actions.ui.ActionAdapter;
import app.actions.ui.NavItem;
import app.dialog.LoadingState;

import com.alratia.as_views.AsEditText;
import com.alratia.as_views.IdRes;
import com.alratia.as_views.empty_layout_view.EmptyLayoutHost;
import com.alratia.as_views.empty_layout_view.EmptyLayoutState;
import com.alratia.as_views.empty_layout_view.ImageSize;
import com.alratia.screen_send_slate.LayoutIds2;
import com.alratia.screen_send_slate.SendSlateIds;
import com.alratia.utils_android.ext.ActivityExtKt;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.SimpleTextWithDebounceWatcher;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

public final class SelectVariableActivity extends ViewModelActivity<SelectVariableViewModel> implements EmptyLayoutHost {
    /**
     * Created on first lookup. A lookup that finds nothing is stored as null, and because get then
     * returns null, the next call looks it up again.
     */
    private HashMap viewCache;
    private final int layoutId;
    private final Lazy viewModelDelegate;
    private final Lazy titleDelegate;
    private final Lazy flowIdDelegate;
    private final Lazy documentIdDelegate;
    private final ActionAdapter adapter;

    public SelectVariableActivity() {
        this.layoutId = LayoutIds2.activity_select_variable;
        // The view model is resolved through Koin on first access, with no qualifier and no
        // parameters.
        this.viewModelDelegate = LazyKt.lazy(new ViewModelInitializer(this, null, null));
        final class TitleLoader extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
            TitleLoader() {
                super(0);
            }

            @Override
            public final String invoke() {
                // A missing title extra becomes an empty string, so callers never see null.
                String stringExtra = SelectVariableActivity.this.getIntent().getStringExtra("19DISJDKVNKJa-0");
                return stringExtra == null ? "" : stringExtra;
            }
        }
        // These loaders are lazy so the intent is read after the activity is attached, because
        // getIntent in the constructor itself would still be null.
        this.titleDelegate = LazyKt.lazy(new TitleLoader());
        final class FlowIdLoader extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
            FlowIdLoader() {
                super(0);
            }

            @Override
            public final String invoke() {
                // Same empty-string fallback, so an absent flow id is passed to loadVariables as
                // "".
                String stringExtra = SelectVariableActivity.this.getIntent().getStringExtra("OISDOFI9203-");
                return stringExtra == null ? "" : stringExtra;
            }
        }
        this.flowIdDelegate = LazyKt.lazy(new FlowIdLoader());
        final class DocumentIdLoader extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
            DocumentIdLoader() {
                super(0);
            }

            @Override
            public final String invoke() {
                // The document id is used twice: once to load the placeholders and once in every
                // returned result.
                String stringExtra = SelectVariableActivity.this.getIntent().getStringExtra("090423I3KEOF-0138");
                return stringExtra == null ? "" : stringExtra;
            }
        }
        this.documentIdDelegate = LazyKt.lazy(new DocumentIdLoader());
        final ActionAdapter actionAdapter = new ActionAdapter();
        final class ItemClickListener extends Lambda implements kotlin.jvm.functions.Function1 {
            ItemClickListener() {
                super(1);
            }

            public final void handleClick(final NavItem navItem) {
                // The adapter holds NavItems. The cast holds because updateRecycler is the only
                // place items are set, and it passes SelectVariableModel lists.
                onItemClicked(SelectVariableActivity.this, (SelectVariableModel) navItem);
            }

            @Override
            public Object invoke(final Object o) {
                this.handleClick((NavItem) o);
                return Unit.INSTANCE;
            }
        }
        actionAdapter.setClickListener(new ItemClickListener());
        this.adapter = actionAdapter;
    }
    
    /**
     * Static bridge that lets the click lambda reach the private returnResult.
     */
    public static final void onItemClicked(final SelectVariableActivity activity, final SelectVariableModel item) {
        activity.returnResult(item);
    }
    
    public static final void access$updateRecycler(final SelectVariableActivity activity, final List list) {
        activity.updateRecycler(list);
    }
    
    private final String getDocumentId() {
        return (String) documentIdDelegate.getValue();
    }
    
    private final String getFlowId() {
        return (String) flowIdDelegate.getValue();
    }
    
    private final String getScreenTitle() {
        return (String) titleDelegate.getValue();
    }
    
    private final void returnResult(final SelectVariableModel selectVariableModel) {
        final Intent intent = new Intent();
        // The result extra carries a Parcelable made of the tapped row's id and this screen's
        // document id. For example, variable id v1 with document d1 gives
        // SelectVariableResult(varId=v1, docId=d1).
        intent.putExtra("id0s00--089suhdje", selectVariableModel.toResult(getDocumentId()));
        this.navigate(new NavRoute.FinishWithOkResultRoute(intent));
    }
    
    private final void setupSearch() {
        // The search field is a composite view, so the inner EditText is found by a second id, and
        // that inner view receives the watcher.
        final EditText editText = (AppCompatEditText) ((AsEditText) this.findViewCached(SendSlateIds.et_search)).findViewCached(IdRes.et_custom);
        final class SearchQueryListener extends Lambda implements kotlin.jvm.functions.Function1 {
            SearchQueryListener() {
                super(1);
            }

            public final void onQueryChanged(final String query) {
                SelectVariableActivity.this.getViewModel().filterVariables(query);
            }

            @Override
            public Object invoke(final Object o) {
                this.onQueryChanged((String) o);
                return Unit.INSTANCE;
            }
        }
        // Text changes go through a watcher built with a 300 ms delay before the query reaches
        // filterVariables.
        editText.addTextChangedListener(new SimpleTextWithDebounceWatcher(300L, new SearchQueryListener()));
    }

    private final void updateRecycler(final List<SelectVariableModel> list) {
        // An empty list shows the error-style empty layout, copied with a large image, over the
        // root view, and a non-empty list hides it. In both cases the adapter then receives the
        // list.
        EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout$default(this, ActivityExtKt.getRootView(this), list.isEmpty(), EmptyLayoutState.copy$default(EmptyLayoutState.Companion.getErrorState(), 0, 0, 0, ImageSize.EmptyImageSizeLarge.instance, 7, null), false, null, 24, null);
        this.adapter.setItems(list);
    }
    
    @Override
    public void showLoading(final LoadingState mode) {
        final View viewCached = this.findViewCached(SendSlateIds.progress_bar);
        // 0 is View.VISIBLE, and the loading mode argument is ignored.
        viewCached.setVisibility(0);
    }
    
    @Override
    public void hideLoading() {
        final View viewCached = this.findViewCached(SendSlateIds.progress_bar);
        // 8 is View.GONE, so the bar takes no layout space.
        viewCached.setVisibility(8);
    }
    
    // Looks a view up by id once and keeps it for later calls.
    public View findViewCached(final int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    protected SelectVariableViewModel getViewModel() {
        return (SelectVariableViewModel) viewModelDelegate.getValue();
    }
    
    @Override
    public void setupEmptyLayout(final View view, final boolean isEmpty, final EmptyLayoutState emptyState, final boolean showAction, final kotlin.jvm.functions.Function0<Unit> onActionClick) {
        EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout(this, view, isEmpty, emptyState, showAction, onActionClick);
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Toolbar toolbar = (Toolbar) this.findViewCached(SendSlateIds.toolbar);
        this.setupToolbar(toolbar, true, this.getScreenTitle());
        final RecyclerView recyclerView = (RecyclerView) this.findViewCached(SendSlateIds.rv_fields);
        RecyclerViewKt.initWithAdapter$default(recyclerView, this.adapter, null, false, false, 0, 30, null);
        // The filter ignores queries until the first load has stored the items, so anything typed
        // before that shows no change.
        this.setupSearch();
        final class RecyclerUpdater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
            RecyclerUpdater(final SelectVariableActivity activity) {
                // Bound function reference to updateRecycler. The activity is its receiver and is
                // recovered with getBoundReceiver whenever results change.
                super(1, activity, SelectVariableActivity.class, "updateRecycler", "updateRecycler(Ljava/util/List;)V", 0);
            }

            @Override
            public Object invoke(final Object o) {
                this.onItemsChanged((List) o);
                return Unit.INSTANCE;
            }

            public final void onItemsChanged(final List<SelectVariableModel> items) {
                SelectVariableActivity.access$updateRecycler((SelectVariableActivity) getBoundReceiver(), items);
            }
        }
        // Every list placed in results, whether the full load or a filtered subset, goes to
        // updateRecycler.
        this.observeData(this.getViewModel().getResults(), new RecyclerUpdater(this));
        // Starts the placeholder fetch for the flow and document ids taken from the intent.
        this.getViewModel().loadVariables(this.getFlowId(), this.getDocumentId());
    }
    
    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
