/*
 * Base for form items the user types into: a subclass supplies getInputParams, which getInputType
 * passes straight through, and the title doubles as the subtitle. Whether empty input is allowed
 * follows the required flag, and skipping a required field is always reported as not allowed.
 */
package app.core.ui.input;

import app.form.HtmlFormItem;
import app.form.InputType;

/**
 * Form item typed by the user. The input settings come from getInputParams.
 */
public abstract class BaseInputItem extends HtmlFormItem {

    public BaseInputItem(boolean isInteractive, boolean isRequired) {
        super(isInteractive, isRequired);
    }

    public abstract InputType getInputParams();

    @Override
    public InputType getInputType() {
        return getInputParams();
    }

    /**
     * The field's caption is its title; the text under the field is getLabel2.
     */
    @Override
    public String getSubtitle() {
        return getTitle();
    }

    @Override
    public boolean isEmptyAllowed() {
        return isRequired();
    }

    public boolean getCanSkipRequired() {
        return false;
    }

    public void setCanSkipRequired(boolean canSkipRequired) {
    }
}
