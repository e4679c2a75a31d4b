/*
 * Hosts a FormulaItem in the generic HTML field view and inflates its own layout when it is built
 * from view params.
 */
package app.formula.item;

import android.content.Context;
import android.util.AttributeSet;

import app.LayoutIds;
import app.html.adapter.HtmlViewParams;
import html.view.BaseHtmlFieldView;

import com.alratia.utils_android.ext.KeyboardUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FormulaItemView extends BaseHtmlFieldView<FormulaItem> {
    public FormulaItemView(Context context) {
        // Mask 2 makes the base constructor use its own default for the attribute set.
        super(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "ctx");
    }

    public FormulaItemView(HtmlViewParams htmlViewParams) {
        this(htmlViewParams.getContext());
        Intrinsics.checkNotNullParameter(htmlViewParams, "params");
        // Inflating with attach set to true adds the layout to this view, and setView keeps it for
        // the base class.
        setView(KeyboardUtils.inflate(this, LayoutIds.formulaItemLayout, true));
    }
}
