/*
 * Reuses ActionDialogFragment's binding and lifecycle but inflates the alternate action layout,
 * because it overrides getLayoutRes, which the parent's onCreateView calls. Views are found by the
 * same ids, so any id missing from the alternate layout is simply left unbound.
 */
package app.dialog;

import app.ui.common.ActionLayouts;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AlternateActionDialogFragment extends ActionDialogFragment {

    private final int layoutRes2;

    private HashMap viewCache45;

    public AlternateActionDialogFragment(DialogParams p) {
        super(p);
        Intrinsics.checkNotNullParameter(p, "p");
        this.layoutRes2 = ActionLayouts.dialog_action_alternate;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache45;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutRes() {
        return this.layoutRes2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }
}
