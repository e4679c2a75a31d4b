/*
 * Holds the state of one form input field: its key and submitted name, its required, visibility
 * and availability flags, texts, content before and after editing, input type and a validator. The
 * view layer writes edits through setChangedContent. getItems turns the field into a name/value
 * pair, validateState hands the item to its validator, and getTypeId picks a number from the input
 * type. copy(boolean) goes through copy$default, which takes each field from the original whenever
 * its mask bit is set. equals and hashCode are left to the base class.
 */
package app.form;

import app.AttrIds;
import app.core.ui.input.BaseInputItem;
import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.html.adapter.ValueConverter;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class HtmlFormInputItem extends BaseInputItem {
    private final String id;
    private final String name;
    private final boolean isRequired;
    private final boolean initialAvailability;
    private final boolean initialVisibility;
    private final String title;
    private final String placeHolder;
    private String initialContent;
    /**
     * Edited text; isEnabledValue reads its length and getItems tests it for blankness, so it must
     * not be null when those are called.
     */
    private String changedContent;
    private final HtmlErrorText subtitle;
    private final boolean isTableItem;
    private final InputType inputParams;
    /**
     * Not final: setCanSkipRequired can change it after construction, and copies take the current
     * value.
     */
    private boolean canSkipRequired;
    private final ValueConverter<HtmlFormInputItem, ErrorState> validator;
    private final boolean isReadOnly;
    /**
     * Always true; isFocusable returns it.
     */
    private final boolean focusable;

    public HtmlFormInputItem(String id, String name, boolean isRequired, boolean initialAvailability,
            boolean initialVisibility, String title, String placeHolder, String initialContent,
            String changedContent, HtmlErrorText subtitle, boolean isTableItem, InputType inputParams,
            boolean canSkipRequired, ValueConverter<HtmlFormInputItem, ErrorState> validator, boolean isReadOnly) {
        // The base class gets visibility first and availability second, the reverse of this
        // constructor's argument order.
        super(initialVisibility, initialAvailability);
        this.id = id;
        this.name = name;
        this.isRequired = isRequired;
        this.initialAvailability = initialAvailability;
        this.initialVisibility = initialVisibility;
        this.title = title;
        this.placeHolder = placeHolder;
        this.initialContent = initialContent;
        this.changedContent = changedContent;
        this.subtitle = subtitle;
        this.isTableItem = isTableItem;
        this.inputParams = inputParams;
        this.canSkipRequired = canSkipRequired;
        this.validator = validator;
        this.isReadOnly = isReadOnly;
        focusable = true;
    }

    // Bits of mask select the default for title, initialContent, changedContent, subtitle,
    // isTableItem and canSkipRequired.
    public HtmlFormInputItem(String id, String name, boolean isRequired, boolean initialAvailability,
            boolean initialVisibility, String title, String placeHolder, String initialContent,
            String changedContent, HtmlErrorText subtitle, boolean isTableItem, InputType inputParams,
            boolean canSkipRequired, ValueConverter<HtmlFormInputItem, ErrorState> validator, boolean isReadOnly,
            int mask, DefaultConstructorMarker marker) {
        // Worked case: mask 0x180 sets both content bits, so initialContent becomes "" and
        // changedContent, which takes the defaulted initialContent, is "" too. With mask 0x100
        // alone, changedContent copies the given initialContent.
        this(id, name, isRequired, initialAvailability, initialVisibility, (mask & 0x20) != 0 ? "" : title,
                placeHolder, (mask & 0x80) != 0 ? "" : initialContent,
                (mask & 0x100) != 0 ? ((mask & 0x80) != 0 ? "" : initialContent) : changedContent,
                (mask & 0x200) != 0 ? new HtmlErrorText(AttrIds.defaultSubtitle) : subtitle,
                (mask & 0x400) != 0 ? false : isTableItem, inputParams,
                (mask & 0x1000) != 0 ? false : canSkipRequired, validator, isReadOnly);
    }

    // Each set bit of mask keeps the value of item instead of the given argument.
    public static HtmlFormInputItem copy$default(HtmlFormInputItem item, String id, String name, boolean isRequired,
            boolean initialAvailability, boolean initialVisibility, String title, String placeHolder,
            String initialContent, String changedContent, HtmlErrorText subtitle, boolean isTableItem,
            InputType inputParams, boolean canSkipRequired, ValueConverter<HtmlFormInputItem, ErrorState> validator,
            boolean isReadOnly, int mask, Object marker) {
        // Bits run in argument order from 1 for id up to 0x4000 for isReadOnly;
        // initialAvailability and initialVisibility are read straight from the fields.
        return item.copy((mask & 1) != 0 ? item.getKey() : id, (mask & 2) != 0 ? item.getName() : name,
                (mask & 4) != 0 ? item.isRequired() : isRequired,
                (mask & 8) != 0 ? item.initialAvailability : initialAvailability,
                (mask & 0x10) != 0 ? item.initialVisibility : initialVisibility,
                (mask & 0x20) != 0 ? item.getTitle() : title,
                (mask & 0x40) != 0 ? item.getPlaceHolder() : placeHolder,
                (mask & 0x80) != 0 ? item.getInitialContent() : initialContent,
                (mask & 0x100) != 0 ? item.getChangedContent() : changedContent,
                (mask & 0x200) != 0 ? item.getLabel2() : subtitle,
                (mask & 0x400) != 0 ? item.isTableItem() : isTableItem,
                (mask & 0x800) != 0 ? item.getInputParams() : inputParams,
                (mask & 0x1000) != 0 ? item.getCanSkipRequired() : canSkipRequired,
                (mask & 0x2000) != 0 ? item.getValidator() : validator,
                (mask & 0x4000) != 0 ? item.isReadOnly() : isReadOnly);
    }

    private boolean hasOptionsInput() {
        // True for password and URL input types; getTypeId maps both to 2.
        return getInputParams() instanceof InputType.PasswordInputType
                || getInputParams() instanceof InputType.UrlInputType;
    }

    @Override
    public void setCanSkipRequired(boolean canSkipRequired) {
        this.canSkipRequired = canSkipRequired;
    }

    @Override
    public Pair<String, Object> getItems() {
        Pair<String, Object> pair;
        // Only password inputs take this path (see isTextInput); every other type uses the base
        // class pair.
        if (isTextInput()) {
            // Non-blank text gets a leading "+", so "abc" is sent as "+abc", while blank text such
            // as "  " is sent unchanged.
            String value = !StringsKt.isBlank(getChangedContent()) ? "+" + getChangedContent() : getChangedContent();
            pair = TuplesKt.<String, Object>to(getName(), value);
        } else {
            pair = super.getItems();
        }
        return pair;
    }

    @Override
    public String getChangedContent() {
        return changedContent;
    }

    @Override
    public String getInitialContent() {
        return initialContent;
    }

    @Override
    public InputType getInputParams() {
        return inputParams;
    }

    @Override
    public HtmlErrorText getLabel2() {
        return subtitle;
    }

    @Override
    public void setChangedContent(String changedContent) {
        this.changedContent = changedContent;
    }

    @Override
    public void setInitialContent(String initialContent) {
        this.initialContent = initialContent;
    }

    public final HtmlFormInputItem copy(String id, String name, boolean isRequired, boolean initialAvailability,
            boolean initialVisibility, String title, String placeHolder, String initialContent,
            String changedContent, HtmlErrorText subtitle, boolean isTableItem, InputType inputParams,
            boolean canSkipRequired, ValueConverter<HtmlFormInputItem, ErrorState> validator, boolean isReadOnly) {
        return new HtmlFormInputItem(id, name, isRequired, initialAvailability, initialVisibility, title,
                placeHolder, initialContent, changedContent, subtitle, isTableItem, inputParams, canSkipRequired,
                validator, isReadOnly);
    }

    /**
     * 32383 is 0x7FFF less 0x80 and 0x100, so every field comes from this item except the two
     * contents, which take the "" arguments. 32766 is 0x7FFE, so only id takes the argument, which
     * is getKey() again, and the result matches this item field by field.
     */
    @Override
    public HtmlFormInputItem copy(boolean isClean) {
        // 32383 clears both contents, 32766 keeps everything but takes the current key
        return isClean ? copy$default(this, null, null, false, false, false, null, null, "", "", null, false, null,
                false, null, false, 32383, null)
                : copy$default(this, getKey(), null, false, false, false, null, null, null, null, null, false, null,
                        false, null, false, 32766, null);
    }

    public ValueConverter<HtmlFormInputItem, ErrorState> getValidator() {
        return validator;
    }

    public final boolean isTextInput() {
        // Only password input counts as text input here, so getItems adds the "+" prefix only for
        // that type.
        return getInputParams() instanceof InputType.PasswordInputType;
    }

    @Override
    public boolean isReadOnly() {
        return isReadOnly;
    }

    @Override
    public String getKey() {
        return id;
    }

    @Override
    public boolean isEnabledValue() {
        // Any non-empty content, even whitespace, counts as a value; a null changedContent would
        // throw here.
        return getChangedContent().length() > 0;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean getCanSkipRequired() {
        return canSkipRequired;
    }

    @Override
    protected boolean isFocusable() {
        return focusable;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPlaceHolder() {
        return placeHolder;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getTypeId() {
        // Password or URL gives 2, multi-line gives 23 and every other type gives 1; the first
        // matching check wins.
        return hasOptionsInput() ? 2 : getInputParams() instanceof InputType.MultiLineInputType ? 23 : 1;
    }

    @Override
    public String toString() {
        // Prints every constructor argument in order under the HtmlFormInputUiItem label, reading
        // each one through its getter where a getter exists.
        return "HtmlFormInputUiItem(id=" + getKey() + ", name=" + getName() + ", isRequired=" + isRequired()
                + ", initialAvailability=" + initialAvailability + ", initialVisibility=" + initialVisibility
                + ", title=" + getTitle() + ", placeHolder=" + getPlaceHolder() + ", initialContent="
                + getInitialContent() + ", changedContent=" + getChangedContent() + ", subtitle=" + getLabel2()
                + ", isTableItem=" + isTableItem() + ", inputParams=" + getInputParams() + ", canSkipRequired="
                + getCanSkipRequired() + ", validator=" + getValidator() + ", isReadOnly=" + isReadOnly() + ")";
    }

    @Override
    public boolean isRequired() {
        return isRequired;
    }

    @Override
    public boolean isTableItem() {
        return isTableItem;
    }

    @Override
    public ErrorState validateState() {
        // Needs a non-null validator; the ErrorState returned is whatever the validator makes of
        // this item.
        return getValidator().convert(this);
    }
}
