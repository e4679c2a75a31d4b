/*
 * Loads a document's placeholders, keeps them as the full list, and publishes either that list or
 * a name-filtered subset through results. Filtering does nothing until a load has stored the list,
 * because the filter skips while items is null. Each filter request goes through a debouncer built
 * with a 300 ms delay and the main dispatcher, and it posts a new list. The loaded list is set
 * directly.
 */
package com.alratia.screen_send_slate.choose_variable;

import androidx.lifecycle.MutableLiveData;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_send_slate.assign_role_fragment.AssignRoleRepository;

import app.rx.extensions.Debouncer;

import io.reactivex.Single;

import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SelectVariableViewModel extends BaseViewModel {
    /**
     * Null until the first load succeeds. After that it is the unfiltered source for every search.
     */
    private List<SelectVariableModel> items;
    private final MutableLiveData<List<SelectVariableModel>> results;
    private final Debouncer searchDebouncer;
    private final AssignRoleRepository rolesInteractor;
    
    public SelectVariableViewModel(final AssignRoleRepository rolesInteractor) {
        this.rolesInteractor = rolesInteractor;
        this.results = new MutableLiveData<>();
        this.searchDebouncer = new Debouncer(300L, kotlinx.coroutines.Dispatchers.getMain());
    }
    
    /**
     * These static accessors let the nested lambdas read and replace the private list.
     */
    public static final List getItems(final SelectVariableViewModel selectVariableViewModel) {
        return selectVariableViewModel.items;
    }
    
    public static final void setItems(final SelectVariableViewModel selectVariableViewModel, final List items) {
        selectVariableViewModel.items = items;
    }
    
    public final MutableLiveData<List<SelectVariableModel>> getResults() {
        return this.results;
    }
    
    public final void loadVariables(final String flowId, final String documentId) {
        // The fetched placeholders are mapped to row models before they reach the listener.
        final Single variables = this.rolesInteractor.getDocumentPlaceholders(flowId, documentId).map(PlaceholderMapper.INSTANCE);
        final class VariablesLoadedListener extends Lambda implements kotlin.jvm.functions.Function1 {
            VariablesLoadedListener() {
                super(1);
            }

            public final void onLoaded(final List<SelectVariableModel> list) {
                // Stores the full list before publishing it, so a later search filters this load
                // rather than an older one.
                SelectVariableViewModel.setItems(SelectVariableViewModel.this, list);
                // setValue must be called on the main thread, unlike the postValue used by
                // filtering.
                SelectVariableViewModel.this.getResults().setValue(list);
            }

            @Override
            public Object invoke(final Object o) {
                this.onLoaded((List) o);
                return Unit.INSTANCE;
            }
        }
        // The Single is converted to an Observable for the base class helper.
        this.subscribeWithLoading(variables.toObservable(), new VariablesLoadedListener());
    }
    
    public final void filterVariables(final String name) {
        final class FilterTask extends Lambda implements kotlin.jvm.functions.Function0 {
            FilterTask() {
                super(0);
            }

            public final void filter() {
                final Iterable iterable = SelectVariableViewModel.getItems(SelectVariableViewModel.this);
                // Queries that arrive before the load finishes are dropped, not queued.
                if (iterable != null) {
                    // A blank query shows every variable again.
                    if (StringsKt.isBlank(name)) {
                        ((MutableLiveData) SelectVariableViewModel.this.getResults()).postValue(iterable);
                    } else {
                        final Collection collection = new ArrayList<>();
                        for (final Object item : iterable) {
                            // Case-sensitive substring match on the title. For example, "Name"
                            // matches "First Name" but not "first name".
                            if (StringsKt.contains(((SelectVariableModel) item).getTitle(), name, false)) {
                                collection.add(item);
                            }
                        }
                        ((MutableLiveData) SelectVariableViewModel.this.getResults()).postValue(collection);
                    }
                }
            }

            @Override
            public Object invoke() {
                this.filter();
                return Unit.INSTANCE;
            }
        }
        // Each call hands the debouncer a new task that captures this call's query.
        this.searchDebouncer.run(new FilterTask());
    }
}
