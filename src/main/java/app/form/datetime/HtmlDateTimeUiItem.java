/*
 * Holds a date or time form field: its fixed settings, a validator, and the one value that
 * changes, the picked instant. setTime is the path for changes: it stores the instant, records it
 * as changed content and rebinds the attached view. getItems sends that instant as a string under
 * the field name. validateState hands the whole item to the validator, which returns the error
 * state.
 */
package app.form.datetime;

import app.form.HtmlFormItem;
import app.form.HtmlFormView;
import app.form.InputType;
import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.html.adapter.ValueConverter;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Form item for a date or time input. The picked instant is kept in milliseconds in time, which
 * stays null until a date is picked or given.
 */
public final class HtmlDateTimeUiItem extends HtmlFormItem {
    /**
     * getKey returns this id, but the submitted value goes under name, so the two may differ.
     */
    private final String id;
    private final String name;
    private final boolean initialAvailability;
    private final boolean initialVisibility;
    private final boolean isRequired;
    private final String title;
    private final String placeHolder;
    private final HtmlErrorText subtitle;
    private final boolean isReadOnly;
    private final InputType inputParams;
    private final ValueConverter<HtmlDateTimeUiItem, ErrorState> validator;
    /**
     * The only mutable field. Null means nothing is picked; isEnabledValue then reports no value
     * and getItems sends an empty string.
     */
    private Long time;
    /**
     * Optional bounds that are null when absent. This class only exposes them through getters and
     * never checks time against them.
     */
    private final Long minDate;
    private final Long maxDate;
    private final String dateFormat;
    private final boolean isTableItem;
    private final boolean submittedForm;

    public HtmlDateTimeUiItem(String id, String name, boolean initialAvailability, boolean initialVisibility,
            boolean isRequired, String title, String placeHolder, HtmlErrorText subtitle, boolean isReadOnly,
            InputType inputParams, ValueConverter<HtmlDateTimeUiItem, ErrorState> validator, Long time, Long minDate,
            Long maxDate, String dateFormat, boolean isTableItem, boolean submittedForm) {
        super(initialVisibility, initialAvailability);
        // The nullable parameters time, minDate and maxDate are not checked and may be null; every
        // other reference must not be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(inputParams, "inputParams");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        this.id = id;
        this.name = name;
        this.initialAvailability = initialAvailability;
        this.initialVisibility = initialVisibility;
        this.isRequired = isRequired;
        this.title = title;
        this.placeHolder = placeHolder;
        this.subtitle = subtitle;
        this.isReadOnly = isReadOnly;
        this.inputParams = inputParams;
        this.validator = validator;
        this.time = time;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.dateFormat = dateFormat;
        this.isTableItem = isTableItem;
        this.submittedForm = submittedForm;
    }

    // Bit 0x8000 of mask selects the default for isTableItem.
    public HtmlDateTimeUiItem(String id, String name, boolean initialAvailability, boolean initialVisibility,
            boolean isRequired, String title, String placeHolder, HtmlErrorText subtitle, boolean isReadOnly,
            InputType inputParams, ValueConverter<HtmlDateTimeUiItem, ErrorState> validator, Long time, Long minDate,
            Long maxDate, String dateFormat, boolean isTableItem, boolean submittedForm, int mask,
            DefaultConstructorMarker marker) {
        // Only bit 0x8000 is read: when it is set, isTableItem becomes false whatever was passed,
        // and every other argument goes through as given.
        this(id, name, initialAvailability, initialVisibility, isRequired, title, placeHolder, subtitle, isReadOnly,
                inputParams, validator, time, minDate, maxDate, dateFormat, (mask & 0x8000) != 0 ? false : isTableItem,
                submittedForm);
    }

    public final Long getTime() {
        return this.time;
    }

    /**
     * Also stores the time as the changed content, so the form sees the field as edited, and
     * rebinds the attached view, if any, so it shows the new time.
     */
    public final void setTime(Long time) {
        // The field is set before the view is rebound, so a view that reads getTime while binding
        // gets the new value. For example, setTime(86400000L) records "86400000" as changed
        // content, and setTime(null) records an empty string.
        this.time = time;
        setChangedContent(time != null ? String.valueOf(time.longValue()) : "");
        HtmlFormView view = getHtmlFormView();
        // With no view attached, the call only updates the stored value and the changed content.
        if (view != null) {
            view.bind(this);
        }
    }

    public final Long getMinDate() {
        return this.minDate;
    }

    public final Long getMaxDate() {
        return this.maxDate;
    }

    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlaceHolder() {
        return this.placeHolder;
    }

    public final boolean isRequired() {
        return this.isRequired;
    }

    public final boolean isTableItem() {
        return this.isTableItem;
    }

    public final boolean getSubmittedForm() {
        return this.submittedForm;
    }

    public final ValueConverter<HtmlDateTimeUiItem, ErrorState> getValidator() {
        return this.validator;
    }

    @Override
    public InputType getInputType() {
        return this.inputParams;
    }

    @Override
    public HtmlErrorText getLabel2() {
        return this.subtitle;
    }

    @Override
    public String getKey() {
        return this.id;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSubtitle() {
        // The line under the title is the placeholder; the field named subtitle holds error text
        // and is returned by getLabel2.
        return this.placeHolder;
    }

    @Override
    public boolean isEnabledValue() {
        return this.time != null;
    }

    @Override
    public boolean isEmptyAllowed() {
        return this.isRequired;
    }

    @Override
    public boolean isReadOnly() {
        return this.isReadOnly;
    }

    /**
     * Sends the picked time in milliseconds under the field name, or "" when nothing is picked.
     */
    @Override
    public Pair<String, Object> getItems() {
        Long time = this.time;
        // Uses the same String.valueOf form as setTime, so a field named due that holds 5000 sends
        // ("due", "5000").
        return TuplesKt.to(this.name, time != null ? String.valueOf(time.longValue()) : "");
    }

    @Override
    public int getTypeId() {
        return 13;
    }

    @Override
    public ErrorState validateState() {
        // The whole item is passed, so the converter can read the time and every setting as they
        // are at the moment of the call.
        return this.validator.convert(this);
    }

    @Override
    public String toString() {
        return "HtmlDateTimeUiItem(id=" + this.id + ", name=" + this.name + ", title=" + this.title + ", time="
                + this.time + ", dateFormat=" + this.dateFormat + ")";
    }
}
