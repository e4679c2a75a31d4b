/*
 * Accepts empty text, text made only of digits, or a valid phone number. The error message comes
 * from one shared Lazy held by the single instance.
 */
package app.validation2;

import android.text.TextUtils;

import app.file.StringUtilsKt;
import app.html.adapter.HtmlErrorText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text could be empty or a number of digits or a phone number
 */
public final class DigitsOnlyValidator extends SignatureConverter {
    private DigitsOnlyValidator() {
    }

    @Override
    public boolean matchesText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        boolean valid;
        // empty text is valid
        if (!TextUtils.isDigitsOnly(text) && !StringUtilsKt.isValidPhoneNumber(text)) {
            // Text that is neither all digits nor a phone number is valid only when it is empty.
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

    private final static Lazy lazyErrorText;

    public static final DigitsOnlyValidator INSTANCE;

    static {
        DigitsOnlyValidator instance = new DigitsOnlyValidator();
        INSTANCE = instance;
        // The message itself is built on the first buildTarget call, not here.
        lazyErrorText = LazyKt.lazy(DigitsMessageFactory.INSTANCE);
    }
}
