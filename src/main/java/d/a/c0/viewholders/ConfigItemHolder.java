/*
 * Holds a HeadingView for a heading item and adds no click handling, so binding and unbinding come
 * only from the base holder.
 */
package d.a.c0.viewholders;

import app.html.heading.HeadingView;
import app.html.model.HtmlHeadingUiItem;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigItemHolder extends BaseItemViewHolder<HtmlHeadingUiItem> {
    public ConfigItemHolder(HeadingView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
    }
}
