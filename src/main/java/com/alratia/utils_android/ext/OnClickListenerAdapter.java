/*
 * Adapts a Kotlin function taking a View into a View.OnClickListener and passes each clicked view
 * straight to the function; ChipKt uses it for close-icon clicks.
 */
package com.alratia.utils_android.ext;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class OnClickListenerAdapter implements View.OnClickListener {

    private final Function1<? super View, Unit> listener;

    OnClickListenerAdapter(Function1<? super View, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullExpressionValue(listener.invoke(it), "invoke(...)");
    }
}
