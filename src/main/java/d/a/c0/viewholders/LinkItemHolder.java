/*
 * Binds a formula item to a FormulaValueView and sends a SimpleClick action for that item whenever
 * the view is clicked.
 */
package d.a.c0.viewholders;

import android.view.View;

import app.formula.util.FormulaValueView;
import app.formula.util.HtmlFormulaUiItem;
import app.html.adapter.FieldAction;

import kotlin.jvm.internal.Intrinsics;

public final class LinkItemHolder extends BaseItemViewHolder<HtmlFormulaUiItem> {

    private final FormulaValueView linkView;

    public LinkItemHolder(FormulaValueView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        linkView = containerView;
    }

    public void bind(final HtmlFormulaUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bindItem(item);
        // Each bind replaces the previous listener. The holder's click listener is looked up only
        // when the click occurs.
        linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getClickListener().invoke(new FieldAction.SimpleClick(item));
            }
        });
    }
}
