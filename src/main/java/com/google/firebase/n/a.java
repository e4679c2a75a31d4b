/*
 * Provider that defers creating g_2 until get() is called, using the Context captured at creation;
 * each get repeats the g_2.a call.
 */
package com.google.firebase.n;

import android.content.Context;

final class a implements com.google.firebase.o.b_2<g_2> {
    private final Context a;

    private a(Context context) {
        this.a = context;
    }

    public static com.google.firebase.o.b_2<g_2> a(Context context) {
        return new a(context);
    }

    @Override
    public g_2 get() {
        return g_2.a(this.a);
    }
}
