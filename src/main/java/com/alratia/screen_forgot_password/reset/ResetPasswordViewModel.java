/*
 * Validates both password fields and checks that they match. It then asks the repository to change
 * the password for the given email and confirmation code, and on a result it posts a route that
 * finishes with an OK result. Each validation failure surfaces as a distinct exception that the
 * reset fragment maps to a field error.
 */
package com.alratia.screen_forgot_password.reset;

import com.alratia.core_app.base_view_model.BaseNavViewModel;
import com.alratia.screen_forgot_password.ForgotPasswordRepository;
import com.alratia.screen_forgot_password.ForgotPasswordRoute;

import app.account.NavRoute;
import app.login.InputValidator;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class ResetPasswordViewModel extends BaseNavViewModel<ForgotPasswordRoute> implements InputValidator {
    private final ForgotPasswordRepository interactor;

    public ResetPasswordViewModel(ForgotPasswordRepository forgotPasswordInteractor) {
        super();
        this.interactor = forgotPasswordInteractor;
    }

    // Each check fails with its own exception so the screen can mark the right field
    private Observable<Unit> validate(String newPassword, String confirmPassword) {
        // zip needs one item from every source, so the first error to reach it ends the stream.
        // The equality flag is true when the passwords differ; for example, "abc" against "abd"
        // gives true, and PasswordMatchCheck throws.
        return Observable.zip(
                CollectionsKt.listOf(
                        validatePassword(newPassword)
                                .onErrorResumeNext(new NewPasswordErrorMapper()),
                        validatePassword(confirmPassword)
                                .onErrorResumeNext(new ConfirmPasswordErrorMapper()),
                        Observable.just(!Objects.equals(newPassword, confirmPassword))
                                .map(new PasswordMatchCheck())
                ), new ValidationsCombiner());
    }

    public final void resetPassword(String newPassword, String confirmPassword, String userEmail, String confirmationCode) {
        // newPassword is checked for null only here, after all the validations have emitted.
        Observable<Boolean> task = validate(newPassword, confirmPassword)
                .flatMap(it -> interactor.changePassword(userEmail, Objects.requireNonNull(newPassword), confirmationCode));
        subscribeWithLoading(task, (Function1<Boolean, Unit>) result -> {
            // The Boolean from changePassword is not inspected; any emitted result finishes the
            // flow.
            postRoute(new NavRoute.FinishWithOkResultRoute(null, 1, null));
            return Unit.INSTANCE;
        });
    }


    public Observable<Unit> validatePassword(String password) {
        return InputValidator.DefaultImpls.validatePassword(this, password);
    }
}
