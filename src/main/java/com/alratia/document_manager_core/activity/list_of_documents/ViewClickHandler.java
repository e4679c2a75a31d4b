/*
 * Handles clicks on the info banner by hiding the tapped view with an animation, using the
 * helper's default settings. The handler holds no state, so the single shared instance serves
 * every activity.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import android.view.View;

import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ViewClickHandler extends Lambda implements Function1 {
    public static final ViewClickHandler INSTANCE = new ViewClickHandler();

    ViewClickHandler() {
        super(1);
    }

    public final void invoke(View view) {
        ViewExtKt.hideAnimate$default(view, null, 0L, null, 7, null);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
