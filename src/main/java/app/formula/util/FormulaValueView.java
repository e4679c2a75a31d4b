/*
 * Shows a formula item's computed total, with an optional icon, in a text view inside the generic
 * HTML field view. Both public constructors call initViews, which inflates the layout, registers
 * the title view with the base class and caches the formula text view. bind, setValue and both
 * setError methods write to that cached view, so an error message replaces the displayed value.
 * bind shows the total and, while the item reports loading, posts it to HtmlFieldEvents.
 */
package app.formula.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alratia.utils_android.ext.TextViewKt;

import app.AttrIds;
import app.LayoutIds;
import app.ViewIds;
import app.html.adapter.HtmlFieldEvents;
import app.html.adapter.HtmlViewParams;
import html.view.BaseHtmlFieldView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class FormulaValueView extends BaseHtmlFieldView<HtmlFormulaUiItem> {
    /**
     * Set only by initViews. Every method below throws an uninitialized-property exception if it
     * is still null.
     */
    private TextView formulaTv;

    public FormulaValueView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public FormulaValueView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i drops the supplied attribute set and passes null instead.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public FormulaValueView(HtmlViewParams htmlViewParams) {
        super(htmlViewParams);
        Intrinsics.checkNotNullParameter(htmlViewParams, "params");
        initViews();
    }

    private final void initViews() {
        // Passing this as root attaches the inflated layout to this view.
        View inflate = LayoutInflater.from(getContext()).inflate(LayoutIds.formulaLayout, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont\u2026orm_formula_layout, this)");
        setView(inflate);
        setTitleTv((TextView) getView().findViewById(ViewIds.titleTv));
        View findViewById = getView().findViewById(ViewIds.tvHtmlFormula);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_html_formula)");
        this.formulaTv = (TextView) findViewById;
    }

    @Override
    public void bind(HtmlFormulaUiItem htmlFormulaUiItem) {
        Intrinsics.checkNotNullParameter(htmlFormulaUiItem, "item");
        super.bind(htmlFormulaUiItem);
        TextView textView = this.formulaTv;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formulaTv");
        }
        if (htmlFormulaUiItem.hasIcon()) {
            // Mask 2 lets the helper use its own default for the argument passed as 0.
            TextViewKt.setDrawableResources$default(textView, htmlFormulaUiItem.getIcon(), 0, 2, null);
        } else {
            // Clears the drawables so that an icon from an earlier bind does not remain.
            TextViewKt.removeAllDrawables(textView);
        }
        setValue(htmlFormulaUiItem.getTotal());
        if (htmlFormulaUiItem.isLoading()) {
            // The item is posted only after its current total is already on screen.
            HtmlFieldEvents.INSTANCE.post(htmlFormulaUiItem);
        }
    }

    public final void setError(int i) {
        TextView textView = this.formulaTv;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formulaTv");
        }
        textView.setText(i);
    }

    @Override
    public void setError(String str) {
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        TextView textView = this.formulaTv;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formulaTv");
        }
        textView.setText(str);
    }

    public final void setValue(BigDecimal bigDecimal) {
        TextView textView = this.formulaTv;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formulaTv");
        }
        if (bigDecimal != null) {
            // toPlainString avoids exponent notation, so a value stripped to 1E+2 shows as 100.
            String plainString = bigDecimal.toPlainString();
            if (plainString != null) {
                textView.setText(plainString);
                return;
            }
        }
        // A null total falls back to AttrIds.emptyValue.
        textView.setText(AttrIds.emptyValue);
    }
}
