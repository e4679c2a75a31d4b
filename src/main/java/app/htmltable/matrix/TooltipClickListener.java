/*
 * Click handler for the matrix corner view. On click it shows the corner title in an anchored
 * popup below the view, using the table view's shared tooltip handler. It does this only when
 * TextViewKt.isTextDifferent holds for the corner view and that title.
 */
package app.htmltable.matrix;

import android.view.View;
import android.widget.TextView;

import com.alratia.as_views.AnchoredSnackbar;
import com.alratia.as_views.PopupGravity;
import com.alratia.utils_android.ext.TextViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TooltipClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    final TextView cornerView;
    final String text;
    final HtmlTableView tableView;
    final HtmlMatrixItem item;

    TooltipClickListener(TextView cornerView, String text, HtmlTableView tableView, HtmlMatrixItem item) {
        super(1);
        this.cornerView = cornerView;
        this.text = text;
        this.tableView = tableView;
        this.item = item;
    }

    public final void showTooltip(View it) {
        if (TextViewKt.isTextDifferent(this.cornerView, this.text)) {
            // The zero offsets, the zero float and the mask go to show$default, which fills the
            // remaining parameters with their defaults.
            AnchoredSnackbar.show$default(HtmlTableView.tooltipHandlerOf(this.tableView), this.cornerView, this.text, PopupGravity.AnchorSideBottom.instance, 0, 0, 0.0f, 56, null);
        }
    }

    @Override
    public final Unit invoke(View view) {
        showTooltip(view);
        return Unit.INSTANCE;
    }
}
