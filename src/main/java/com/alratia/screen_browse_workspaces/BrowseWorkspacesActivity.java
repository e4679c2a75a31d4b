/*
 * Wires a RecyclerView to OrganizationAdapter, row taps to the view model's selectOrganization,
 * and the organizations LiveData to the adapter, then starts the first load. The view model comes
 * from Koin, scoped to this activity, on the first getViewModel call.
 */
package com.alratia.screen_browse_workspaces;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.organization.local.OrganizationLocal;
import app.ui.base.ViewModelActivity;

import com.alratia.screen_browse_workspaces.adapter.OrganizationAdapter;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Workspace picker: lists the workspaces, and a tap on one joins or switches to it.
 */
public final class BrowseWorkspacesActivity extends ViewModelActivity<BrowseWorkspaceViewModel> {
    private final int layoutId = BrowseWorkspaceLayouts.screenLayout;
    /**
     * Lazy, so Koin resolves the view model only on first use; later calls return the same
     * instance.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new Function0<BrowseWorkspaceViewModel>() {
        @Override
        public BrowseWorkspaceViewModel invoke() {
            return (BrowseWorkspaceViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(BrowseWorkspacesActivity.this, Reflection.getOrCreateKotlinClass(BrowseWorkspaceViewModel.class), null, null);
        }
    });
    private final OrganizationAdapter adapter = new OrganizationAdapter();

    @Override
    protected BrowseWorkspaceViewModel getViewModel() {
        return (BrowseWorkspaceViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = (RecyclerView) this.findViewById(BrowseWorkspaceIds.rvWorkspaces);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.adapter);
        this.adapter.setClickListener(new Function1<OrganizationLocal, Unit>() {
            @Override
            public Unit invoke(OrganizationLocal organization) {
                BrowseWorkspacesActivity.this.getViewModel().selectOrganization(organization);
                return Unit.INSTANCE;
            }
        });
        // LiveData hands its latest value to a new observer, so a list loaded earlier is still
        // delivered here, and each later post reaches the adapter with the same true flag.
        this.observeData(this.getViewModel().getOrganizations(), new Function1<List<OrganizationLocal>, Unit>() {
            @Override
            public Unit invoke(List<OrganizationLocal> organizations) {
                BrowseWorkspacesActivity.this.adapter.addItems(organizations, true);
                return Unit.INSTANCE;
            }
        });
        // Runs on every onCreate, including after a configuration change, since nothing here
        // checks whether organizations already holds a list. A list already held is shown first,
        // and the reloaded list follows it.
        this.getViewModel().loadOrganizations();
    }
}
