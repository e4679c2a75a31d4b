/*
 * A lazy initializer producing the digitsError message. DigitsOnlyValidator runs it through a
 * Lazy, so the message is built on first use and then shared.
 */
package app.validation2;

import app.html.adapter.HtmlErrorText;

import app.core.html.AttrIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DigitsMessageFactory extends Lambda implements Function0 {
    @Override
    public final HtmlErrorText invoke() {
        return new HtmlErrorText(AttrIds.digitsError);
    }

    DigitsMessageFactory() {
        super(0);
    }

    public static final DigitsMessageFactory INSTANCE = new DigitsMessageFactory();
}
