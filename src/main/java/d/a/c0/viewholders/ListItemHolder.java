/*
 * Holds a FormulaItemView for a formula item and relies only on the base holder's bind and unbind,
 * with no click wiring.
 */
package d.a.c0.viewholders;

import app.formula.item.FormulaItem;
import app.formula.item.FormulaItemView;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemHolder extends BaseItemViewHolder<FormulaItem> {
    public ListItemHolder(FormulaItemView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
    }
}
