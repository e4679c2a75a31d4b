/*
 * Supplies a form input's edited text as its comparable string and prefixes text inputs with a
 * plus sign.
 */
package app.table.cell;

import app.form.HtmlFormInputItem;
import app.validation.field.StringField;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrefixedTextCell extends StringField {
    private final HtmlFormInputItem data;

    public PrefixedTextCell(HtmlFormInputItem htmlFormInputItem) {
        super(htmlFormInputItem);
        Intrinsics.checkNotNullParameter(htmlFormInputItem, "data");
        this.data = htmlFormInputItem;
    }

    @Override
    public String getComparableValue(boolean z) {
        HtmlFormInputItem htmlFormInputItem = this.data;
        if (StringsKt.isBlank(htmlFormInputItem.getChangedContent())) {
            return null;
        }
        // For a text input, "123" becomes "+123". Other inputs return their content unchanged, and
        // blank content has already returned null above.
        return (!htmlFormInputItem.isTextInput() || StringsKt.isBlank(htmlFormInputItem.getChangedContent())) ? htmlFormInputItem.getChangedContent() : "+" + htmlFormInputItem.getChangedContent();
    }
}
