/*
 * Opens the role-selection sheet when the select-role text is tapped while enabled. It builds a
 * fresh sheet around the activity's role adapter and stores it in the activity, so a later role
 * choice can dismiss it. The sheet is shown tagged by the text view.
 */
package com.alratia.screen_share_public_link;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dialog.SimpleSheet;

import com.alratia.utils_android.ext.ObjectTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoleDialogClickHandler extends Lambda implements Function1 {
    RoleDialogClickHandler(TextView textView, SharePublicLinkActivity activity, int textColor, int roleCount, PublicLinks publicLinks) {
        super(1);
        this.textView = textView;
        this.activity = activity;
        this.textColor = textColor;
        this.roleCount = roleCount;
        this.publicLinks = publicLinks;
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((View)value);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The view is disabled while public links are off, and hidden when there is only one role.
        if (this.textView.isEnabled()) {
            String title = this.activity.getString(ShareLinkStringIds.titleSelectRoleDialog);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_select_role_dialog)");
            // Each tap makes a new sheet that replaces the one held before.
            SharePublicLinkActivity.setDialog(this.activity, new SimpleSheet<>(title, false, SharePublicLinkActivity.getRoleAdapter(this.activity)));
            DialogFragment dialog = SharePublicLinkActivity.getDialog(this.activity);
            if (dialog != null) {
                dialog.show(this.activity.getSupportFragmentManager(), ObjectTagKt.TAG(this.textView));
            }
        }

    }

    final SharePublicLinkActivity activity;
    final PublicLinks publicLinks;
    final int roleCount;
    final TextView textView;
    final int textColor;
}
