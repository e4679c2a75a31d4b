/*
 * Minimal drop-down for table cells: the constructor inflates the table layout and sets only the
 * selected-label view. There is no title, error delegate or extra input, so resetError stays the
 * base class's no-op.
 */
package app.dropdown;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.html.R;

import kotlin.jvm.internal.Intrinsics;

public final class TableDropDownView extends DropDownView {
    public TableDropDownView(Context context) {
        // Uses the default-arguments constructor with mask 2, which passes null attrs.
        super(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    protected void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_table_layout, this);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont\u2026pdown_table_layout, this)");
        // setView must come first because the lookup below goes through getView.
        setView(view);
        View dropDownTv = getView().findViewById(R.id.tv_dropdown_selected);
        Intrinsics.checkNotNullExpressionValue(dropDownTv, "view.findViewById(R.id.tv_dropdown_selected)");
        setDropDownTv((TextView) dropDownTv);
    }
}
