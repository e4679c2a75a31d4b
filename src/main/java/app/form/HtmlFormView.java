/*
 * Base view for one editable form field. Binding an item configures the edit text from the item's
 * input type, fills in the typed content and shows the secondary label as a subtitle. Focus drives
 * the edit cycle: gaining focus attaches the subclass's text watcher, and losing it detaches the
 * watcher and commits the item, which posts an event when the content changed. The edit text is
 * held in an observable property, so every assignment reattaches the focus listener. Subclasses
 * provide the watcher and assign the child views.
 */
package app.form;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.alratia.as_views.AnchoredSnackbar;
import com.alratia.as_views.PopupGravity;
import com.alratia.utils_android.ext.EditTextKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.html.fields.HtmlDimens;
import app.html.fields.ViewIds;
import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.html.adapter.HtmlField;
import app.html.adapter.HtmlFieldEvents;
import app.html.adapter.HtmlViewParams;
import html.view.BaseHtmlFieldView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public abstract class HtmlFormView<T extends HtmlFormItem> extends BaseHtmlFieldView<T> {
    /**
     * Property key passed to the delegate on every get and set of the edit text.
     */
    static final KProperty[] mainEditTextProperties;
    /**
     * Any assignment, even of null or of the same edit text, calls attachFocusListener; for null
     * that call does nothing.
     */
    private final ReadWriteProperty mainEditTextDelegate = new ObservableProperty<AppCompatEditText>(null) {
        @Override
        protected void afterChange(KProperty<?> property, AppCompatEditText oldValue, AppCompatEditText newValue) {
            attachFocusListener();
        }
    };
    private TextView errorTv;
    /**
     * Looked up on the first call to getScrollableView, so getView must already be set by then.
     * The result, null included, is kept from then on.
     */
    private final Lazy<ScrollView> scrollViewLazy = LazyKt.lazy(() -> (ScrollView) getView().findViewById(ViewIds.scrollView));
    private TextView subtitleTv;
    /**
     * Created when the first tooltip is shown, then reused for this view.
     */
    private final Lazy<AnchoredSnackbar> tooltipHandlerLazy = LazyKt.lazy(() -> new AnchoredSnackbar());

    static {
        MutablePropertyReference1Impl propertyReference1Impl = new MutablePropertyReference1Impl(HtmlFormView.class, "mainEditText", "getMainEditText()Landroidx/appcompat/widget/AppCompatEditText;", 0);
        mainEditTextProperties = new KProperty[]{Reflection.mutableProperty1(propertyReference1Impl)};
    }

    public HtmlFormView(Context context) {
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    public HtmlFormView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public HtmlFormView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public HtmlFormView(HtmlViewParams htmlViewParams) {
        super(htmlViewParams);
        Intrinsics.checkNotNullParameter(htmlViewParams, "params");
    }

    private final AnchoredSnackbar getTooltipHandler() {
        return (AnchoredSnackbar) this.tooltipHandlerLazy.getValue();
    }

    private final void showTooltip(boolean hasFocus, T item, View view) {
        // A tooltip appears only when focus is gained, an item is bound, its secondary label has a
        // resource and the item is loading.
        if (item != null && hasFocus && !item.getLabel2().hasNoResource() && item.isLoading()) {
            AnchoredSnackbar tooltipHandler = getTooltipHandler();
            HtmlErrorText label2 = item.getLabel2();
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // Mask 56 sets the bits for the last three arguments, so the callee uses its own
            // defaults instead of the zeros passed here.
            AnchoredSnackbar.show$default(tooltipHandler, view, label2.toText(resources), PopupGravity.TooltipStyle.instance, 0, 0, 0.0f, 56, (Object) null);
        }
    }

    private final void onFocusChanged(boolean hasFocus) {
        // On focus loss, the watcher is removed and then the item is committed, which posts an
        // event only if the content changed since the last commit.
        if (hasFocus) {
            addTextWatcher();
            return;
        }
        removeTextWatcher();
        commitItemChange();
    }

    private final void setupMainEditText(T item) {
        AppCompatEditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            applyTextStyle(mainEditText, item.getInputType().getIcon());
            mainEditText.setHint(item.getHint());
            applyLineLimits(mainEditText, item.getInputType());
            // Every bound field is configured with the done action, with keyboard hiding on.
            configureImeAction(mainEditText, 6, true);
            applyInputType(mainEditText, item);
        }
        // Runs even without an edit text, because applyDrawablePadding checks for that itself.
        applyDrawablePadding();
    }

    // imeAction 5 is "next", 6 is "done"
    private final void configureImeAction(AppCompatEditText appCompatEditText, int imeAction, boolean hideKeyboard) {
        appCompatEditText.setImeOptions(imeAction);
        if (imeAction != 5) {
            if (imeAction != 6) {
                // An action other than next or done only hides the keyboard, and only when
                // hideKeyboard is true.
                EditTextKt.setOnEditorAction(appCompatEditText, imeAction, () -> {
                    if (hideKeyboard) {
                        AppCompatEditText mainEditText = getMainEditText();
                        if (mainEditText != null) {
                            KeyboardUtils.hideKeyboard(mainEditText);
                        }
                    }
                    return Unit.INSTANCE;
                });
            } else {
                // Clearing focus fires the focus listener, which removes the watcher and commits
                // the item. After that the keyboard is hidden and default validation runs.
                EditTextKt.setOnDoneActionListener(appCompatEditText, false, () -> {
                    EditText mainEditText = getMainEditText();
                    if (mainEditText != null) {
                        mainEditText.clearFocus();
                    }
                    AppCompatEditText mainEditText2 = getMainEditText();
                    if (mainEditText2 != null) {
                        KeyboardUtils.hideKeyboard(mainEditText2);
                    }
                    HtmlFormItem item = getItem();
                    if (item != null) {
                        HtmlField.validateDefault(item, (Function1) null, 1, (Object) null);
                    }
                    return Unit.INSTANCE;
                });
            }
        } else {
            EditTextKt.setOnEditorAction(appCompatEditText, imeAction, () -> {
                // Direction 2 searches forward from the edit text. The next view is found before
                // focus is cleared, then given focus if one exists.
                View nextView = focusSearch(getMainEditText(), 2);
                EditText mainEditText = getMainEditText();
                if (mainEditText != null) {
                    mainEditText.clearFocus();
                }
                if (nextView != null) {
                    nextView.requestFocus();
                }
                return Unit.INSTANCE;
            });
        }
    }

    private final void applyTextStyle(EditText editText, int icon) {
        // Icon 0 means no icon, so all compound drawables are removed instead.
        if (icon != 0) {
            TextViewKt.setDrawableResources$default(editText, icon, 0, 2, (Object) null);
        } else {
            TextViewKt.removeAllDrawables(editText);
        }
    }

    private final void attachFocusListener() {
        EditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            // Replaces any earlier focus listener on the edit text. Each change first updates the
            // watcher and commit state, then the tooltip.
            mainEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View view, boolean hasFocus) {
                    onFocusChanged(hasFocus);
                    showTooltip(hasFocus, getItem(), view);
                }
            });
        }
    }

    private final void applyLineLimits(EditText editText, InputType inputType) {
        // Every shown input type has a maxLength of at least 20, so this branch always runs. The
        // filter replaces any earlier LengthFilter; other filters already on the edit text stay.
        if (inputType.getMaxLength() >= 0) {
            // Example: filters [AllCaps, LengthFilter(50)] with the password type become [AllCaps,
            // LengthFilter(20)]. The builder's 2 is only its starting capacity.
            SpreadBuilder spreadBuilder = new SpreadBuilder(2);
            InputFilter[] filters = editText.getFilters();
            Intrinsics.checkNotNullExpressionValue(filters, "filters");
            for (InputFilter filter : filters) {
                if (!(filter instanceof InputFilter.LengthFilter)) {
                    spreadBuilder.add(filter);
                }
            }
            spreadBuilder.add(new InputFilter.LengthFilter(inputType.getMaxLength()));
            editText.setFilters((InputFilter[]) spreadBuilder.toArray(new InputFilter[spreadBuilder.size()]));
        }
        HtmlFormItem htmlFormItem = (HtmlFormItem) getItem();
        // A loading item is capped at the minimum line count, any other item at the maximum; for
        // the multi-line type that is 5 versus 2000.
        editText.setMaxLines((htmlFormItem == null || !htmlFormItem.isLoading()) ? inputType.getMaxLines() : inputType.getMinLines());
        // Reads back the limit just set; a one-line limit also switches the edit text to
        // single-line mode.
        if (editText.getMaxLines() == 1) {
            editText.setSingleLine();
        }
        editText.setMinLines(inputType.getMinLines());
    }

    private final void updateSubtitle(String str, boolean isLoading) {
        TextView textView = this.subtitleTv;
        if (textView != null) {
            textView.setText(str);
        }
        TextView textView2 = this.subtitleTv;
        if (textView2 != null) {
            // The subtitle is shown only for non-blank text on an item that is not loading; a
            // loading item gets the label as a focus tooltip instead.
            ViewExtKt.setVisible(textView2, !StringsKt.isBlank(str) && !isLoading);
        }
    }

    @Override
    public void resetError() {
        super.resetError();
        // After a reset, edits no longer reach the item until focus is regained or addTextWatcher
        // runs again.
        removeTextWatcher();
    }

    protected final TextView getErrorTv() {
        return this.errorTv;
    }

    protected final AppCompatEditText getMainEditText() {
        return (AppCompatEditText) this.mainEditTextDelegate.getValue(this, mainEditTextProperties[0]);
    }

    @Override
    public ScrollView getScrollableView() {
        return (ScrollView) this.scrollViewLazy.getValue();
    }

    protected final TextView getSubtitleTv() {
        return this.subtitleTv;
    }

    public final String getText() {
        String text;
        Editable editable;
        AppCompatEditText mainEditText = getMainEditText();
        // A missing edit text, editable or string yields an empty string, never null.
        if (mainEditText == null || (editable = mainEditText.getText()) == null || (text = editable.toString()) == null) {
            return "";
        }
        return text;
    }

    protected abstract TextWatcher getTextWatcher();

    protected void addTextWatcher() {
        EditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            // The same watcher object is used both to add and to remove, so getTextWatcher must
            // return one stable instance.
            mainEditText.addTextChangedListener(getTextWatcher());
        }
    }

    @Override
    public void bind(T item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item);
        // Order matters: the edit text's type and limits are set before its content, and a loading
        // item is validated last, after its text is in place.
        HtmlErrorText label2 = item.getLabel2();
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        updateSubtitle(label2.toText(resources), item.isLoading());
        setupMainEditText(item);
        setupContent(item);
        AppCompatEditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            // The edit text's active state and alpha follow whether the item is interactive.
            ViewExtKt.setActiveWithAlpha(mainEditText, item.isInteractive());
        }
        if (item.isLoading()) {
            HtmlField.validateDefault(item, (Function1) null, 1, (Object) null);
        }
    }

    protected void applyInputType(EditText editText, T formItem) {
        Intrinsics.checkNotNullParameter(editText, "et");
        Intrinsics.checkNotNullParameter(formItem, "formItem");
        editText.setInputType(formItem.getInputType().getInputType());
        // The typeface is set after the input type, so the edit text keeps the default face
        // whatever the input type selected.
        editText.setTypeface(Typeface.DEFAULT);
    }

    protected final void commitItemChange() {
        HtmlFormItem htmlFormItem = (HtmlFormItem) getItem();
        // isHidden also stores the current content as committed, so each change posts once; a
        // second commit without edits posts nothing.
        if (htmlFormItem != null && htmlFormItem.isHidden()) {
            HtmlFieldEvents.INSTANCE.post(getItem());
        }
    }

    public void onReset() {
    }

    @Override
    public boolean requestFocus(int direction, Rect rect) {
        boolean focused;
        EditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            // Direction and rect are ignored. Focus goes to the edit text with direction 130, and
            // the cursor moves to the end whether or not focus was granted.
            focused = mainEditText.requestFocus(130);
        } else {
            focused = false;
        }
        AppCompatEditText mainEditText2 = getMainEditText();
        if (mainEditText2 != null) {
            EditTextKt.setCursorToEnd(mainEditText2);
        }
        return focused;
    }

    protected void removeTextWatcher() {
        EditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            mainEditText.removeTextChangedListener(getTextWatcher());
        }
    }

    protected final void setErrorTv(TextView textView) {
        this.errorTv = textView;
    }

    protected final void setMainEditText(AppCompatEditText appCompatEditText) {
        // Goes through the observable delegate, so the focus listener is attached to the new edit
        // text.
        this.mainEditTextDelegate.setValue(this, mainEditTextProperties[0], appCompatEditText);
    }

    protected final void setSubtitleTv(TextView textView) {
        this.subtitleTv = textView;
    }

    protected void setupContent(T htmlFormType) {
        Intrinsics.checkNotNullParameter(htmlFormType, "htmlFormType");
        EditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            // Shows the typed content, not the committed one, so a rebound field keeps text typed
            // but not yet committed.
            mainEditText.setText(htmlFormType.getChangedContent());
        }
    }

    protected void applyDrawablePadding() {
        EditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            // The dimension is truncated to whole pixels.
            mainEditText.setCompoundDrawablePadding((int) getResources().getDimension(HtmlDimens.drawablePadding));
        }
    }
}
