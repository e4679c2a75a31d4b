/*
 * Android view for a numeric form field that keeps the edit text and the bound HtmlNumberItem in
 * step. Each text change reaches textWatcher2, which clears any shown error and passes the text to
 * commitValue through the static helpers. For decimal input, commitValue may put a zero in front
 * and then writes the text back into the edit text while its watcher is detached; otherwise it
 * only stores the text in the item. applyInputType adds a digits key listener setting derived from
 * the same decimal check.
 */
package app.form.number;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.file.StringUtilsKt;
import app.form.ErrorDelegate;
import app.form.HtmlFormInputView;
import app.html.adapter.HtmlViewParams;

import com.alratia.utils_android.ext.EditTextKt;
import com.alratia.utils_android.ext.TextChangeWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

@SuppressLint("ViewConstructor")
public final class HtmlNumberView extends HtmlFormInputView<HtmlNumberItem> {
    private HashMap _$_findViewCache;
    /**
     * The error is cleared on every keystroke, before the new value is stored.
     */
    private final TextChangeWatcher textWatcher2 = new TextChangeWatcher(new Function1<String, Unit>() {

        @Override
        public Unit invoke(String it) {

            Intrinsics.checkNotNullParameter(it, "it");
            HtmlNumberView.delegateOf(HtmlNumberView.this).clearError();
            applyInput(HtmlNumberView.this, it);
            return Unit.INSTANCE;
        }
    });

    public HtmlNumberView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    public HtmlNumberView(HtmlViewParams htmlViewParams) {
        super(htmlViewParams);
        Intrinsics.checkNotNullParameter(htmlViewParams, "params");
    }

    /**
     * Static accessors let the anonymous watcher reach the error delegate and the private
     * commitValue.
     */
    public static final ErrorDelegate delegateOf(HtmlNumberView htmlNumberView) {
        return htmlNumberView.getErrorDelegate();
    }

    public static final void applyInput(HtmlNumberView htmlNumberView, String value) {
        htmlNumberView.commitValue(value);
    }

    // Except on Samsung devices, a leading fraction gets a zero in front (".5" -> "0.5", "-.5" -> "-0.5")
    private final void commitValue(String value) {
        // The zero-prefix path below runs only when the manufacturer check on Build.MANUFACTURER
        // returns false; otherwise the text is stored as typed.
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "Build.MANUFACTURER");
        HtmlNumberItem item;

        if (!StringUtilsKt.isSamsung(manufacturer)) {
            item = getItem();
            // Without a bound item nothing is stored and the edit text is left as it is.
            if (item == null) {
                return;
            }
            if (item.hasEditableParams()) {
                // A lone dot becomes "0."; it is handled apart because the fraction pattern needs
                // at least one digit after the dot.
                if (Intrinsics.areEqual(value, ".")) {
                    StringBuilder builder = new StringBuilder();
                    builder.append('0');
                    builder.append(value);
                    value = builder.toString();
                } else {
                    int length = value.length();
                    boolean hasText = length > 0;
                    // The length checks matter because the fraction pattern also matches the empty
                    // string; a lone "-" matches the negative pattern but holds no "-.", so it
                    // stays "-".
                    if (hasText && NumberPatterns.getFractionPattern().matches(value)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append('0');
                        stringBuilder.append(value);
                        value = stringBuilder.toString();
                    } else if (value.length() > 0 && NumberPatterns.getNegativeFractionPattern().matches(value)) {
                        value = StringsKt.replace(value, "-.", "-0.", false);
                    }
                }
                // The watcher is detached while the text is written back, otherwise setText would
                // fire it and re-enter this method; it is attached again at the end.
                AppCompatEditText mainEditText = getMainEditText();
                if (mainEditText != null) {
                    mainEditText.removeTextChangedListener(getTextWatcher());
                }
                item.setChangedContent(value);
                AppCompatEditText mainEditText2 = getMainEditText();
                if (mainEditText2 != null) {
                    // Even unchanged text such as "12" is written back, which moves the cursor to
                    // the end.
                    mainEditText2.setText(value);
                }
                AppCompatEditText mainEditText3 = getMainEditText();
                if (mainEditText3 != null) {
                    EditTextKt.setCursorToEnd(mainEditText3);
                }
                AppCompatEditText mainEditText4 = getMainEditText();
                if (mainEditText4 != null) {
                    mainEditText4.addTextChangedListener(getTextWatcher());
                    return;
                }
                return;
            }
        } else {
            item = getItem();
            if (item == null) {
                return;
            }
        }
        // Non-decimal input types, and devices where the manufacturer check is true, reach only
        // this store; the edit text is not rewritten.
        item.setChangedContent(value);
    }

    @Override
    protected void applyInputType(EditText editText, HtmlNumberItem htmlNumberItem) {
        Intrinsics.checkNotNullParameter(editText, "et");
        Intrinsics.checkNotNullParameter(htmlNumberItem, "formItem");
        super.applyInputType(editText, htmlNumberItem);
        AppCompatEditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            // Decimal input types pass true here, any other input type false.
            EditTextKt.setDigitsKeyListener(mainEditText, htmlNumberItem.hasEditableParams());
        }
    }

    @Override
    protected TextChangeWatcher getTextWatcher() {
        return this.textWatcher2;
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The cache map is made on first use; an id whose lookup returns null is searched again on
        // each call, because the stored null reads as a miss.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
