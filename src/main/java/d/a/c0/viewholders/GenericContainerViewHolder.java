package d.a.c0.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.htmltable.item.CellParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base view holder.
 *
 * @property containerView container view.
 */
public class GenericContainerViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * View for representing the HTML field.
     */
    private final View containerView;

    /**
     * Click action performed when the item's view is clicked.
     */
    private Function1<? super T, Unit> clickListener;

    public GenericContainerViewHolder(View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
        // Defaults to a listener that ignores the value until setClickListener2 replaces it.
        clickListener = GenericNoOpClickAction.INSTANCE;
    }

    public final Function1<T, Unit> getClickListener() {
        // The cast holds because the stored listener accepts T or a supertype of T.
        return (Function1<T, Unit>) clickListener;
    }

    public final void setClickListener2(Function1<? super T, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        clickListener = function1;
    }

    /**
     * Applies the cell size to the container's layout params.
     *
     * @param params cell parameters
     */
    public final void bindParams(CellParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // When the view has no layout params yet, the size is skipped, not stored for later.
        ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();

        if (layoutParams != null) {
            layoutParams.width = params.getWidth();
            layoutParams.height = params.getHeight();
        }
    }
}
