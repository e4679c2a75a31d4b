package com.alratia.screen_send_slate.choose_variable;

import androidx.lifecycle.t;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_send_slate.assign_role_fragment.AssignRoleRepository;

import app.rx.extensions.Debouncer;

import f.b.f_2;

import i.c0.d.l_2;
import i.i0.o;
import i.w;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SelectVariableViewModel extends BaseViewModel {
    /**
     * Null until the first load completes. It always holds the full unfiltered list, so every
     * filter starts from all variables rather than from the previous filtered result.
     */
    private List<SelectVariableModel> items;
    private final t<List<SelectVariableModel>> results;
    private final Debouncer searchDebouncer;
    private final AssignRoleRepository rolesInteractor;
    
    public SelectVariableViewModel(final AssignRoleRepository rolesInteractor) {
        this.rolesInteractor = rolesInteractor;
        this.results = new t<>();
        this.searchDebouncer = new Debouncer(0L, null, 3, null);
    }
    
    public static final List getItems(final SelectVariableViewModel selectVariableViewModel) {
        return selectVariableViewModel.items;
    }
    
    public static final void setItems(final SelectVariableViewModel selectVariableViewModel, final List items) {
        selectVariableViewModel.items = items;
    }
    
    public final t<List<SelectVariableModel>> getResults() {
        return this.results;
    }
    
    /**
     * Each call replaces the stored list and publishes it unfiltered, so a search that was already
     * active stops applying until the query changes again.
     */
    public final void loadVariables(final String flowId, final String documentId) {
        final f_2 variables = this.rolesInteractor.getDocumentPlaceholders(flowId, documentId).I(PlaceholderMapper.INSTANCE);
        final class VariablesLoadedListener extends l_2 implements i.c0.c.l_2 {
            VariablesLoadedListener() {
                super(1);
            }

            public final void onLoaded(final List<SelectVariableModel> list) {
                SelectVariableViewModel.setItems(SelectVariableViewModel.this, list);
                SelectVariableViewModel.this.getResults().m(list);
            }

            @Override
            public Object invoke(final Object o) {
                this.onLoaded((List) o);
                return w.a;
            }
        }
        this.subscribeWithLoading(variables, new VariablesLoadedListener());
    }
    
    public final void filterVariables(final String name) {
        final class FilterTask extends l_2 implements i.c0.c.a {
            FilterTask() {
                super(0);
            }

            public final void filter() {
                final Iterable iterable = SelectVariableViewModel.getItems(SelectVariableViewModel.this);
                // Before the load finishes there is nothing to filter, and the query is dropped
                // rather than queued.
                if (iterable != null) {
                    // A blank query shows every variable again.
                    if (o.q(name)) {
                        ((t) SelectVariableViewModel.this.getResults()).p(iterable);
                    } else {
                        // Matches keep the order of the loaded list.
                        final Collection collection = new ArrayList<>();
                        for (final Object item : iterable) {
                            if (o.F(((SelectVariableModel) item).getTitle(), name, false, 2, null)) {
                                collection.add(item);
                            }
                        }
                        ((t) SelectVariableViewModel.this.getResults()).p(collection);
                    }
                }
            }

            @Override
            public Object e() {
                this.filter();
                return w.a;
            }
        }
        // The debouncer may drop a pending filter when a newer query arrives, so only the latest
        // query is applied.
        this.searchDebouncer.run(new FilterTask());
    }
}
