/*
 * Wraps one choice option as a string field whose comparable value is the option's label.
 * Visibility and enablement updates also touch the parent choice field.
 */
package app.table.cell;

import app.choice.ChoiceUiOption;
import app.html.adapter.HtmlField;
import app.html.choice.HtmlChoiceUiItem;
import app.validation.field.StringField;

import kotlin.jvm.internal.Intrinsics;

public final class TextCell extends StringField {
    private final ChoiceUiOption data;
    private final HtmlChoiceUiItem fieldData;

    public TextCell(ChoiceUiOption choiceUiOption, HtmlChoiceUiItem htmlChoiceUiItem) {
        super(choiceUiOption);
        Intrinsics.checkNotNullParameter(choiceUiOption, "data");
        Intrinsics.checkNotNullParameter(htmlChoiceUiItem, "fieldData");
        this.data = choiceUiOption;
        this.fieldData = htmlChoiceUiItem;
    }

    @Override
    protected void applyVisible(boolean z) {
        super.applyVisible(z);
        HtmlField htmlField = this.fieldData;
        // The parent's visibility is copied from its current enabled state, and z only reaches the
        // base class.
        htmlField.setVisible(htmlField.isEnabled());
    }

    @Override
    protected void applyEnabled(boolean z) {
        super.applyEnabled(z);
        HtmlField htmlField = this.fieldData;
        // Likewise, the parent's enabled state is copied from its visibility rather than from z.
        htmlField.setEnabled(htmlField.isVisible());
    }

    @Override
    public String getComparableValue(boolean z) {
        return this.data.getLabel();
    }
}
