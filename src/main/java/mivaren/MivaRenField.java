/*
 * Signature field of an HTML form: it holds the field's labels, flags, a MivaRenStamp, a validator
 * and a CanvasValue, and it reaches its MivaRenView through the base view when one of that type is
 * attached. updateValue replaces the value and refreshes the view, onError pushes validator errors
 * into the view, and isHidden reports whether the value id changed since it was last asked. copy
 * and copyWithDefaults$default build new instances through copyWith, taking each argument either
 * from the caller or from the source field according to a bit mask. Several overrides return
 * fields under other names: getTitle gives the name, getSubtitle the title, isEmptyAllowed the
 * required flag, isLoading the table flag and isSelected the skip flag.
 */
package mivaren;

import android.content.res.Resources;
import android.widget.FrameLayout;

import com.alratia.htmlfield.html_signature.view.MivaRenView;

import app.html.adapter.HtmlErrorText;
import app.html.adapter.ErrorState;
import app.html.adapter.HtmlField;
import html.view.BaseHtmlFieldView;
import app.shape.CanvasValue;
import app.validation2.DefaultRowValidator;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Object representing html field with the signature.
 * @property id Signature field identifier that can be used as a unique key.
 * @property title Title of the field.
 * @property name Name of the field.
 * @property placeHolder Shows the hint for the signature field.
 * @property isRequired  Shows whether the field must be filled in before submission.
 * @property initialAvailability Initial availability of the field.
 * @property initialVisibility Initial visibility of the field.
 * @property viewType Identifier of the view type of the field.
 * @property isTableItem  Shows whether the field is a part of a table.
 * @property validator Rule used to validate the signature field.
 */
public final class MivaRenField extends HtmlField {

    private final String id;

    private final String title;

    private final String name;

    private final String placeHolder;

    private final boolean isRequired;

    private final boolean initialAvailability;

    private final boolean initialVisibility;

    private final int viewType;

    private final boolean isTableItem;

    private final MivaRenStamp signatureStamp;

    /**
     * The only mutable flag apart from the value: setSelected writes it, isSelected reads it, and
     * copies carry it through the 0x400 bit.
     */
    private boolean canSkipRequired;

    private final DefaultRowValidator validator;

    private final boolean isReadOnly;

    /**
     * The current signature value; previousValue starts as the same value and is only advanced
     * inside isHidden.
     */
    private CanvasValue value;

    private CanvasValue previousValue;

    private final MivaRenView getSignatureView() {
        BaseHtmlFieldView view = getView();
        // Returns null when no view is attached or the attached view is not a MivaRenView, so
        // every caller checks for null before using it.
        return (MivaRenView) (!(view instanceof MivaRenView) ? null : view);
    }

    public final MivaRenStamp getSignatureStamp() {
        return signatureStamp;
    }

    public MivaRenField(String id, String title, String name, String placeHolder, boolean isRequired, boolean initialAvailability, boolean initialVisibility, int viewType, boolean isTableItem, MivaRenStamp signatureStamp, boolean canSkipRequired, DefaultRowValidator validator, boolean isReadOnly, CanvasValue value) {
        // The base class takes visibility first and availability second, the reverse of this
        // constructor's own argument order.
        super(((boolean) (initialVisibility)), ((boolean) (initialAvailability)));
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        Intrinsics.checkNotNullParameter(signatureStamp, "signatureStamp");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.title = title;
        this.name = name;
        this.placeHolder = placeHolder;
        this.isRequired = isRequired;
        this.initialAvailability = initialAvailability;
        this.initialVisibility = initialVisibility;
        this.viewType = viewType;
        this.isTableItem = isTableItem;
        this.signatureStamp = signatureStamp;
        this.canSkipRequired = canSkipRequired;
        this.validator = validator;
        this.isReadOnly = isReadOnly;
        this.value = value;
        this.previousValue = value;
    }

    /**
     * Constructor with default values for the view type, the skip flag and the validator,
     * chosen by the bits of [defaultsMask].
     */
    public MivaRenField(String id, String title, String name, String placeHolder, boolean isRequired, boolean initialAvailability, boolean initialVisibility, int viewType, boolean isTableItem, MivaRenStamp signatureStamp, boolean canSkipRequired, DefaultRowValidator validator, boolean isReadOnly, CanvasValue value, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 0x80 | 0x800 builds a field with view type 10 and
        // DefaultRowValidator.INSTANCE, keeping the passed skip flag because bit 0x400 is clear.
        this(id, title, name, placeHolder, isRequired, initialAvailability, initialVisibility, (defaultsMask & 0x80) != 0 ? 10 : viewType, isTableItem, signatureStamp, (defaultsMask & 0x400) != 0 ? false : canSkipRequired,
                (defaultsMask & 0x800) != 0 ? DefaultRowValidator.INSTANCE : validator, isReadOnly, value);
    }

    /**
     * Copies [field], taking the field's own value for every argument whose bit is set in [defaultsMask].
     */
    public static MivaRenField copyWithDefaults$default(MivaRenField field, String id, String title, String name, String placeHolder, boolean isRequired, boolean initialAvailability, boolean initialVisibility, int viewType, boolean isTableItem, MivaRenStamp signatureStamp, boolean canSkipRequired, DefaultRowValidator validator, boolean isReadOnly, CanvasValue value, int defaultsMask, Object marker) {
        // Bit n selects the n-th value argument, from 0x1 for id up to 0x2000 for value; a set bit
        // takes the getter of the source field that returns the same field, so a mask of 0x3FFF
        // gives an equal copy.
        return field.copyWith((defaultsMask & 1) != 0 ? field.getKey() : id, (defaultsMask & 2) != 0 ? field.getSubtitle() : title, (defaultsMask & 4) != 0 ? field.getTitle() : name,
                (defaultsMask & 8) != 0 ? field.getHint() : placeHolder, (defaultsMask & 0x10) != 0 ? field.isEmptyAllowed() : isRequired, (defaultsMask & 0x20) != 0 ? field.initialAvailability : initialAvailability,
                (defaultsMask & 0x40) != 0 ? field.initialVisibility : initialVisibility, (defaultsMask & 0x80) != 0 ? field.getTypeId() : viewType, (defaultsMask & 0x100) != 0 ? field.isLoading() : isTableItem,
                (defaultsMask & 0x200) != 0 ? field.signatureStamp : signatureStamp, (defaultsMask & 0x400) != 0 ? field.isSelected() : canSkipRequired, (defaultsMask & 0x800) != 0 ? field.getValidator() : validator,
                (defaultsMask & 0x1000) != 0 ? field.isReadOnly() : isReadOnly, (defaultsMask & 0x2000) != 0 ? field.value : value);
    }

    @Override
    public void setSelected(boolean value) {
        canSkipRequired = value;
    }

    @Override
    /**
     * Assigns [errorText] to the signature field.
     */
    public void onError(ErrorState errorText) {
        // Does nothing when no signature view is attached; otherwise the error text is converted
        // using the signature view's resources.
        Intrinsics.checkNotNullParameter(errorText, "error");
        MivaRenView signatureView = getSignatureView();
        if (signatureView != null) {
            HtmlErrorText errorState = errorText.getErrorText();
            FrameLayout layout = getSignatureView();
            Intrinsics.checkNotNull(layout);
            Resources resources = layout.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "signatureField!!.resources");
            signatureView.setError(errorState.toText(resources));
        }

    }

    public final CanvasValue getValue() {
        return value;
    }

    public final CanvasValue getSignatureData() {
        return value;
    }

    public final boolean isAvailable() {
        return isEnabled();
    }

    public final void setValue(CanvasValue value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    public final void updateValue(CanvasValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The stored value changes before the view is touched; any error shown for the old value
        // is cleared and the view is then bound to this field, so it displays the new value.
        setValue(value);
        MivaRenView signatureView = getSignatureView();
        if (signatureView != null) {
            signatureView.resetError();
        }

        signatureView = getSignatureView();
        if (signatureView != null) {
            signatureView.bind(this);
        }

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
        // A value counts as present for every CanvasValue except EmptyValue.
        return !(value instanceof CanvasValue.EmptyValue);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    /**
     * Returns a copy with an empty value when [isEmpty] is set, otherwise a copy with the same values.
     */
    @Override
    public HtmlField copy(boolean isEmpty) {
        // Without isEmpty the mask 16382 (0x3FFE) takes every argument except the id from this
        // field, and the id is passed as getKey(), so the copy has the same values. With isEmpty
        // the mask 8191 (0x1FFF) keeps all arguments except the value, which becomes an EmptyValue
        // that keeps the current value's getCanBeEdited.
        return (HtmlField) (!isEmpty ? (Object) copyWithDefaults$default(this, getKey(), (String) null, (String) null, (String) null, false, false, false, ((int) (0)), false, (MivaRenStamp) null, false, (DefaultRowValidator) null, false, (CanvasValue) null, 16382, (Object) null) : (Object) copyWithDefaults$default(this, (String) null, (String) null, (String) null, (String) null, false, false, false, ((int) (0)), false, (MivaRenStamp) null, false, (DefaultRowValidator) null, false, ((CanvasValue) (new CanvasValue.EmptyValue((String) null, getValue().getCanBeEdited(), 1, (DefaultConstructorMarker) null))), 8191, (Object) null));
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean isSelected() {
        return canSkipRequired;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getHint() {
        return placeHolder;
    }

    @Override
    public String getSubtitle() {
        return title;
    }

    @Override
    public int getTypeId() {
        return viewType;
    }

    @Override
    public Pair<String, Object> getItems() {
        // A signature field offers no item pair, so callers receive null.
        return null;
    }

    public final MivaRenField copyWith(String id, String title, String name, String placeHolder, boolean isRequired, boolean initialAvailability, boolean initialVisibility, int viewType, boolean isTableItem, MivaRenStamp signatureStamp, boolean canSkipRequired, DefaultRowValidator validator, boolean isReadOnly, CanvasValue value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        Intrinsics.checkNotNullParameter(signatureStamp, "signatureStamp");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(value, "value");
        return new MivaRenField(id, title, name, placeHolder, isRequired, initialAvailability, initialVisibility, viewType, isTableItem, signatureStamp, canSkipRequired, validator, isReadOnly, value);
    }

    /** @suppress */
    @Override
    public String toString() {
        return "MivaRenUiItem(id=" + getKey() + ", title=" + getSubtitle() + ", name=" + getTitle() + ", placeHolder=" + getHint() + ", isRequired=" + isEmptyAllowed() + ", initialAvailability=" + initialAvailability + ", initialVisibility=" + initialVisibility + ", viewType=" + getTypeId() + ", isTableItem=" + isLoading() + ", signatureStamp=" + signatureStamp + ", canSkipRequired=" + isSelected() + ", validator=" + getValidator() + ", isReadOnly=" + isReadOnly() + ", value=" + value + ')';
    }

    @Override
    public boolean isHidden() {
        // Has a side effect: previousValue catches up with value, so the change in value id is
        // reported on the first call and later calls compare the same value with itself.
        boolean diffId = !Intrinsics.areEqual(previousValue.getId(), value.getId());
        previousValue = value;
        return diffId;
    }

    @Override
    public boolean isEmptyAllowed() {
        return isRequired;
    }

    @Override
    public boolean isLoading() {
        return isTableItem;
    }

    @Override
    public ErrorState validateState() {
        // Validation is delegated to the stored validator, which turns this field into an
        // ErrorState.
        return getValidator().convert(this);
    }

    public DefaultRowValidator getValidator() {
        return validator;
    }

}
