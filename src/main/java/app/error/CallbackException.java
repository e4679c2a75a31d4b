/*
 * Exception that carries a callback and supplies an error state for display, built from a generic
 * error title, message and button text, with the stored callback passed along.
 */
package app.error;

import app.layoutids.MessageIds;
import app.navigation.ErrorState;
import app.navigation.ErrorStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackException extends Exception implements ErrorStateProvider {
    private final Function0<Unit> callback;

    public CallbackException(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override // app.navigation.ErrorStateProvider
    public ErrorState getErrorState() {
        // Builds a new ErrorState on each call, and every one of them gets the same callback
        // instance.
        return new ErrorState(Integer.valueOf(MessageIds.error_title), Integer.valueOf(MessageIds.error_message), true, Integer.valueOf(MessageIds.button_text), this.callback);
    }
}
