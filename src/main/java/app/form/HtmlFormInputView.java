/*
 * Builds a form field view by inflating one of two layouts into itself, picking out the edit text,
 * title, subtitle and error views, and wiring an error delegate over them. Once the view is bound,
 * a text watcher copies every edit into the bound item's changed content and clears any shown
 * error. Child lookups go through a per-view id cache.
 */
package app.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.html.fields.LayoutIds;
import app.html.fields.ViewIds;
import app.html.adapter.HtmlViewParams;

import com.alratia.utils_android.ext.TextChangeWatcher;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@SuppressLint({"ViewConstructor"})
public class HtmlFormInputView<T extends HtmlFormItem> extends HtmlFormView<T> {
    // Maps a view id to the result of findViewById and is created on the first lookup. A null
    // result is stored but reads back as a miss, so an absent id is searched again on every call.
    private HashMap viewCache;
    // Runs on each text change: it clears the error first, then stores the new text as the item's
    // changed content. With no bound item, only the error is cleared.
    private final TextChangeWatcher textWatcher = new TextChangeWatcher(text -> {
        getErrorDelegate().clearError();
        HtmlFormItem item = getItem();
        if (item != null) {
            item.setChangedContent(text);
        }
        return Unit.INSTANCE;
    });

    public HtmlFormInputView(Context context) {
        // Passes mask 2, so the mask constructor below drops the attribute set and calls the
        // two-argument constructor with null.
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    public HtmlFormInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The attribute-set constructors always use the default layout; only the params
        // constructor can pick the alternate one.
        inflateUi(LayoutIds.defaultForm);
    }

    public HtmlFormInputView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public HtmlFormInputView(HtmlViewParams htmlViewParams) {
        super(htmlViewParams);
        Intrinsics.checkNotNullParameter(htmlViewParams, "params");
        // Table params get the alternate layout; all other params get the default one.
        inflateUi(htmlViewParams.isTable() ? LayoutIds.alternateForm : LayoutIds.defaultForm);
    }

    private final void inflateUi(int layoutId) {
        // Inflating with this view as root attaches the layout's views to it, so the findViewById
        // calls below search inside this view.
        View inflate = LayoutInflater.from(getContext()).inflate(layoutId, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont…).inflate(layoutId, this)");
        setView(inflate);
        // Setting the edit text goes through the parent's observable delegate, which attaches the
        // focus listener to it.
        setMainEditText((AppCompatEditText) getView().findViewById(ViewIds.mainEditText));
        setTitleTv((TextView) getView().findViewById(ViewIds.title));
        setSubtitleTv((TextView) getView().findViewById(ViewIds.subtitle));
        setErrorTv((TextView) getView().findViewById(ViewIds.error));
        // Must run last, because the delegate is built from the edit text, subtitle and error
        // views set just above.
        setupErrorDelegate(getView());
    }

    @Override
    public void setError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        super.setError(errorMessage);
        // The parent updates its own error state first, then the delegate shows the message.
        getErrorDelegate().setError(errorMessage);
    }

    // Registers the listener on the edit text, found through the id cache, instead of on this view
    // itself.
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        ((AppCompatEditText) findChildView(ViewIds.mainEditText)).setOnClickListener(onClickListener);
    }

    public void setupErrorDelegate(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        setErrorDelegate(new ErrorDelegate(getMainEditText(), getSubtitleTv(), getErrorTv()));
    }

    @Override
    public void bind(T item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item);
        // The watcher is added only after super.bind has put the item's content into the edit
        // text.
        addTextWatcher();
    }

    @Override
    protected TextChangeWatcher getTextWatcher() {
        return this.textWatcher;
    }

    public View _$_findCachedViewById(int id) {
        return findChildView(id);
    }

    // Returns the cached view for the id if there is one; otherwise it searches this view's tree
    // and caches the result.
    public View findChildView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }
}
