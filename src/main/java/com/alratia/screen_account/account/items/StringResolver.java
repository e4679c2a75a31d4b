/*
 * Looks up string resources by id as a one-argument Kotlin function. The typed invoke returns the
 * string after a non-null check, and the generic invoke unboxes a Number id and passes it to the
 * typed one.
 */
package com.alratia.screen_account.account.items;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringResolver extends Lambda implements Function1 {
    final Resources resources;

    StringResolver(Resources resources) {
        super(1);
        this.resources = resources;
    }

    public final String invoke(int resStr) {
        String string = resources.getString(resStr);
        Intrinsics.checkNotNullExpressionValue(string, "res.getString(resStr)");
        return string;
    }

    @Override public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }

}
