/*
 * Adapts a Kotlin one-argument function to an Android click listener. Each click passes the
 * clicked view to the function, and whatever the function returns is ignored.
 */
package com.alratia.screen_electronic_consent;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class ConsentClickListener implements android.view.View.OnClickListener {
    private final Function1 callback;

    ConsentClickListener(Function1 callback) {
        this.callback = callback;
    }

    public final void onClick(View view) {
        this.callback.invoke(view);
    }
}
