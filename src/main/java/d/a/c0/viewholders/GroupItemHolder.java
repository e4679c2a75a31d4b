/*
 * Binds a group item to a GroupView and keeps that item as the selected item until unbind. Every
 * FieldAction the group view reports is relayed unchanged to the holder's click listener.
 */
package d.a.c0.viewholders;

import app.html.adapter.FieldAction;
import app.symetor.GroupItem;
import app.symetor.GroupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupItemHolder extends BaseItemViewHolder<GroupItem> {

    private GroupItem selectedItem;

    private final GroupView groupView;

    public GroupItemHolder(GroupView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        groupView = containerView;
    }

    @Override
    public void unbind() {
        // The base unbind clears the view error and detaches the view from the item; only after
        // that is the selection cleared, so getSelectedItem returns null between unbind and the
        // next bind.
        super.unbind();
        selectedItem = null;
    }

    public void bind(final GroupItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bindItem(item);
        // Set after bindItem, so the selection always names the item that is attached to the view.
        selectedItem = item;
        // Reads the holder's click listener on each action, so a listener set after binding still
        // gets group actions.
        final class GroupClickListener extends Lambda<Unit> implements Function1<FieldAction, Unit> {
            GroupClickListener() {
                super(1);
            }

            public final void handle(FieldAction it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getClickListener().invoke(it);
            }

            @Override
            public Unit invoke(FieldAction fieldAction) {
                handle(fieldAction);
                return Unit.INSTANCE;
            }
        }
        // A fresh listener is installed on every bind and replaces the one from the previous item.
        groupView.setGroupClickListener(new GroupClickListener());
    }

    public final GroupItem getSelectedItem() {
        return selectedItem;
    }
}
