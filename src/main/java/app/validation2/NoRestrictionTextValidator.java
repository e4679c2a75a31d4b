/*
 * A text validator that accepts any string. buildTarget returns one shared textError message,
 * created when the class loads, but no match ever fails.
 */
package app.validation2;

import app.html.adapter.HtmlErrorText;

import app.core.html.AttrIds;

import kotlin.jvm.internal.Intrinsics;

public final class NoRestrictionTextValidator extends SignatureConverter {
    private NoRestrictionTextValidator() {
    }

    @Override
    public boolean matchesText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return true;
    }

    @Override
    public HtmlErrorText buildTarget() {
        return errorText;
    }

    private static final HtmlErrorText errorText;

    public static final NoRestrictionTextValidator INSTANCE;

    static {
        NoRestrictionTextValidator instance = new NoRestrictionTextValidator();
        INSTANCE = instance;
        errorText = new HtmlErrorText(AttrIds.textError);
    }
}
