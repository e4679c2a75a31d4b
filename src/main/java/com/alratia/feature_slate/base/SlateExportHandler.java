/*
 * Callback that openSlateActionsList hands to FlowIdValidator, taking a flow id and a slate id and
 * opening the actions sheet for the captured slate. It fills the fragment's shared ActionAdapter
 * with the items FlowItemsProvider builds for the slate. It then attaches a
 * SlateExportResultHandler that handles a pick and dismisses the sheet, and shows the sheet in the
 * fragment's child fragment manager.
 */
package com.alratia.feature_slate.base;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.utils_android.ext.DialogKt;

import app.dialog.RecyclerSheet;
import app.list.diff.DiffAdapter;
import app.privavio.FlowItemsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SlateExportHandler extends Lambda implements Function2 {
    final Slate slate;

    SlateExportHandler(AbstractSlateListFragment fragment, Slate slate) {
        super(2);
        this.fragment = fragment;
        this.slate = slate;
    }


    public final void shareSlate(String flowId, String slateId) {
        Intrinsics.checkNotNullParameter(flowId, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(slateId, "<anonymous parameter 1>");

        // The sheet is built around the shared adapter, so whatever it shows comes from the items
        // set below.
        DiffAdapter sharedState = this.fragment.getSharedState();

        RecyclerSheet sheet = new RecyclerSheet<>(this.slate.getName(), true, sharedState);

        FlowItemsProvider itemsProvider = AbstractSlateListFragment.viewModelOf(this.fragment);

        List navItems = itemsProvider.createItems(this.slate);

        // The items and the click listener are set on the shared adapter each time, replacing
        // those of any earlier sheet.
        sharedState.setItems(navItems);

        SlateExportResultHandler callback = new SlateExportResultHandler(sheet, this);
        sharedState.setClickListenerValue(callback);

        DialogKt.show(sheet, this.fragment.getChildFragmentManager());

    }

    @Override
    public Object invoke(Object first, Object second) {
        shareSlate((String) first, (String) second);
        return Unit.INSTANCE;
    }

    final AbstractSlateListFragment fragment;

}
