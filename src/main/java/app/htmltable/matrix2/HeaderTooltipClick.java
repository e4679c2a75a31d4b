/*
 * Click callback for a matrix header title: it receives the clicked view, compares the text shown
 * in the captured TextView with the row header's title and, when they differ, shows the full title
 * in the owning adapter's AnchoredSnackbar, anchored below the view.
 */
package app.htmltable.matrix2;

import android.view.View;
import android.widget.TextView;

import com.alratia.as_views.AnchoredSnackbar;
import com.alratia.as_views.PopupGravity;
import com.alratia.utils_android.ext.TextViewKt;

import app.htmltable.matrix.MatrixRowHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the header title in a tooltip when the header is clicked.
 */
final class HeaderTooltipClick extends Lambda implements Function1 {
    final TextView view;
    final MatrixHeaderAdapter.HeaderViewHolder holder;
    final MatrixRowHeader item;

    public final void invokeView(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The tooltip appears only when TextViewKt.isTextDifferent reports the shown text as
        // different from the title; when they match, the click does nothing.
        if (TextViewKt.isTextDifferent(view, item.getTitle())) {
            // The mask 56 (0x8 + 0x10 + 0x20) marks the three trailing arguments 0, 0 and 0.0F as
            // unset, so the show call takes its own defaults for them.
            AnchoredSnackbar.show$default(MatrixHeaderAdapter.getTooltipHandler(holder.getAdapter()), view, item.getTitle(), PopupGravity.AnchorSideBottom.instance, 0, 0, 0.0F, 56, null);
        }
    }

    @Override
    public Object invoke(Object value) {
        this.invokeView(((View) (value)));
        return Unit.INSTANCE;
    }

    HeaderTooltipClick(TextView view, MatrixHeaderAdapter.HeaderViewHolder holder, MatrixRowHeader item) {
        super(1);
        this.view = view;
        this.holder = holder;
        this.item = item;
    }

}
