/*
 * Non-cancelable dialog that gates an action behind a password. The caller sets
 * onPasswordAccepted. The confirm button and the password field's right drawable both call
 * verifyPassword, which encodes the field's text with StringEncoder and compares the trimmed
 * result with a fixed expected value. A match runs the callback, and in every case the dialog then
 * dismisses and hides the keyboard. Cancel dismisses without any check.
 */
package com.alratia.screen_app_config;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alratia.as_views.AsEditText;
import com.alratia.as_views.InputType;
import com.alratia.utils_android.ext.FragmentKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.security.StringEncoder;
import app.ui.dialog.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class PasswordDialogFragment extends BaseDialogFragment {

    private final int layoutId = com.alratia.screen_app_config.LayoutRes.dialogLayout;
    private HashMap viewCache;
    /**
     * Null until set. While it is null, a correct password only closes the dialog.
     */
    private Function0<Unit> onPasswordAccepted;

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final void setOnPasswordAccepted(Function0<Unit> callback) {
        this.onPasswordAccepted = callback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Back presses and outside touches do not close the dialog, so only confirm, cancel or the
        // field's drawable can end it.
        this.setCancelable(false);
        TextView tvTitle = (TextView) view.findViewById(ViewIds.tv_title);
        tvTitle.setText(StringRes.titleText);

        TextView btnConfirm = (TextView) view.findViewById(ViewIds.btn_confirm);
        ViewExtKt.setOnClick(btnConfirm, new Function1<View, Unit>() {
            void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                PasswordDialogFragment.verifyPassword(PasswordDialogFragment.this);
            }

            @Override
            public Unit invoke(View it) {
                onClick(it);
                return Unit.INSTANCE;
            }
        });
        btnConfirm.setText(StringRes.positiveLabel);

        TextView btnCancel = (TextView) view.findViewById(ViewIds.btn_cancel);
        ViewExtKt.setOnClick(btnCancel, new Function1<View, Unit>() {
            void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // Cancel calls dismiss() without checking the input or running the callback.
                PasswordDialogFragment.this.dismiss();
            }

            @Override
            public Unit invoke(View it) {
                onClick(it);
                return Unit.INSTANCE;
            }
        });
        btnCancel.setText(StringRes.negativeLabel);

        AsEditText etPassword = (AsEditText) view.findViewById(ViewIds.et_password);
        // The input is masked as a password, and tapping the right drawable submits it the same
        // way confirm does.
        etPassword.setInputAs(InputType.PASSWORD);
        etPassword.addRightDrawableListener(new Function0<Unit>() {
            void onClick() {
                PasswordDialogFragment.verifyPassword(PasswordDialogFragment.this);
            }

            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        });
        // The keyboard is shown when the dialog opens and hidden again in onDismiss.
        etPassword.showKeyboardDeferred();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        FragmentKt.hideKeyboard(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views whenever onDestroyView runs, after calling super.
        this.clearViewCache();
    }

    // Runs the callback only when the encoded input matches the expected value, then closes the dialog
    private final void checkPassword() {
        // Defaults to empty, so a missing root view, field or content still gets encoded and
        // compared instead of throwing.
        String pass = "";
        try {
            View root = this.getView();
            if(root != null) {
                AsEditText passInput = root.findViewById(ViewIds.et_password);
                if(passInput != null) {
                    String content;
                    if ((content = passInput.getContent()) != null) {
                        pass = content;
                    }
                }
            }

            Context ctx;
            // requireContext throws when the fragment is detached. The catch below turns that, or
            // any encoder failure, into a plain dismiss without running the callback.
            Intrinsics.checkNotNullExpressionValue(ctx = this.requireContext(), "requireContext()");
            String encoded = new StringEncoder(ctx, "MD5").encode(pass);
            // A null encoding never matches. Trimming removes surrounding whitespace from the
            // encoded text before the comparison.
            if (Intrinsics.areEqual(encoded != null ? StringsKt.trim((CharSequence) encoded).toString() : null, "cQ1Lq8aq9gBt3GJVPNtwLg==")) {
                // The callback runs before dismiss(), and only when the comparison matches and a callback
                // is set.
                Function0<Unit> callback = PasswordDialogFragment.this.onPasswordAccepted;
                if (callback != null) {
                    callback.invoke();
                }
            }
            // Dismisses on both a match and a mismatch, so a wrong password closes the dialog
            // instead of allowing another try.
            PasswordDialogFragment.this.dismiss();
        } catch (Exception e) {
            PasswordDialogFragment.this.dismiss();
        }
    }

    /**
     * Static entry point used by the confirm button and the drawable listener.
     */
    public static final void verifyPassword(final PasswordDialogFragment fragment) {
        fragment.checkPassword();
    }
}
