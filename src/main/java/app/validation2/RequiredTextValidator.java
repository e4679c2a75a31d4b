/*
 * Accepts empty text or text that passes isValidEmail. The single instance hands out one message,
 * built lazily from RequiredMessageFactory.
 */
package app.validation2;

import app.file.StringUtilsKt;
import app.html.adapter.HtmlErrorText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text could be empty or an email address
 */
public final class RequiredTextValidator extends SignatureConverter {
    private RequiredTextValidator() {
    }

    @Override
    public boolean matchesText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        boolean valid;
        // empty text is valid
        if (!StringUtilsKt.isValidEmail(text)) {
            // Text that fails the email check passes only when empty: "" is valid and "abc" is
            // not.
            valid = text.length() == 0;
        } else {
            valid = true;
        }

        return valid;
    }

    @Override
    public HtmlErrorText buildTarget() {
        return (HtmlErrorText) lazyErrorText.getValue();
    }

    private static final Lazy lazyErrorText;

    public static final RequiredTextValidator INSTANCE;

    static {
        RequiredTextValidator instance = new RequiredTextValidator();
        INSTANCE = instance;
        lazyErrorText = LazyKt.lazy(RequiredMessageFactory.INSTANCE);
    }
}
