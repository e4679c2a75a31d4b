/*
 * Binds a table-cell item to a TableItemView and sets its open callback to an action chosen by the
 * item's type: table items send OpenTable and matrix items send OpenMatrix.
 */
package d.a.c0.viewholders;

import app.html.adapter.FieldAction;
import app.htmltable.item.HtmlTableUiItem;
import app.htmltable.item.TableCell;
import app.htmltable.matrix.HtmlMatrixItem;
import com.alratia.htmlfield.html_table.view.TableItemView;

import kotlin.jvm.internal.Intrinsics;

public final class TableViewHolder extends BaseItemViewHolder<TableCell> {

    private final TableItemView tableView;

    public TableViewHolder(TableItemView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        tableView = containerView;
    }

    public void bind(final TableCell item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bindItem(item);
        TableItemView view = tableView;
        FieldAction action;
        // The action is built once per bind and reused for every later open request from the view.
        if (item instanceof HtmlTableUiItem) {
            action = new FieldAction.OpenTable((HtmlTableUiItem) item);
        } else if (item instanceof HtmlMatrixItem) {
            action = new FieldAction.OpenMatrix((HtmlMatrixItem) item);
        } else {
            // Any other TableCell type throws, and bindItem has already attached the item to the
            // view by then.
            throw new UnsupportedOperationException("No such table inheritors");
        }
        // Replaces the open callback from the previous bind.
        view.setOpenTableClickListener(new OpenTableClickAction(action, this, item));
    }
}
