/*
 * Drop-down field that adds a free-text input for an option flagged as "other". The constructor
 * calls initViews, which inflates the layout and wires the selected-label view, title, error view
 * and EditText. bind finds the first option with isOtherOption and stores it as selectedOption. It
 * shows the EditText only while that option is selected, fills it with the option's changed
 * content and placeholder, and attaches otherOptionWatcher only when the option is available and
 * the item is interactive. Each text change is written into selectedOption and the item is posted
 * to HtmlFieldEvents. showSelection also re-checks the input's visibility for the picked option
 * and clears the error.
 */
package app.dropdown;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.choice.ChoiceUiOption;
import app.form.ErrorDelegate;
import app.html.R;
import app.html.adapter.HtmlFieldEvents;
import app.html.adapter.HtmlViewParams;
import app.html.choice.HtmlChoiceUiItem;

import com.alratia.utils_android.ext.TextChangeWatcher;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

@SuppressLint("ViewConstructor")
public final class OtherOptionDropDownView extends DropDownView {

    /**
     * Runs for every text change while attached, including programmatic setText, and posts the
     * item even when selectedOption is null.
     */
    private final TextChangeWatcher otherOptionWatcher = new TextChangeWatcher(new Function1<String, Unit>() {

        @Override
        public final Unit invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ChoiceUiOption option = OtherOptionDropDownView.this.selectedOption;
            if (option != null) {
                option.setChangedContent(it);
            }
            HtmlFieldEvents.INSTANCE.post(OtherOptionDropDownView.this.getItem());
            return Unit.INSTANCE;
        }
    });
    private EditText otherOptionEt;

    /**
     * Holds the option with isOtherOption found in bind, whether or not the user chose it; it is
     * null when the item has no such option or after resetError.
     */
    private ChoiceUiOption selectedOption;

    public OtherOptionDropDownView(HtmlViewParams params) {
        super(params);
        Intrinsics.checkNotNullParameter(params, "params");
        // Called in the constructor so dropDownTv and otherOptionEt exist before the first bind
        // reaches showSelection.
        initViews();
    }

    private void bindOtherOption(ChoiceUiOption option) {
        // showSelection passes null when nothing is selected; the input is then left as it was.
        if (option == null) {
            return;
        }

        updateOtherVisibility(option);
        if (option.isOtherOption()) {
            fillOtherOption(option.getChangedContent(), option.getPlaceholder());
        }
    }

    private void fillOtherOption(String value, String hint) {
        EditText otherOptionEt = this.otherOptionEt;
        if (otherOptionEt == null) {
            throw new UninitializedPropertyAccessException("otherOptionEt");
        }
        otherOptionEt.setHint(hint);
        otherOptionEt = this.otherOptionEt;
        if (otherOptionEt == null) {
            throw new UninitializedPropertyAccessException("otherOptionEt");
        }
        otherOptionEt.setText(value);
    }

    private void updateOtherVisibility(ChoiceUiOption option) {
        EditText otherOptionEt = this.otherOptionEt;
        if (otherOptionEt == null) {
            throw new UninitializedPropertyAccessException("otherOptionEt");
        }
        // Visible only when both flags hold; picking a regular option hides the input because
        // onOptionSelected has cleared the "other" option's flag.
        ViewExtKt.setVisible(otherOptionEt, option.isSelected() && option.isOtherOption());
    }

    @Override
    public void resetError() {
        super.resetError();
        this.selectedOption = null;
        EditText editText = this.otherOptionEt;
        if (editText == null) {
            throw new UninitializedPropertyAccessException("otherOptionEt");
        }

        ViewExtKt.hide(editText);
        EditText otherOptionEt = this.otherOptionEt;
        if (otherOptionEt == null) {
            throw new UninitializedPropertyAccessException("otherOptionEt");
        }

        otherOptionEt.removeTextChangedListener(this.otherOptionWatcher);
    }

    @Override
    public void bind(HtmlChoiceUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item);
        EditText boundEt = this.otherOptionEt;
        if (boundEt == null) {
            throw new UninitializedPropertyAccessException("otherOptionEt");
        }
        // Detached before bindOtherOption below calls setText, so filling the field neither writes
        // back into the option nor posts an event; it is reattached only when the field is
        // editable.
        boundEt.removeTextChangedListener(this.otherOptionWatcher);
        if (item.getHasOther()) {
            // Searches all options, not only the active ones, and keeps the first with
            // isOtherOption, or null if none has it.
            final Iterator<ChoiceUiOption> iterator = item.getOptions().iterator();
            ChoiceUiOption option;

            while(true) {
                if (iterator.hasNext()) {
                    option = iterator.next();
                    if (!option.isOtherOption()) {
                        continue;
                    }
                } else {
                    option = null;
                }

                this.selectedOption = option;
                if (option != null) {
                    this.bindOtherOption(option);
                    boolean editable;
                    // Editing needs both an available option and an interactive item; otherwise
                    // the input stays disabled and has no watcher.
                    if (option.isAvailable() && item.isInteractive()) {
                        editable = true;
                    } else {
                        editable = false;
                    }

                    EditText otherOptionEt = this.otherOptionEt;
                    if (otherOptionEt == null) {
                        throw new UninitializedPropertyAccessException("otherOptionEt");
                    }

                    ViewExtKt.setEnabledWithAlpha(otherOptionEt, editable, 0.0F, 2, null);
                    if (editable) {
                        otherOptionEt = this.otherOptionEt;
                        if (otherOptionEt == null) {
                            throw new UninitializedPropertyAccessException("otherOptionEt");
                        }

                        otherOptionEt.addTextChangedListener(this.otherOptionWatcher);
                    }
                }
                break;
            }
        } else {
            // No "other" option exists, so the input is hidden and nothing is stored.
            this.selectedOption = null;
            EditText otherOptionEt = this.otherOptionEt;
            if (otherOptionEt == null) {
                throw new UninitializedPropertyAccessException("otherOptionEt");
            }
            ViewExtKt.hide(otherOptionEt);
        }
    }

    @Override
    public void showSelection(ChoiceUiOption option) {
        super.showSelection(option);
        this.bindOtherOption(option);
        // Runs on every displayed selection, including the one made during bind, so rebinding also
        // clears a shown error.
        this.getErrorDelegate().clearError();
    }

    protected void initViews() {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dropdown_layout, this);
        View dropDownTv = view.findViewById(R.id.tv_dropdown_selected);
        Intrinsics.checkNotNullExpressionValue(dropDownTv, "findViewById(R.id.tv_dropdown_selected)");
        this.setDropDownTv((TextView) dropDownTv);
        this.setTitleTv((TextView) view.findViewById(R.id.tv_title));
        View otherOptionEt = view.findViewById(R.id.et_dropdown_other_option);
        Intrinsics.checkNotNullExpressionValue(otherOptionEt, "findViewById(R.id.et_dropdown_other_option)");
        this.otherOptionEt = (EditText) otherOptionEt;
        // The error is shown on tv_error and attached to the selected-label view, which must
        // already be set by the line above.
        this.setErrorDelegate(new ErrorDelegate(this.getDropDownTv(), null, (TextView) view.findViewById(R.id.tv_error), 2, null));
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont\u2026.id.tv_error))\n\n        }");
        // Set last; the base class's lazy scroll-view lookup reads this view.
        setView(view);
    }

    @Override
    public void setError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // The message goes both to the base handling and to the delegate that shows it on
        // tv_error.
        super.setError(errorMessage);
        this.getErrorDelegate().setError(errorMessage);
    }
}
