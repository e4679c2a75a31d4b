/*
 * Holds an HtmlCodeView for a code item and adds nothing beyond the base holder's bind and unbind.
 */
package d.a.c0.viewholders;

import app.html.code.HtmlCodeUiItem;
import app.html.code.HtmlCodeView;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderViewHolder extends BaseItemViewHolder<HtmlCodeUiItem> {
    public PlaceholderViewHolder(HtmlCodeView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
    }
}
