/*
 * Builds and shows the alert dialogs of the document screen, each with a fixed title and message
 * from string resources. Every dialog starts from builder. Its buttons come either from run, which
 * wraps a Kotlin callback as a click listener, or from finishScreen, which closes the hosting
 * activity. Most dialogs are made non-cancelable, so a button press is the only way out.
 * showDismissableDialog lets the caller choose. showDownloadStarted, showDeclineDialog,
 * showDownloadPrompt and showConfirmDialog keep the builder's default of cancelable, so back or an
 * outside touch closes them without running any callback.
 */
package com.alratia.document_manager_core.activity.main;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alratia.document_manager_core.R;

import app.account.LinkResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dialogs of the document screen. Each choice runs the callback it is given; dialogs without
 * a callback close the screen or only themselves.
 */
public final class ActivityDialogs {
    /**
     * Serves both as the context every dialog is built with and as the activity that finishScreen
     * closes.
     */
    private final DMActivity activity;

    public ActivityDialogs(DMActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Common start of every dialog. Callers add buttons and the cancelable flag, then call show.
     */
    private final AlertDialog.Builder builder(int titleRes, int messageRes) {
        return new AlertDialog.Builder(this.activity).setTitle(titleRes).setMessage(messageRes);
    }

    /**
     * Adapts a no-argument callback to a button listener. The dialog and button index are ignored,
     * and AlertDialog closes the dialog itself after the click.
     */
    private static DialogInterface.OnClickListener run(final Function0<Unit> action) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                action.invoke();
            }
        };
    }

    /**
     * Finishes the whole screen rather than only closing the dialog. An inner class is needed to
     * reach the enclosing activity.
     */
    private final DialogInterface.OnClickListener finishScreen() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityDialogs.this.activity.finish();
            }
        };
    }

    /**
     * Conflict dialog whose only exit is OK, and OK ends the screen.
     */
    public final void showNonCancelableDialog() {
        builder(R.string.dm_dialog_conflict_title, R.string.dm_dialog_conflict_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dm_dialog_ok, finishScreen())
                .show();
    }

    /**
     * Expired dialog. Because it cannot be cancelled, onGotIt runs exactly when the button is
     * pressed and on no other path.
     */
    public final void showGotItDialog(Function0<Unit> onGotIt) {
        Intrinsics.checkNotNullParameter(onGotIt, "onGotIt");
        builder(R.string.dm_dialog_expired_title, R.string.dm_dialog_expired_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dm_dialog_got_it, run(onGotIt))
                .show();
    }

    /**
     * Generic error whose OK finishes the screen. When cancelable is true, dismissing it by back
     * leaves the screen open.
     */
    public final void showDismissableDialog(boolean cancelable) {
        builder(R.string.error, R.string.something_went_wrong)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.dm_dialog_ok, finishScreen())
                .show();
    }

    /**
     * Kotlin default-argument bridge. When bit 0 of mask is set, the caller left cancelable out
     * and it becomes true; for example, mask 1 with cancelable false still shows a cancelable
     * dialog. With mask 0, the passed value is used.
     */
    public static void showDismissableDialog$default(ActivityDialogs dialogs, boolean cancelable, int mask, Object marker) {
        dialogs.showDismissableDialog((mask & 1) != 0 ? true : cancelable);
    }

    /**
     * No-access dialog with two ways out: OK runs onClose and Exit runs onExit. Exactly one of
     * them runs, since the dialog cannot be cancelled.
     */
    public final void showContinueDialog(Function0<Unit> onClose, Function0<Unit> onExit) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onExit, "onExit");
        builder(R.string.dm_dialog_no_access_title, R.string.dm_dialog_no_access_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dm_dialog_ok, run(onClose))
                .setNegativeButton(R.string.dm_dialog_exit, run(onExit))
                .show();
    }

    /**
     * Access-denied message with a single OK that finishes the screen.
     */
    public final void showRetryDialog() {
        builder(R.string.dm_dialog_no_access_title, R.string.dm_dialog_access_denied_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dm_dialog_ok, finishScreen())
                .show();
    }

    /**
     * Not-found message with a single OK that finishes the screen.
     */
    public final void showRetryDialog2() {
        builder(R.string.error, R.string.dm_dialog_not_found_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dm_dialog_ok, finishScreen())
                .show();
    }

    /**
     * Completion dialog. Done runs onFinish and the save-draft button runs onSaveDraft. It cannot
     * be cancelled, so one of the two always runs.
     */
    public final void showDownloadOrPrivavioDialog(LinkResult startSource, Function0<Unit> onSaveDraft, Function0<Unit> onFinish) {
        Intrinsics.checkNotNullParameter(onSaveDraft, "onSaveDraft");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        builder(R.string.title_done_exclaim, R.string.message_document_completed)
                .setCancelable(false)
                .setPositiveButton(R.string.button_done, run(onFinish))
                .setNegativeButton(R.string.save_draft_dialog_positive, run(onSaveDraft))
                .show();
    }

    /**
     * Pending dialog that cannot be cancelled, so onOk runs once OK is pressed.
     */
    public final void showSingleButtonDialog(Function0<Unit> onOk) {
        Intrinsics.checkNotNullParameter(onOk, "onOk");
        builder(R.string.dm_dialog_pending_title, R.string.dm_dialog_pending_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dm_dialog_ok, run(onOk))
                .show();
    }

    /**
     * Download-started notice. It stays cancelable, so onOk runs only if OK is pressed, not when
     * the dialog is dismissed another way.
     */
    public final void showDownloadStarted(LinkResult startSource, Function0<Unit> onOk) {
        Intrinsics.checkNotNullParameter(onOk, "onOk");
        builder(R.string.dm_dialog_download_title, R.string.dm_dialog_download_message)
                .setPositiveButton(R.string.dm_dialog_ok, run(onOk))
                .show();
    }

    /**
     * A fresh EditText is created on every call and becomes the dialog's content view, placed
     * below the message. Cancel has no listener and only closes the dialog, so onDecline is not
     * called.
     */
    public final void showDeclineDialog(final Function1<? super String, Unit> onDecline) {
        Intrinsics.checkNotNullParameter(onDecline, "onDecline");
        final EditText reasonInput = new EditText(this.activity);
        builder(R.string.dm_dialog_decline_title, R.string.dm_dialog_decline_message)
                .setView(reasonInput)
                .setPositiveButton(R.string.dm_dialog_decline, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is read at click time, so it is whatever the user typed. An
                        // empty field passes an empty string, never null.
                        onDecline.invoke(reasonInput.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Save-draft prompt. It is cancelable, so closing it by back runs neither onSaveDraft nor
     * onSkip.
     */
    public final void showDownloadPrompt(Function0<Unit> onSaveDraft, Function0<Unit> onSkip) {
        Intrinsics.checkNotNullParameter(onSaveDraft, "onSaveDraft");
        Intrinsics.checkNotNullParameter(onSkip, "onSkip");
        builder(R.string.save_draft_dialog_title, R.string.save_draft_dialog_message)
                .setPositiveButton(R.string.save_draft_dialog_positive, run(onSaveDraft))
                .setNegativeButton(R.string.save_draft_dialog_negative, run(onSkip))
                .show();
    }

    /**
     * Leave-or-stay prompt. It is cancelable, so dismissing it by back runs neither callback, even
     * though that amounts to staying.
     */
    public final void showConfirmDialog(Function0<Unit> onLeave, Function0<Unit> onStay) {
        Intrinsics.checkNotNullParameter(onLeave, "onLeave");
        Intrinsics.checkNotNullParameter(onStay, "onStay");
        builder(R.string.confirm_title, R.string.confirm_message)
                .setPositiveButton(R.string.confirm_positive, run(onLeave))
                .setNegativeButton(R.string.confirm_negative, run(onStay))
                .show();
    }
}
