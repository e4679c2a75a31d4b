/*
 * A lazy initializer producing an HtmlErrorText with the emailError id. RequiredTextValidator
 * builds it once on first use and then shares it.
 */
package app.validation2;

import app.html.adapter.HtmlErrorText;

import app.core.html.AttrIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RequiredMessageFactory extends Lambda implements Function0 {
    @Override
    public final HtmlErrorText invoke() {
        return new HtmlErrorText(AttrIds.emailError);
    }

    RequiredMessageFactory() {
        super(0);
    }

    public static final RequiredMessageFactory INSTANCE = new RequiredMessageFactory();
}
