/*
 * Click handler for the slate actions sheet. A picked item that is a StatusItem is passed,
 * together with the slate from the owning SlateExportHandler, to the fragment's handleSlateAction;
 * any other NavItem triggers no action. The sheet is dismissed in both cases.
 */
package com.alratia.feature_slate.base;

import com.alratia.apiairslate.models.entities.privavio.Slate;

import app.actions.ui.NavItem;
import app.dialog.RecyclerSheet;
import app.signing.status.StatusItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SlateExportResultHandler extends Lambda implements Function1 {
    final SlateExportHandler handler;

    SlateExportResultHandler(RecyclerSheet sheet, SlateExportHandler handler) {
        super(1);
        this.sheet = sheet;
        this.handler = handler;
    }

    public final void onItemSelected(NavItem navItem) {
        Intrinsics.checkNotNullParameter(navItem, "action");

        // The cast gives null for a NavItem that is not a StatusItem, and such an item is skipped.
        StatusItem statusItem = navItem instanceof StatusItem ? (StatusItem) navItem : null;
        if (statusItem != null) {
            AbstractSlateListFragment obj = this.handler.fragment;
            Slate slate = this.handler.slate;
            AbstractSlateListFragment.handleShareAction(obj, (StatusItem) statusItem, slate);
        }

        // Dismissal runs after the action call has returned.
        RecyclerSheet sheet = this.sheet;
        sheet.dismiss();
    }

    @Override
    public Object invoke(Object t) {
        onItemSelected((NavItem) t);
        return Unit.INSTANCE;
    }

    final RecyclerSheet sheet;

}
