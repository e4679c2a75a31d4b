/*
 * Builds an invalid ErrorState carrying the numberError message. DecimalRangeValidator wraps it in
 * a Lazy, so each validator creates it at most once and returns that same object for every
 * malformed number.
 */
package app.validation2;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;

import app.core.html.AttrIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InvalidNumberFactory extends Lambda implements Function0 {
    @Override
    public final ErrorState invoke() {
        return new ErrorState(
                new HtmlErrorText(AttrIds.numberError),
                false
        );
    }

    InvalidNumberFactory() {
        super(0);
    }

    public static final InvalidNumberFactory INSTANCE = new InvalidNumberFactory();
}
