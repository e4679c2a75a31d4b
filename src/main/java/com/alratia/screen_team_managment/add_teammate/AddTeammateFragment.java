/*
 * Dialog for entering a teammate's email address. Confirming sends the text to the view model's
 * inviteByEmail. When the view model fires its invite event, the dialog dismisses itself and then
 * runs the onAdd callback given at construction. Child views are cached by id for the lifetime of
 * one view and cleared in onDestroyView.
 */
package com.alratia.screen_team_managment.add_teammate;

import android.os.Bundle;
import android.view.View;

import com.alratia.as_views.AsEditText;
import com.alratia.screen_team_managment.Ids;
import com.alratia.screen_team_managment.LabelRes;

import app.ui.dialog.BaseEditDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class AddTeammateFragment extends BaseEditDialog<AddTeammateViewModel> {
    private final BaseEditDialog.EditDialogParams inputConfig;
    private final Lazy viewModelLazy;
    private final Function0<Unit> onAdd;

    @Override // app.ui.dialog.BaseEditDialog
    public View findChildView(int i) {
        if (this.viewCache38 == null) {
            this.viewCache38 = new HashMap();
        }
        View view = (View) this.viewCache38.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // When getView() is null, this returns null and caches nothing, so a later call can still
            // find the view.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache38.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override // app.ui.dialog.BaseEditDialog
    public void clearViewCache() {
        HashMap hashMap = this.viewCache38;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private HashMap viewCache38;

    public AddTeammateFragment(Function0<Unit> onAdd) {
        super();
        Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        this.onAdd = onAdd;
        // The view model comes from Koin through the fragment as lifecycle owner, and is resolved
        // on the first getViewModel call.
        this.viewModelLazy = LazyKt.lazy(new AddTeammateViewModelSupplier(this, null, null));
        // Hint, title, message and both button labels all come from LabelRes ids.
        this.inputConfig = new BaseEditDialog.EditDialogParams(LabelRes.hint, LabelRes.title, LabelRes.message, LabelRes.positiveButton, LabelRes.negativeButton, null, 32, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((AsEditText) view.findViewById(Ids.teammateInput)).showKeyboardDeferred();
        // Registered in onViewCreated, so the handler is tied to the current view.
        observe(getViewModel().getInviteEvent(), new InviteSuccessHandler());
    }

    private final class InviteSuccessHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
        InviteSuccessHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Unit unit1) {
            onInvited(unit1);
            return Unit.INSTANCE;
        }

        public final void onInvited(Unit invite) {
            // Runs on any completed check, whatever its result. dismiss() comes before onAdd.
            AddTeammateFragment.this.dismiss();
            AddTeammateFragment.this.onAdd.invoke();
        }
    }


    @Override // app.ui.dialog.BaseEditDialog
    public void onConfirm(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The text goes to the view model unchecked; the email check happens there.
        getViewModel().inviteByEmail(content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after the base teardown so the views from the destroyed layout are not reused.
        clearViewCache();
    }

    @Override // app.ui.dialog.BaseEditDialog
    public AddTeammateViewModel getViewModel() {
        return (AddTeammateViewModel) this.viewModelLazy.getValue();
    }

    @Override // app.ui.dialog.BaseEditDialog
    public BaseEditDialog.EditDialogParams getDialogParams() {
        return this.inputConfig;
    }

}
