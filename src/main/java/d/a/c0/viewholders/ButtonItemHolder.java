/*
 * Binds a choice item to a DropDownView and turns every click on that view into a SimpleClick
 * action for the bound item.
 */
package d.a.c0.viewholders;

import android.view.View;

import app.dropdown.DropDownView;
import app.html.adapter.FieldAction;
import app.html.choice.HtmlChoiceUiItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for choice items shown in a drop-down view.
 */
public final class ButtonItemHolder extends BaseItemViewHolder<HtmlChoiceUiItem> {

    private final DropDownView buttonView;

    public ButtonItemHolder(DropDownView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        buttonView = containerView;
    }

    public void bind(final HtmlChoiceUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bindItem(item);
        // Each bind replaces the previous listener. The click listener is read when the click
        // happens, so one set after binding still receives the action.
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getClickListener().invoke(new FieldAction.SimpleClick(item));
            }
        });
    }
}
