/*
 * Builds an AlertDialog from resource ids with a positive and a negative button, each running its
 * callback when one is given. It returns the dialog after it is already on screen.
 */
package com.alratia.ui.alert;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Plain two-button alert dialogs. The optional icon, title text and neutral button are shown only
 * when given.
 */
public final class AlertDialogs {
    public static final AlertDialogs INSTANCE = new AlertDialogs();

    private AlertDialogs() {
    }

    public final AlertDialog show(Context context, Integer iconRes, CharSequence titleText, int titleRes, int messageRes,
                                  int positiveRes, Integer neutralRes, int negativeRes,
                                  final Function0<Unit> onPositive, final Function0<Unit> onNegative, int flags, Object unused) {
        Intrinsics.checkNotNullParameter(context, "context");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (iconRes != null) {
            builder.setIcon(iconRes.intValue());
        }
        // A non-null titleText takes precedence; titleRes is used only when titleText is null.
        if (titleText != null) {
            builder.setTitle(titleText);
        } else {
            builder.setTitle(titleRes);
        }
        builder.setMessage(messageRes);
        builder.setPositiveButton(positiveRes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Null callbacks are allowed; the click then only closes the dialog, as
                // AlertDialog does after any button press.
                if (onPositive != null) {
                    onPositive.invoke();
                }
            }
        });
        builder.setNegativeButton(negativeRes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onNegative != null) {
                    onNegative.invoke();
                }
            }
        });
        if (neutralRes != null) {
            // The neutral button gets no listener, so pressing it just closes the dialog.
            builder.setNeutralButton(neutralRes.intValue(), null);
        }
        return builder.show();
    }
}
