/*
 * Holds the base state and behaviour of one form field, while subclasses supply the key, title,
 * subtitle, type id, validation state and item pair. This class keeps the visible, enabled and
 * selected flags, a label, and the BaseHtmlFieldView attached through setView. The setters push
 * changes to that view when one is present, and derived checks such as isInteractive and canSubmit
 * combine the flags with isReadOnly. validate either hands the field to a callback or reports the
 * ErrorState to onError, while validateDefault and copyDefault fill in default arguments from a
 * bit mask.
 */
package app.html.adapter;

import app.validation.FieldData;
import com.alratia.utils_android.ext.KeyboardUtils;
import html.view.BaseHtmlFieldView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class HtmlField implements FieldData {
    private final String hint;
    /**
     * Backs isVisible and setVisible; despite the name, it holds the visibility flag.
     */
    private boolean active;
    private boolean enabled;
    /**
     * Null until setView is called; every method that touches the view checks for null first, so a
     * field with no view only updates its flags.
     */
    private BaseHtmlFieldView<?> view;
    private boolean selected;
    private String label;
    /**
     * Never assigned in this class, so the base isFocusable returns false and focusIfPossible
     * takes the keyboard branch unless a subclass overrides isFocusable.
     */
    private boolean focusable;

    @Override
    public abstract String getKey();

    /**
     * Defaults to the key, so the id and the key match unless a subclass overrides getId.
     */
    public String getId() {
        return getKey();
    }

    public String getName() {
        return "";
    }

    public String getPlaceHolder() {
        return "";
    }

    public boolean isRequired() {
        return false;
    }

    public boolean isTableItem() {
        return false;
    }

    public abstract String getTitle();

    public String getHint() {
        return hint;
    }

    public abstract String getSubtitle();

    @Override
    public abstract boolean isEnabledValue();

    @Override
    public boolean isVisible() {
        return active;
    }

    /**
     * True only when the field is visible and not read-only; the enabled flag plays no part here.
     */
    public boolean isInteractive() {
        return isVisible() && !isReadOnly();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setVisible(boolean visible) {
        this.active = visible;
        // The view is refreshed after the flag changes, so it reads the new value.
        refreshView();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Passes the enabled value to the view's setFieldVisible, so on the view side enabling
        // drives field visibility.
        applyState(enabled);
    }

    public abstract boolean isEmptyAllowed();

    public abstract boolean isHidden();

    public boolean isEnabledAll() {
        return isEnabled();
    }

    @Override
    public abstract boolean isReadOnly();

    /**
     * Copies through copy with the default argument false, then carries over the visible and
     * enabled flags. The base copy returns this, so without an override duplicate hands back the
     * same object after reapplying its own flags.
     */
    public final HtmlField duplicate() {
        final HtmlField copyDefault = HtmlField.copyDefault(this, false, 1, null);
        copyDefault.setVisible(this.isVisible());
        copyDefault.setEnabled(this.isEnabled());
        return copyDefault;
    }

    /**
     * Label and hint start empty, and selected starts false.
     */
    public HtmlField(final boolean enabled, final boolean active) {
        this.enabled = enabled;
        this.active = active;
        this.label = "";
        this.hint = "";
    }

    /**
     * Compares derived state (isInteractive, isEnabledAll) rather than the raw active and enabled
     * flags. It ignores label.
     */
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof HtmlField)) return false;

        if (!Intrinsics.areEqual(getKey(), ((HtmlField) obj).getKey()))
            return false;
        if (!Intrinsics.areEqual(getTitle(), ((HtmlField) obj).getTitle()))
            return false;
        if (!Intrinsics.areEqual(getSubtitle(), ((HtmlField) obj).getSubtitle()))
            return false;
        if (isInteractive() != ((HtmlField) obj).isInteractive())
            return false;
        if (isEnabledAll() != ((HtmlField) obj).isEnabledAll())
            return false;
        if (isSelected() != ((HtmlField) obj).isSelected())
            return false;
        if (!Intrinsics.areEqual(getHint(), ((HtmlField) obj).getHint()))
            return false;
        if (isEmptyAllowed() != ((HtmlField) obj).isEmptyAllowed())
            return false;
        if (getTypeId() != ((HtmlField) obj).getTypeId())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same members as equals, so equal fields hash alike; each step is result * 31 +
        // next, and Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = getKey().hashCode();
        result = result * 31 + getTitle().hashCode();
        result = result * 31 + getSubtitle().hashCode();
        result = result * 31 + Boolean.hashCode(isInteractive());
        result = result * 31 + Boolean.hashCode(isEnabledAll());
        result = result * 31 + Boolean.hashCode(isSelected());
        result = result * 31 + getHint().hashCode();
        result = result * 31 + Boolean.hashCode(isEmptyAllowed());
        result = result * 31 + getTypeId();
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + getKey();
    }

    public boolean canSubmit() {
        // True when the field is visible, not read-only and isEnabledAll holds; by default,
        // isEnabledAll is just the enabled flag.
        return isInteractive() && isEnabledAll();
    }

    public HtmlProgressItem createState() {
        // Takes a snapshot of submittability and the subclass's isEnabledValue for the progress
        // item.
        return new HtmlProgressItem(canSubmit(), isEnabledValue());
    }

    /**
     * The base version ignores the error, apart from rejecting null.
     */
    public void onError(final ErrorState errorState) {
        Intrinsics.checkNotNullParameter(errorState, "error");
    }

    public void onClear() {
    }

    public void focusIfPossible() {
        // Focus is requested only when the field is interactive and focusable; otherwise showError
        // passes the view to KeyboardUtils.hideKeyboard.
        if (isInteractive() && isFocusable()) {
            final BaseHtmlFieldView<?> view = this.view;
            if (view != null) {
                view.requestFocus();
            }
        } else {
            showError();
        }
    }

    /**
     * The base version ignores visible and returns this same instance.
     */
    public HtmlField copy(final boolean visible) {
        return this;
    }

    private void applyState(final boolean enabled) {
        final BaseHtmlFieldView<?> view = this.view;
        if (view != null) {
            view.setFieldVisible(enabled);
        }
    }

    protected boolean isFocusable() {
        return focusable;
    }

    public final BaseHtmlFieldView<?> getView() {
        return this.view;
    }

    public final void setView(final BaseHtmlFieldView<?> view) {
        this.view = view;
    }

    protected final void showError() {
        final BaseHtmlFieldView<?> view = this.view;
        if (view != null) {
            KeyboardUtils.hideKeyboard(view);
        }
    }

    private void refreshView() {
        final BaseHtmlFieldView<?> view = this.view;
        if (view != null) {
            view.refresh();
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(final String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    /**
     * Runs validateState once; a valid state goes to the listener with this field and an invalid
     * one goes to onError, never both.
     */
    public void validate(final Function1<? super HtmlField, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "onValid");
        final ErrorState validateState = this.validateState();
        if (validateState.isValid()) {
            listener.invoke(this);
        } else {
            this.onError(validateState);
        }
    }

    public abstract ErrorState validateState();

    public abstract Pair<String, Object> getItems();

    public abstract int getTypeId();

    public void updateState() {
        // Mask 1 selects the no-op listener, so a valid field does nothing and an invalid one
        // reaches onError.
        validateDefault(this, null, 1, null);
    }

    /**
     * Fills in default arguments: if bit 0 of n is set, obj is replaced by NoOpListener, and a
     * non-null o throws UnsupportedOperationException. With n = 0, the listener that was passed in
     * is used as is.
     */
    public static void validateDefault(final HtmlField htmlField, Function1<? super HtmlField, Unit> obj, final int n, final Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validate");
        }
        if ((n & 0x1) != 0x0) {
            obj = NoOpListener.INSTANCE;
        }
        htmlField.validate((Function1<? super HtmlField, Unit>) obj);
    }

    public static HtmlField copyDefault(final HtmlField obj, boolean enabled, final int n, final Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: copy");
        }
        // If bit 0 of n is set, enabled is forced to false; duplicate depends on this by passing n
        // = 1.
        if ((n & 0x1) != 0x0) {
            enabled = false;
        }
        return obj.copy(enabled);
    }

    /**
     * A shared, stateless single-argument listener that does nothing and returns Unit; the untyped
     * invoke casts its argument, so a non-HtmlField throws ClassCastException.
     */
    static final class NoOpListener extends Lambda implements Function1 {
        public static final NoOpListener INSTANCE = new NoOpListener();

        NoOpListener() {
            super(1);
        }

        public final void invoke(final HtmlField obj) {
            Intrinsics.checkNotNullParameter(obj, "it");
        }

        @Override
        public Object invoke(final Object obj) {
            invoke((HtmlField) obj);
            return Unit.INSTANCE;
        }
    }
}
