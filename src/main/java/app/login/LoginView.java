/*
 * Routes errors on a login screen to either a warning or an error message. showError works only
 * when the view is a Fragment, because it needs getString to turn a validation error's resource id
 * into text. Email errors go to showWarning, phone errors go to showErrorMessage, and anything
 * else goes to the shared ErrorHandler default. The default showWarning and showErrorMessage
 * forward to onWarning and onInfo, which only check their argument, so an implementer must
 * override them to display anything.
 */
package app.login;

import androidx.fragment.app.Fragment;

import app.error2.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface LoginView extends ErrorHandler {
    void showErrorMessage(String str);

    void showWarning(String str);

    public static final class LoginViewDefaults {
        public static void showError(@NotNull LoginView $this, @NotNull Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            // For a view that is not a Fragment nothing happens at all, not even the ErrorHandler
            // fallback.
            if ((!($this instanceof Fragment) ? null : $this) != null) {
                if (error instanceof EmailValidationError) {
                    String string = ((Fragment) $this).getString(((EmailValidationError) error).getMessageRes());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(error.messageRes)");
                    $this.showWarning(string);
                    // Returning here keeps the email case from falling through into the phone and
                    // fallback branches.
                    return;
                }
                if (error instanceof PhoneValidationError) {
                    String string2 = ((Fragment) $this).getString(((PhoneValidationError) error).getMessageRes());
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(error.messageRes)");
                    $this.showErrorMessage(string2);
                } else {
                    ErrorHandler.ErrorHandlerDefaults.handleError($this, error);
                }
            }
        }

        public static void onWarning(@NotNull LoginView $this, @NotNull String errorMsg) {
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        }

        public static void onInfo(@NotNull LoginView $this, @NotNull String errorMsg) {
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        }
    }

    public static final class DefaultImpls {
        public static void onError(@NotNull LoginView $this, @NotNull Throwable error) {
            LoginViewDefaults.showError($this, error);
        }

        public static void showErrorMessage(@NotNull LoginView $this, @NotNull String errorMsg) {
            LoginViewDefaults.onInfo($this, errorMsg);
        }

        public static void showWarning(@NotNull LoginView $this, @NotNull String errorMsg) {
            LoginViewDefaults.onWarning($this, errorMsg);
        }
    }
}
