/*
 * Zero-argument callback built by TableViewHolder.bind. It sends the action chosen at bind time to
 * the holder's click listener, which is looked up when the callback runs, so a listener set after
 * binding still receives it.
 */
package d.a.c0.viewholders;

import app.html.adapter.FieldAction;
import app.htmltable.item.TableCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenTableClickAction extends Lambda<Unit> implements Function0<Unit> {
    final FieldAction action;
    final TableViewHolder holder;
    final TableCell cell;

    OpenTableClickAction(FieldAction action, TableViewHolder holder, TableCell cell) {

        super(0);
        this.action = action;
        this.holder = holder;
        this.cell = cell;
    }

    public final void handle() {
        holder.getClickListener().invoke(action);
    }

    @Override
    public Unit invoke() {
        handle();
        return Unit.INSTANCE;
    }
}
