/*
 * Validation step for a matrix item. DefaultRowValidator decides validity, and the item's
 * SelectionType code supplies the error text, so Rows and AllRows items carry different messages.
 */
package app.htmltable.matrix;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.html.adapter.ValueConverter;
import app.validation2.DefaultRowValidator;

/**
 * Validates a matrix item and maps the result to an error state.
 */
public final class HtmlMatrixResultMapper implements ValueConverter<HtmlMatrixItem, ErrorState> {

    public static final HtmlMatrixResultMapper INSTANCE = new HtmlMatrixResultMapper();

    private HtmlMatrixResultMapper() {
    }

    @Override
    public ErrorState convert(HtmlMatrixItem value) {
        boolean isValid = DefaultRowValidator.INSTANCE.convert(value).isValid();
        // The text is built whether or not the item is valid; isValid travels next to it in the
        // ErrorState.
        return new ErrorState(new HtmlErrorText(value.getRequiredType().getCode()), isValid);
    }
}
