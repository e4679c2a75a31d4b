/*
 * Binds a form item to an HtmlFormView and turns clicks into actions. A date-time item sends a
 * PickDateTime request that carries its label resolved to text; any other form item sends a plain
 * SimpleClick.
 */
package d.a.c0.viewholders;

import android.content.res.Resources;
import android.view.View;

import app.form.HtmlFormItem;
import app.form.HtmlFormView;
import app.form.datetime.HtmlDateTimeUiItem;
import app.html.adapter.FieldAction;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemHolder<T extends HtmlFormItem> extends BaseItemViewHolder<T> {

    private final HtmlFormView<T> clickableView;

    public SelectableItemHolder(HtmlFormView<T> containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        clickableView = containerView;
    }

    public void bind(final T item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bindItem(item);
        // Each bind replaces the previous listener, and the holder's click listener is read when
        // the click occurs.
        clickableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Resources come from the view at click time and are needed only to turn the label
                // into text.
                final Resources resources = getClickableView().getResources();
                // The branch depends on the item captured at this bind, so the same holder can
                // send either kind of action for different items.
                if (item instanceof HtmlDateTimeUiItem) {
                    getClickListener().invoke(new FieldAction.PickDateTime(
                            (HtmlDateTimeUiItem) item,
                            item.getLabel2().toText(resources)
                    ));
                } else {
                    getClickListener().invoke(new FieldAction.SimpleClick(item));
                }
            }
        });
    }

    /**
     * The view the click listener is set on; the listener also uses it to reach Resources.
     */
    public final HtmlFormView<T> getClickableView() {
        return clickableView;
    }
}
