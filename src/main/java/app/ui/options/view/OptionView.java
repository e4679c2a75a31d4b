/*
 * A form field view that shows a choice item's options as a list, with a title and an error line.
 * A constructor inflates one of three layouts and finds the title, list and error views. bind then
 * attaches the lazily made adapter, loads the item's active options and installs a listener that
 * routes toggles to onOptionToggled. A toggle sets the option's selected flag and clears any shown
 * error, and subclasses override that hook to add behaviour. The scroll view is looked up only
 * when first requested.
 */
package app.ui.options.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.html.LayoutIds;
import app.core.html.ViewIds;
import app.html.choice.HtmlChoiceUiItem;
import app.ui.options.adapter.OptionsAdapter;
import app.choice.ChoiceUiOption;
import app.html.adapter.HtmlFieldSentinel;
import app.html.adapter.HtmlViewParams;
import app.form.ErrorDelegate;
import html.view.BaseHtmlFieldView;

import com.alratia.utils_android.ext.RecyclerViewKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class OptionView extends BaseHtmlFieldView<HtmlChoiceUiItem> {
    /**
     * One listener per view, made at construction and handed to the adapter on every bind.
     */
    private final Function2<ChoiceUiOption, Boolean, Unit> optionSelectListener;
    private RecyclerView recyclerView;
    /**
     * Both delegates resolve on first use and then keep that value for the life of this view.
     */
    private final Lazy scrollableView$delegate;
    private final Lazy optionsAdapter$delegate;
    private ErrorDelegate errorDelegate;

    // Lets the lazy scroll view lookup reach the inflated view.
    public static final View getViewOf(OptionView optionView) {
        return optionView.getView();
    }

    protected void onOptionToggled(ChoiceUiOption option, boolean isOn) {
        Intrinsics.checkNotNullParameter(option, "option");
        // The option is changed in place, so the bound item reflects the toggle.
        option.setSelected(isOn);
        this.getErrorDelegate().clearError();
    }

    @Override
    public void bind(HtmlChoiceUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item);
        this.setupRecyclerView(item);
    }

    @Override
    public ScrollView getScrollableView() {
        return (ScrollView) this.scrollableView$delegate.getValue();
    }

    /**
     * Ignores the flag and rebinds the current item, which reloads the adapter data; with no item
     * bound it does nothing.
     */
    @Override
    public void setFieldVisible(boolean visible) {
        HtmlChoiceUiItem item = this.getItem();
        if (item != null) {
            this.bind(item);
        }
    }

    @Override
    public void setError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Shows the message through the base view and also in this view's own error line.
        super.setError(errorMessage);
        this.getErrorDelegate().setError(errorMessage);
    }

    @Override
    public void resetError() {
        this.getErrorDelegate().clearError();
    }

    @Override
    protected ErrorDelegate getErrorDelegate() {
        return this.errorDelegate;
    }

    @Override
    protected void setErrorDelegate(ErrorDelegate errorDelegate) {
        Intrinsics.checkNotNullParameter(errorDelegate, "<set-?>");
        this.errorDelegate = errorDelegate;
    }

    private final void inflateUi(int layoutId) {
        // Inflates into this view as parent and stores the result before the title, list and error
        // views are looked up in it.
        View view = LayoutInflater.from(this.getContext()).inflate(layoutId, this);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…).inflate(layoutId, this)");
        this.setView(view);
        View v = this.getView();
        this.setTitleTv((TextView)v.findViewById(ViewIds.TITLE));
        View view2 = this.getView().findViewById(ViewIds.RV_CHOICE_ITEM);
        Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.rv_choice_item)");
        this.recyclerView = (RecyclerView)view2;
        // Replaces the construction-time delegate with one tied to this layout's error text view.
        this.setErrorDelegate(new ErrorDelegate(null, null, (TextView)this.getView().findViewById(ViewIds.ERROR_TEXT), 3, null));
    }

    public OptionView(HtmlViewParams params) {
        super(params);
        this.optionSelectListener = new OptionToggleListener(this);
        this.scrollableView$delegate = LazyKt.lazy(new ScrollViewLookup(this));
        this.optionsAdapter$delegate = LazyKt.lazy(OptionsAdapterFactory.INSTANCE);
        this.errorDelegate = new ErrorDelegate(null, null, null, 7, null);
        Intrinsics.checkNotNullParameter(params, "params");
        // A table layout wins over the ignored-mode one; every other case uses the default layout.
        this.inflateUi(params.isTable() ? LayoutIds.TABLE_LAYOUT : (params.getMode() instanceof HtmlFieldSentinel.Ignored ? LayoutIds.IGNORED_LAYOUT : LayoutIds.DEFAULT_LAYOUT));
    }

    public OptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.optionSelectListener = new OptionToggleListener(this);
        this.scrollableView$delegate = LazyKt.lazy(new ScrollViewLookup(this));
        this.optionsAdapter$delegate = LazyKt.lazy(OptionsAdapterFactory.INSTANCE);
        this.errorDelegate = new ErrorDelegate(null, null, null, 7, null);
        this.inflateUi(LayoutIds.DEFAULT_LAYOUT);
    }

    protected final OptionsAdapter getOptionsAdapter() {
        return (OptionsAdapter) this.optionsAdapter$delegate.getValue();
    }

    private final void setupRecyclerView(HtmlChoiceUiItem item) {
        if (this.recyclerView != null) {
            // Each bind reuses the one adapter instance, reloading its data and then its listener.
            RecyclerViewKt.initWithAdapter$default(recyclerView, this.getOptionsAdapter(), null, false, false, 0, 30, null);
            this.getOptionsAdapter().setData(item);
            this.getOptionsAdapter().setOnOptionSelected(this.optionSelectListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

    }
}
