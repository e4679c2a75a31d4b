/*
 * Holds the state of one numeric form field: fixed settings such as key, name, title, validator
 * and input type, plus the two mutable texts initialContent and changedContent. The view writes
 * changedContent through setChangedContent, getItems turns it into the submitted name/value pair,
 * and validateState hands the whole item to the DecimalRangeValidator. copy rebuilds the item by
 * passing through copyWithDefaults$default into create, where each mask bit chooses between this
 * item's current value and the passed argument.
 */
package app.form.number;

import app.core.ui.input.BaseInputItem;
import app.form.HtmlFormItem;
import app.form.InputType;
import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.validation2.DecimalRangeValidator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

public final class HtmlNumberItem extends BaseInputItem {
    private final boolean tableItem;
    private final String placeHolder;
    /**
     * Edited text, and the only value read by getItems and isEnabledValue; it starts equal to
     * initialContent when the defaulting constructor gets bit 0x400.
     */
    private String changedContent;
    private final InputType inputParams;
    private final String id;
    private final boolean hasTotal;
    private final HtmlErrorText subtitle;
    private String initialContent;

    private final boolean required;
    private final String title;
    private final boolean initialAvailable;
    private final int typeId;
    private final String name;
    private final boolean initialVisible;
    private final DecimalRangeValidator validator;
    private final boolean readOnly;

    public HtmlNumberItem(String id, HtmlErrorText subtitle, InputType inputParams, String name, String title, boolean isRequired, boolean initialAvailability, boolean initialVisibility, DecimalRangeValidator validator, String initialContent, String changedContent, boolean hasTotal, String placeHolder, boolean isTableItem, boolean isReadOnly) {
        // Visibility and availability also go to BaseInputItem; the copies kept in this class are
        // what copyWithDefaults$default reads for bits 64 and 128.
        super(initialVisibility, initialAvailability);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(inputParams, "inputParams");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(initialContent, "initialContent");
        Intrinsics.checkNotNullParameter(changedContent, "changedContent");
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        this.id = id;
        this.subtitle = subtitle;
        this.inputParams = inputParams;
        this.name = name;
        this.title = title;
        this.required = isRequired;
        this.initialAvailable = initialAvailability;
        this.initialVisible = initialVisibility;
        this.validator = validator;
        this.initialContent = initialContent;
        this.changedContent = changedContent;
        this.hasTotal = hasTotal;
        this.placeHolder = placeHolder;
        this.tableItem = isTableItem;
        this.readOnly = isReadOnly;
        // typeId is the same for every instance; no constructor argument sets it.
        this.typeId = 20;
    }

    // Default arguments: bit 0x400 takes changedContent from initialContent, bit 0x800 makes hasTotal false
    public HtmlNumberItem(String id, HtmlErrorText subtitle, InputType inputParams, String name, String title, boolean isRequired, boolean initialAvailability, boolean initialVisibility, DecimalRangeValidator validator, String initialContent, String changedContent, boolean hasTotal, String placeHolder, boolean isTableItem, boolean isReadOnly, int mask, DefaultConstructorMarker marker) {
        this(id, subtitle, inputParams, name, title, isRequired, initialAvailability, initialVisibility, validator, initialContent, (mask & 1024) != 0 ? initialContent : changedContent, (mask & 2048) != 0 ? false : hasTotal, placeHolder, isTableItem, isReadOnly);
    }

    @Override
    public Pair<String, Object> getItems() {
        // Blank text (empty or whitespace only) is passed through unchanged; anything else is
        // parsed as a BigDecimal and printed without an exponent, so "1E+3" becomes "1000" and
        // "0.50" stays "0.50". Text that BigDecimal cannot parse makes its constructor throw
        // NumberFormatException.
        String value = StringsKt.isBlank(this.getChangedContent()) ? this.getChangedContent() : (new BigDecimal(this.getChangedContent())).toPlainString();
        String key = this.getName();
        // The key of the pair is the field name, not the id that getKey returns.
        return TuplesKt.to(key, value);
    }

    @Override
    public String getChangedContent() {
        return this.changedContent;
    }

    @Override
    public String getInitialContent() {
        return this.initialContent;
    }

    @Override
    public InputType getInputParams() {
        return this.inputParams;
    }

    @Override
    public HtmlErrorText getLabel2() {
        return this.subtitle;
    }

    @Override
    public void setChangedContent(String changedContent) {
        // Null is rejected here, so changedContent stays non-null for getItems and isEnabledValue.
        Intrinsics.checkNotNullParameter(changedContent, "<set-?>");
        this.changedContent = changedContent;
    }

    @Override
    public void setInitialContent(String initialContent) {
        Intrinsics.checkNotNullParameter(initialContent, "<set-?>");
        this.initialContent = initialContent;
    }

    /**
     * Checks every non-null argument again and builds a fresh item; copyWithDefaults$default sends
     * all copies through this method.
     */
    public final HtmlNumberItem create(String id, HtmlErrorText subtitle, InputType inputParams, String name, String title, boolean isRequired, boolean initialAvailability, boolean initialVisibility, DecimalRangeValidator validator, String initialContent, String changedContent, boolean hasTotal, String placeHolder, boolean isTableItem, boolean isReadOnly) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(inputParams, "inputParams");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(initialContent, "initialContent");
        Intrinsics.checkNotNullParameter(changedContent, "changedContent");
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        return new HtmlNumberItem(id, subtitle, inputParams, name, title, isRequired, initialAvailability, initialVisibility, validator, initialContent, changedContent, hasTotal, placeHolder, isTableItem, isReadOnly);
    }

    @Override
    public HtmlNumberItem copy(boolean emptyValue) {
        if (emptyValue) {
            // Mask 31231 sets bits 1 through 256 and 2048 through 16384 but not 512 and 1024, so
            // every setting is kept while initialContent and changedContent both become "".
            return copyWithDefaults$default(this, null, null, null, null, null, false, false, false, null, "", "", false, null, false, false, 31231, null);
        } else {
            // Mask 32766 sets every bit except 1, so only the id argument is used, and that is
            // this item's own id; the result therefore matches this item in every field.
            return copyWithDefaults$default(this, this.getId(), null, null, null, null, false, false, false, null, null, null, false, null, false, false, 32766, null);
        }
    }

    // Each set bit in mask keeps the current value of the matching parameter
    public static HtmlNumberItem copyWithDefaults$default(HtmlNumberItem htmlNumberItem, String idValue, HtmlErrorText subtitleValue, InputType inputParamsValue, String nameValue, String titleValue, boolean required, boolean initialAvailabilityValue, boolean initialVisibilityValue, DecimalRangeValidator validatorValue, String initialContentValue, String newContent, boolean hasTotalValue, String placeHolderValue, boolean tableItemValue, boolean isReadOnly, int mask, Object marker) {
        // Bits follow the parameter order, from 1 for id up to 16384 for isReadOnly; the trailing
        // marker is never read.
        return htmlNumberItem.create(((mask & 1) != 0) ? htmlNumberItem.getId() : idValue,
                ((mask & 2) != 0) ? htmlNumberItem.getLabel2() : subtitleValue, ((mask & 4) != 0) ? htmlNumberItem.getInputParams() : inputParamsValue,
                ((mask & 8) != 0) ? htmlNumberItem.getName() : nameValue, ((mask & 16) != 0) ? htmlNumberItem.getTitle() : titleValue,
                ((mask & 32) != 0) ? htmlNumberItem.isRequired() : required,
                ((mask & 64) != 0) ? htmlNumberItem.initialAvailable : initialAvailabilityValue,
                ((mask & 128) != 0) ? htmlNumberItem.initialVisible : initialVisibilityValue,
                ((mask & 256) != 0) ? htmlNumberItem.getValidator() : validatorValue,
                ((mask & 512) != 0) ? htmlNumberItem.getInitialContent(): initialContentValue,
                ((mask & 1024) != 0) ? htmlNumberItem.getChangedContent() : newContent,
                ((mask & 2048) != 0) ? htmlNumberItem.hasTotal : hasTotalValue,
                ((mask & 4096) != 0) ? htmlNumberItem.getPlaceHolder() : placeHolderValue,
                ((mask & 8192) != 0) ? htmlNumberItem.isTableItem() : tableItemValue,
                ((mask & 16384) != 0) ? htmlNumberItem.isReadOnly() : isReadOnly);
    }

    public final boolean hasTotal() {
        return this.hasTotal;
    }

    public DecimalRangeValidator getValidator() {
        return this.validator;
    }

    /**
     * Only DecimalInputType counts; HtmlNumberView uses this both for the digits key listener and
     * for the leading-zero rewrite of typed text.
     */
    public final boolean hasEditableParams() {
        return this.getInputParams() instanceof InputType.DecimalInputType;
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public String getKey() {
        // The key is id, while getItems keys its pair by name.
        return this.id;
    }

    @Override
    public boolean isEnabledValue() {
        // Any non-empty text counts, including whitespace alone, which getItems would still pass
        // through as blank.
        return this.getChangedContent().length() > 0;
    }

    @Override
    public boolean equals(Object o1) {
        // Equality and hashing come from BaseInputItem; the fields declared in this class are not
        // compared here.
        return super.equals(o1);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getPlaceHolder() {
        return this.placeHolder;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getTypeId() {
        return this.typeId;
    }

    @Override
    public String toString() {
        // The label starts with HtmlNumberUiItem rather than the class name, and the fields follow
        // constructor order.
        return "HtmlNumberUiItem(id=" + this.getId() + ", subtitle=" + this.getLabel2() + ", inputParams=" + this.getInputParams() + ", name=" + this.getName() + ", title=" + this.getTitle() + ", isRequired=" + this.isRequired() + ", initialAvailability=" + this.initialAvailable + ", initialVisibility=" + this.initialVisible + ", validator=" + this.getValidator() + ", initialContent=" + this.getInitialContent() + ", changedContent=" + this.getChangedContent() + ", hasTotal=" + this.hasTotal + ", placeHolder=" + this.getPlaceHolder() + ", isTableItem=" + this.isTableItem() + ", isReadOnly=" + this.isReadOnly() + ")";
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public boolean isTableItem() {
        return tableItem;
    }

    @Override
    public ErrorState validateState() {
        // The whole item, not just its text, is handed to the validator, which returns the
        // resulting ErrorState.
        return getValidator().convert(this);
    }
}
