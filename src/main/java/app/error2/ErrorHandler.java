/*
 * Defines the callbacks an error-handling screen implements, plus static defaults it can delegate
 * to. extractMessage turns a throwable into user-facing text. For an unresolved host the text is
 * empty. For EmptyParamException it is a formatted resource string, and for ResourceException it
 * is the referenced resource. Any other error uses its own message. handleError finds the hosting
 * FragmentActivity, sends specific error types to the login, failure, session-lost or no-network
 * callbacks, and toasts any non-empty text from getErrorMessage. It then calls onErrorHandled,
 * unless it redirected to login. reportError only forwards to the crash reporter.
 */
package app.error2;

import android.content.res.Resources;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.error.AccessDeniedException;
import app.api.error.NotFoundException;
import app.api.error.UnauthorizedException;
import app.api.error.WorkspaceError;
import app.crashreport.CrashReporter;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import java.net.UnknownHostException;
import java.util.Arrays;

public interface ErrorHandler {
    /**
     * handleError reads this result to decide on a toast: null or empty text means none is shown.
     */
    String getErrorMessage(Throwable error, Resources resources);

    CrashReporter getErrorReporter();

    void onError(Throwable error);

    void onErrorHandled(Throwable error);

    void onNoNetwork();

    void onSessionLost();

    /**
     * handleError calls this for UnauthorizedException and then returns at once, with no toast and
     * no onErrorHandled.
     */
    void redirectToLogin(FragmentActivity activity);

    /**
     * Receives the title and message from a WorkspaceError's meta; handleError closes the
     * activity's affinity right after calling it.
     */
    void showSlateFailure(String title, String message);

    /**
     * Static helpers take the handler as their first argument, so an implementation can forward
     * its own members to them.
     */
    public static final class ErrorHandlerDefaults {

        public static String extractMessage(ErrorHandler errorHandler, Throwable error, Resources resources) {
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(resources, "resources");
            // Starts empty so the method never returns null; an UnknownHostException, or an error
            // whose messages are both null, leaves it empty.
            String str = "";
            if (error instanceof UnknownHostException) {
                // The message stays empty when the host can't be resolved
            } else if (error instanceof EmptyParamException) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String string = resources.getString(ErrorStrings.errorEmptyParam);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.error_empty_param)");
                // The parameter name is the only format argument, so with a pattern such as "%s is
                // empty" and paramName "email" the result is "email is empty".
                str = String.format(string, Arrays.copyOf(new Object[]{((EmptyParamException) error).getParamName()}, 1));
                Intrinsics.checkNotNullExpressionValue(str, "java.lang.String.format(format, *args)");
            } else if (error instanceof ResourceException) {
                str = resources.getString(((ResourceException) error).getMessageRes());
                Intrinsics.checkNotNullExpressionValue(str, "resources.getString(error.messageRes)");
            } else {
                // Falls back to the localized message only when the plain message is null.
                String message = error.getMessage();
                if (message == null) {
                    message = error.getLocalizedMessage();
                }
                if (message != null) {
                    str = message;
                }
            }
            // Logs for every branch, including the ones that return empty text.
            Log.d("errorHandler", "extractMessage: message " + error.getMessage() + ", locMessage  " + error.getLocalizedMessage());
            return str;
        }

        public static void handleError(ErrorHandler errorHandler, Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            // The activity stays null when the handler is neither a Fragment nor a
            // FragmentActivity, or when the Fragment is not attached; in that case only
            // onErrorHandled runs.
            FragmentActivity activity = null;
            if (errorHandler instanceof Fragment) {
                activity = ((Fragment) errorHandler).getActivity();
            } else if (errorHandler instanceof FragmentActivity) {
                activity = (FragmentActivity) errorHandler;
            }
            if (activity != null) {
                // The early return skips the toast and onErrorHandled for this error.
                if (error instanceof UnauthorizedException) {
                    errorHandler.redirectToLogin(activity);
                    return;
                }
                if (error instanceof WorkspaceError) {
                    errorHandler.showSlateFailure(((WorkspaceError) error).getMeta().getTitle(), ((WorkspaceError) error).getMeta().getMessage());
                    // The toast below still runs after finishAffinity, using the same activity.
                    activity.finishAffinity();
                } else if (error instanceof AccessDeniedException) {
                    // AccessDeniedException and NotFoundException both lead to onSessionLost, and
                    // each still gets a toast when its message is non-empty.
                    errorHandler.onSessionLost();
                } else if (error instanceof NotFoundException) {
                    errorHandler.onSessionLost();
                } else if (error instanceof UnknownHostException) {
                    errorHandler.onNoNetwork();
                }
                Resources resources = activity.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
                String errorMessage = errorHandler.getErrorMessage(error, resources);
                // Mask 2 makes showToast$default ignore the 0 passed in and use the short
                // duration.
                if (errorMessage != null && errorMessage.length() != 0) {
                    ToastKt.showToast$default(activity, errorMessage, 0, 2, null);
                }
            }
            // Runs for every error that is not an UnauthorizedException handled with an activity,
            // including those seen with no activity at all.
            errorHandler.onErrorHandled(error);
        }

        /**
         * Empty lifecycle hooks: a handler that delegates here does nothing on start or stop.
         */
        public static void onStart(ErrorHandler errorHandler) {
        }

        public static void onStop(ErrorHandler errorHandler) {
        }

        /**
         * Only records the throwable with the handler's crash reporter; nothing is shown to the
         * user.
         */
        public static void reportError(ErrorHandler errorHandler, Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            errorHandler.getErrorReporter().recordException(error);
        }
    }
}
