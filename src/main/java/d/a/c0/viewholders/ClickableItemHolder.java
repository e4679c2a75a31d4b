/*
 * Binds a choice item to an OptionView and reports each click on the view as a SimpleClick action
 * carrying the bound item.
 */
package d.a.c0.viewholders;

import android.view.View;

import app.html.adapter.FieldAction;
import app.html.choice.HtmlChoiceUiItem;
import app.ui.options.view.OptionView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableItemHolder extends BaseItemViewHolder<HtmlChoiceUiItem> {

    private final OptionView clickableView;

    public ClickableItemHolder(OptionView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        clickableView = containerView;
    }

    public void bind(final HtmlChoiceUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bindItem(item);
        // The item from this bind is captured, and the holder's click listener is looked up at
        // click time rather than at bind time.
        clickableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getClickListener().invoke(new FieldAction.SimpleClick(item));
            }
        });
    }
}
