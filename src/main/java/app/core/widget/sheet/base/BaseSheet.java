/*
 * Builds a bottom sheet whose content is a vertical column of two full-width views from the
 * subclass, with getFooterView on top and getHeaderView below it. When isExpanded is true, onStart
 * opens the sheet fully expanded.
 */
package app.core.widget.sheet.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet made of a title part (getFooterView) above a list part (getHeaderView).
 */
public abstract class BaseSheet extends BottomSheetDialogFragment {

    public abstract boolean isExpanded();

    protected abstract View getFooterView();

    protected abstract View getHeaderView();

    public abstract int getSpacing();

    protected abstract int getRowHeight();

    public abstract void clearViewCache();

    public abstract View findViewCached(int id);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The subclass may return the same views on every onCreateView while they are still inside
        // the old root. Android throws when a child that already has a parent is added, so both
        // views are removed from their parent first.
        detach(getFooterView());
        detach(getHeaderView());
        root.addView(getFooterView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(getHeaderView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The instanceof test also covers a null dialog, so a fragment that is not shown as a
        // dialog is left alone.
        if (isExpanded() && dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior behavior = ((BottomSheetDialog) dialog).getBehavior();
            // Skipping the collapsed state makes a downward drag from the expanded state hide the
            // sheet.
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
