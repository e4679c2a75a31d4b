/*
 * Converts input elements into form input items, each paired with a validator and an error text.
 * resolveValidator first builds a regex validator from the element's pattern and validator id.
 * toUiItem then lets multiline, email and phone elements replace the input type, validator or
 * alert. A supplied value wins over the element's default value, and a missing one ends as an
 * empty string.
 */
package app.document.render;

import com.alratia.api_document_manager.entities.EmailElement;
import com.alratia.api_document_manager.entities.MultilineTextElement;
import com.alratia.api_document_manager.entities.PhoneElement;
import com.alratia.api_document_manager.entities.single_line.HtmlFormInputElement;

import app.layoutids.MessageIds;
import app.phone.format.PhoneNumberFormatter;
import app.html.adapter.HtmlErrorText;
import app.core.ui.input.BaseInputItem;
import app.form.HtmlFormInputItem;
import app.form.InputType;
import app.validation2.DigitsOnlyValidator;
import app.validation2.NoRestrictionTextValidator;
import app.validation2.RegexValidator;
import app.validation2.RequiredTextValidator;
import app.validation2.SignatureConverter;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FormInputUiMapper {

    /**
     * A regex validator needs both a known message id for the validator id and a non-null pattern.
     * Otherwise input is unrestricted and the error text keeps its defaults. Every "#" is removed
     * from the pattern, e.g. "#[0-9]+#" becomes "[0-9]+". The same alert object is given to the
     * validator and also returned.
     */
    private static final Pair<SignatureConverter, HtmlErrorText> resolveValidator(String pattern, String automation) {
        Integer messageId = ElementIdLookup.getElementIds().get(automation);
        if (messageId == null || pattern == null) {
            return TuplesKt.to(NoRestrictionTextValidator.INSTANCE, new HtmlErrorText(0, new Object[0], 1, null));
        }
        HtmlErrorText alert = new HtmlErrorText(messageId.intValue());
        return TuplesKt.to(new RegexValidator(StringsKt.replace(pattern, "#", "", false), alert), alert);
    }

    public static final BaseInputItem toUiItem(HtmlFormInputElement htmlFormInputElement, String value, boolean readOnly, boolean submittedForm) {
        InputType inputType;
        Intrinsics.checkNotNullParameter(htmlFormInputElement, "$this$toUiItem");
        inputType = InputType.DefaultInputType.INSTANCE;
        // Newlines are removed rather than replaced by spaces, so "First\nname" becomes
        // "Firstname".
        String placeHolder = StringsKt.replace(htmlFormInputElement.getPlaceHolder() != null ? htmlFormInputElement.getPlaceHolder() : "", "\n", "", false);
        if (value == null) {
            value = htmlFormInputElement.getDefaultValue();
        }
        Pair<SignatureConverter, HtmlErrorText> pairResolveValidator = resolveValidator(htmlFormInputElement.getValidatorRegexp(), htmlFormInputElement.getValidatorId());
        SignatureConverter signatureConverter = pairResolveValidator.component1();
        HtmlErrorText alert = pairResolveValidator.component2();
        // Multiline keeps the resolved validator and alert and changes only the input type.
        if (htmlFormInputElement instanceof MultilineTextElement) {
            inputType = InputType.MultiLineInputType.INSTANCE;
        } else if (htmlFormInputElement instanceof EmailElement) {
            inputType = InputType.EmailInputType.INSTANCE;
            // Email swaps in the required-text validator but keeps the alert returned by
            // resolveValidator.
            signatureConverter = RequiredTextValidator.INSTANCE;
        } else if (htmlFormInputElement instanceof PhoneElement) {
            PhoneElement phoneElement = (PhoneElement) htmlFormInputElement;
            if (phoneElement.isNationalPhoneFormat()) {
                // A bare country code counts as no value
                if (Intrinsics.areEqual(value, "+1")) {
                    value = "";
                }
                // A saved number reads back as the field shows it, without the "+" it was saved with
                value = PhoneNumberFormatter.formatNumber(value, true);
                // In national format the input type, alert and validator are all replaced, so any
                // regex from resolveValidator is discarded.
                inputType = InputType.PasswordInputType.INSTANCE;
                alert = new HtmlErrorText(MessageIds.nationalPhoneError, new Object[0]);
                signatureConverter = DigitsOnlyValidator.INSTANCE;
            } else {
                // Otherwise only the input type and alert change; the resolved validator stays in
                // place.
                inputType = InputType.UrlInputType.INSTANCE;
                alert = new HtmlErrorText(MessageIds.phoneError, new Object[0]);
            }
        }
        String id = htmlFormInputElement.getId();
        if (id == null) {
            id = "";
        }
        String name = htmlFormInputElement.getName();
        if (name == null) {
            name = "";
        }
        Boolean isEnabled = htmlFormInputElement.isEnabled();
        boolean enabled = isEnabled != null ? isEnabled.booleanValue() : false;
        Boolean isRequired = htmlFormInputElement.isRequired();
        boolean required = isRequired != null ? isRequired.booleanValue() : false;
        Boolean isVisible = htmlFormInputElement.isVisible();
        boolean visible = isVisible != null ? isVisible.booleanValue() : false;
        String label = htmlFormInputElement.getTitle();
        if (label == null) {
            label = "";
        }
        // A value still null after the default fallback is stored as "".
        String text = value != null ? value : "";
        return new HtmlFormInputItem(id, name, required, enabled, visible, label, placeHolder, text, null, alert, readOnly, inputType, false, signatureConverter, submittedForm, 4352, null);
    }

}
