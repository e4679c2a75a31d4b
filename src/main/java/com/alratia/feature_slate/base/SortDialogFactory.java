/*
 * Builds the adapter for the sort sheet, filled with the screen types from FlowMenus. A single
 * shared instance serves as the lazy initializer in SortableSlateListFragment, so each fragment
 * builds its adapter once.
 */
package com.alratia.feature_slate.base;

import app.flows2.FlowMenus;
import app.privavio.FlowListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SortDialogFactory extends Lambda<FlowListAdapter> implements Function0<FlowListAdapter> {
    public static final SortDialogFactory instance = new SortDialogFactory();

    SortDialogFactory() {
        super(0);
    }

    @Override
    public final FlowListAdapter invoke() {
        FlowListAdapter adapter = new FlowListAdapter();
        adapter.setItems(FlowMenus.INSTANCE.getScreenTypes());
        return adapter;
    }
}
