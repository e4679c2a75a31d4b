/*
 * Holds the content and handlers for a dialog that asks for input. It carries int ids for the
 * title, message, input label, hint and both buttons, a confirm handler taking a String, a decline
 * handler and a cancelable flag. Nothing here acts on these values. The class offers getters,
 * value-style equals, hashCode and toString, and a mask constructor that fills in defaults for the
 * last four arguments.
 */
package app.dialog;

import app.ui.common.DialogResIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InputDialogParams {
    private final boolean cancelable;

    private final int inputHint;

    private final int inputMessage;

    private final int message;

    private final int negativeButtonTitle;

    private final Function1<String, Unit> onConfirm;

    private final Function0<Unit> onDecline;

    private final int positiveButtonTitle;

    private final int title;

    /**
     * onConfirm and onDecline must be non-null; the int ids are stored without any check.
     */
    public InputDialogParams(int title, int message, int inputMessage, int inputHint, int positiveButtonTitle,
                             int negativeButtonTitle, Function1<? super String, Unit> onConfirm, Function0<Unit> onDecline, boolean cancelable) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDecline, "onDecline");
        this.title = title;
        this.message = message;
        this.inputMessage = inputMessage;
        this.inputHint = inputHint;
        this.positiveButtonTitle = positiveButtonTitle;
        this.negativeButtonTitle = negativeButtonTitle;
        // Narrows the wildcard so the getter can return Function1<String, Unit>; a function that
        // accepts a supertype of String can still be called with a String.
        this.onConfirm = (Function1<String, Unit>) onConfirm;
        this.onDecline = onDecline;
        this.cancelable = cancelable;
    }

    // bits of i7 mark the arguments that take their default value
    public InputDialogParams(int i, int i2, int i3, int i4, int i5, int i6, Function1 function1, Function0 function0, boolean z, int i7, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 32 defaults the negative button to DialogResIds.default_negative_button, 64 and 128
        // give the no-op confirm and decline handlers, and 256 sets cancelable to false; the first
        // five ids are always required. Mask 480 (32+64+128+256) defaults all four.
        this(i, i2, i3, i4, i5, (i7 & 32) != 0 ? DialogResIds.default_negative_button : i6, (i7 & 64) != 0 ? DefaultConfirmCallback.INSTANCE : function1, (i7 & 128) != 0 ? DefaultDeclineCallback.INSTANCE : function0, (i7 & 256) != 0 ? false : z);
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }

    public final int getInputHint() {
        return this.inputHint;
    }

    public final int getInputMessage() {
        return this.inputMessage;
    }

    public final int getMessage() {
        return this.message;
    }

    public final int getNegativeButtonTitle() {
        return this.negativeButtonTitle;
    }

    public final Function1<String, Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final Function0<Unit> getOnDecline() {
        return this.onDecline;
    }

    public final int getPositiveButtonTitle() {
        return this.positiveButtonTitle;
    }

    public final int getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputDialogParams)) {
            return false;
        }
        InputDialogParams inputDialogParams = (InputDialogParams) other;
        // All nine fields must match; handlers are compared with equals, which the shared default
        // instances satisfy.
        if (this.title != inputDialogParams.title || this.message != inputDialogParams.message || this.inputMessage != inputDialogParams.inputMessage || this.inputHint != inputDialogParams.inputHint || this.positiveButtonTitle != inputDialogParams.positiveButtonTitle || this.negativeButtonTitle != inputDialogParams.negativeButtonTitle || !Intrinsics.areEqual(this.onConfirm, inputDialogParams.onConfirm) || !Intrinsics.areEqual(this.onDecline, inputDialogParams.onDecline) || this.cancelable != inputDialogParams.cancelable) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each int id is folded in with the multiply-by-31 step, each handler adds its hash or 0
        // when null, and cancelable adds 1 or 0 last.
        int i = ((((((((((((((this.title * 31) + this.message) * 31) + this.inputMessage) * 31) + this.inputHint) * 31) + this.positiveButtonTitle) * 31) + this.negativeButtonTitle) * 31) + (this.onConfirm != null ? this.onConfirm.hashCode() : 0)) * 31) + (this.onDecline != null ? this.onDecline.hashCode() : 0)) * 31;
        boolean z = this.cancelable;
        if (z) {
            z = true;
        }
        int i2 = z ? 1 : 0;
        return i + i2;
    }

    @Override
    public String toString() {
        return "InputDialogParams(title=" + this.title + ", message=" + this.message + ", inputMessage=" + this.inputMessage + ", inputHint=" + this.inputHint + ", positiveButtonTitle=" + this.positiveButtonTitle + ", negativeButtonTitle=" + this.negativeButtonTitle + ", onConfirm=" + this.onConfirm + ", onDecline=" + this.onDecline + ", cancelable=" + this.cancelable + ')';
    }
}
