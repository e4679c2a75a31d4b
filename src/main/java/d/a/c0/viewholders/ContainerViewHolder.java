package d.a.c0.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.html.adapter.FieldAction;
import app.htmltable.item.CellParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base view holder.
 *
 * @property containerView container view.
 */
public class ContainerViewHolder extends RecyclerView.ViewHolder {

    /**
     * View for representing the HTML field.
     */
    private final View containerView;

    /**
     * Click action performed when the item's view is clicked.
     */
    private Function1<? super FieldAction, Unit> clickListener;

    public ContainerViewHolder(View container) {
        super(container);
        Intrinsics.checkNotNullParameter(container, "container");
        containerView = container;
        // Starts with a listener that ignores every action, so a click before setClickListener has
        // no effect.
        clickListener = NoOpClickAction.INSTANCE;
    }

    public final Function1<FieldAction, Unit> getClickListener() {
        // The cast narrows the wildcard: a listener declared for FieldAction or a supertype
        // accepts every FieldAction.
        return (Function1<FieldAction, Unit>) clickListener;
    }

    public final View getContainerView() {
        return containerView;
    }

    public final void setClickListener(Function1<? super FieldAction, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "<set-?>");
        this.clickListener = clickListener;
    }

    /**
     * Applies the cell size to the container's layout params.
     *
     * @param params cell parameters
     */
    public void applyParams(CellParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // When the view has no layout params yet, the size is skipped, not stored for later.
        ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = params.getWidth();
            layoutParams.height = params.getHeight();
        }
    }
}
