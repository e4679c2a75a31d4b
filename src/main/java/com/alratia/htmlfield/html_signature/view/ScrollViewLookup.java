/*
 * Function0 passed to the Kotlin lazy in MivaRenView. Each invoke finds the scroll_view child in
 * the owner's inflated view and casts it to ScrollView, so the layout must be inflated before the
 * first call.
 */
package com.alratia.htmlfield.html_signature.view;

import android.view.View;
import android.widget.ScrollView;

import app.common.html.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScrollViewLookup extends Lambda<ScrollView> implements Function0<ScrollView> {
    final MivaRenView owner;

    ScrollViewLookup(MivaRenView mivaRenView) {
        super(0);
        this.owner = mivaRenView;
    }

    @Override
    public final ScrollView invoke() {
        View view = MivaRenView.getViewOf(this.owner).findViewById(ViewIds.scroll_view);
        return (ScrollView) view;
    }
}
