/*
 * Form input view for multi-line text bound to HtmlFormInputItem. After the base class applies the
 * input type, it makes the main EditText focusable, clickable and vertically scrollable, and
 * inside a table it lets that text take scroll gestures away from its parent. Its text watcher is
 * built lazily on first request by TextWatcherProvider, which reads this view's params. The static
 * access methods let the callback classes in this package reach the error delegate, params and
 * refresh.
 */
package app.form.multiline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import app.form.ErrorDelegate;
import app.form.HtmlFormInputItem;
import app.form.HtmlFormInputView;
import app.html.adapter.HtmlViewParams;

import com.alratia.utils_android.ext.TextChangeWatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.HashMap;

@SuppressLint("ViewConstructor")
public final class MultilineFormInputView extends HtmlFormInputView<HtmlFormInputItem> {
    private HashMap<Integer, View> _$_findViewCache;
    /**
     * Built once on the first getTextWatcher call rather than at construction, so the choice of
     * watcher depends on the params present at that moment.
     */
    private final Lazy<TextChangeWatcher> textWatcherProvider = LazyKt.lazy(new TextWatcherProvider(this));

    public MultilineFormInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultilineFormInputView(HtmlViewParams params) {
        super(params);
    }

    public static final ErrorDelegate accessErrorDelegate(MultilineFormInputView view) {
        return view.getErrorDelegate();
    }

    public static final HtmlViewParams accessParams(MultilineFormInputView view) {
        return view.getParams();
    }

    public static final void accessRefresh(MultilineFormInputView view) {
        view.refresh();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupMultiline(HtmlFormInputItem item) {
        // Works on getMainEditText rather than the EditText passed to applyInputType, and does
        // nothing if that returns null.
        EditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            mainEditText.setFocusable(true);
            mainEditText.setClickable(true);
            mainEditText.setVerticalScrollBarEnabled(true);
            // Inside a table the text must scroll instead of the parent
            if (item.isTableItem()) {
                mainEditText.setOnTouchListener(DisallowInterceptTouchListener.INSTANCE);
            }
        }
    }

    @Override
    protected void applyInputType(EditText et, HtmlFormInputItem formItem) {
        // The super call comes first so these multi-line settings are applied after the base input
        // type setup.
        super.applyInputType(et, formItem);
        setupMultiline(formItem);
    }

    @Override
    protected TextChangeWatcher getTextWatcher() {
        return textWatcherProvider.getValue();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        // A null result is stored too and looked up again on the next call for that id.
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
