package d.a.c0.viewholders;

import app.html.adapter.HtmlField;
import html.view.BaseHtmlFieldView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base view holder related to one of the {@link HtmlField} items. A {@link BaseHtmlFieldView} is
 * bound to the field type.
 *
 * @param <T> type of item.
 */
public abstract class BaseItemViewHolder<T extends HtmlField> extends ContainerViewHolder {

    /**
     * View which represents the item.
     */
    private final BaseHtmlFieldView<T> view;

    /**
     * Latest bound item.
     */
    private T currentItem;

    /**
     * @param view view which represents the item.
     */
    public BaseItemViewHolder(BaseHtmlFieldView<T> view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Bind a new {@link app.html.adapter.HtmlField}.
     *
     * @param item item to represent.
     */
    public void bindItem(final T item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Item and view refer to each other while bound; unbind clears the item's side.
        item.setView(view);
        currentItem = item;
        view.bind(item);
    }

    /**
     * Getter for view.
     *
     * @return view object.
     */
    public final BaseHtmlFieldView<T> getView() {
        return view;
    }

    /**
     * Unbinds the item from the view.
     */
    public void unbind() {
        // Clears shown errors so a reused view does not keep the previous item's error.
        view.resetError();
        // currentItem is null when unbind runs before any bind.
        if (currentItem != null) {
            currentItem.setView(null);
        }
    }

}
