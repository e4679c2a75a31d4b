/*
 * The required-field check that the other validators fall back to. The result always carries the
 * requiredError message. It is invalid only when the field is unselected, allows empty, is fully
 * enabled, is not loading, is interactive, and isEnabledValue reports false.
 */
package app.validation2;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.html.adapter.HtmlField;
import app.html.adapter.ValueConverter;

import app.core.html.AttrIds;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultRowValidator implements ValueConverter<HtmlField, ErrorState> {
    private DefaultRowValidator() {
    }

    @Override
    public ErrorState convert(HtmlField field) {
        Intrinsics.checkNotNullParameter(field, "value");
        boolean valid = true;

        if (! field.isSelected()
                && field.isEmptyAllowed()
                && field.isEnabledAll()
        ) {
            // Loading or non-interactive fields pass regardless of their value.
            if (field.isLoading() || ! field.isInteractive()) {
                valid = true;
            } else {
                valid = field.isEnabledValue();
            }
        }

        return new ErrorState(new HtmlErrorText(AttrIds.requiredError), valid);
    }

    public static final DefaultRowValidator INSTANCE;

    static {
        DefaultRowValidator instance = new DefaultRowValidator();
        INSTANCE = instance;
    }
}
