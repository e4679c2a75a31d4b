/*
 * Lazily formats a max-date timestamp with the given pattern for an error message. invoke asserts
 * the date is non-null and throws otherwise, so it must only be evaluated after the bound is known
 * to exist.
 */
package app.document.render;

import app.datetime.DateTimeUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MaxDateFormatter extends Lambda<String> implements Function0<String> {
    final Long date;
    final String pattern;

    MaxDateFormatter(final Long l, final String str) {
        super(0);
        this.date = l;
        this.pattern = str;
    }

    @Override
    public final String invoke() {
        Long l = this.date;
        Intrinsics.checkNotNull(l);
        return DateTimeUtilsKt.formatDate$default(l, this.pattern, null, 4, null);
    }
}
