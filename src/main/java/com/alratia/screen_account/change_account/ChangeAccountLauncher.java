/*
 * Starts ChangeAccountActivity for a result from a fragment, passing the AccountItem under the
 * extra key that the activity's onCreate reads back. The result is delivered to the calling
 * fragment with the given request code.
 */
package com.alratia.screen_account.change_account;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.account.AccountItem;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAccountLauncher {
    public static final ChangeAccountLauncher INSTANCE = new ChangeAccountLauncher();

    private ChangeAccountLauncher() {
    }

    public final void launch(Fragment fragment, AccountItem accountItem, int requestCode) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(accountItem, "accoutnItemType");
        Intent accoutnItemType = new Intent(fragment.getActivity(), ChangeAccountActivity.class).putExtra("dsklfjsdkfjsdklww", accountItem);
        Intrinsics.checkNotNullExpressionValue(accoutnItemType, "Intent(fragment.activity…EM_TYPE, accoutnItemType)");
        fragment.startActivityForResult(accoutnItemType, requestCode);
    }
}
