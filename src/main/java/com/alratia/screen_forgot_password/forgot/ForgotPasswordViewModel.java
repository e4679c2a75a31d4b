/*
 * Runs the InputValidator email check and calls the repository's restorePassword only after that
 * check emits. subscribeWithLoading runs the combined stream, and a result posts a ConfirmEmail
 * route carrying the same email for the navigator.
 */
package com.alratia.screen_forgot_password.forgot;

import com.alratia.core_app.base_view_model.BaseNavViewModel;
import com.alratia.screen_forgot_password.ForgotPasswordRepository;
import com.alratia.screen_forgot_password.ForgotPasswordRoute;

import app.login.InputValidator;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForgotPasswordViewModel extends BaseNavViewModel<ForgotPasswordRoute> implements InputValidator {
    private final ForgotPasswordRepository interactor;

    public ForgotPasswordViewModel(ForgotPasswordRepository forgotPasswordInteractor) {
        super();
        this.interactor = forgotPasswordInteractor;
    }

    public final void requestPasswordReset(String email) {
        Observable<Boolean> task = validateEmailAsync(email)
                .flatMap(it -> interactor.restorePassword(email));
        // A validation error ends the stream before restorePassword is reached. The Boolean result
        // is not inspected before posting the route.
        subscribeWithLoading(task, (Function1<Boolean, Unit>) result -> {
            postRoute(new ForgotPasswordRoute.ConfirmEmail(email));
            return Unit.INSTANCE;
        });
    }


    public Observable<Unit> validateEmailAsync(String email) {
        return InputValidator.DefaultImpls.validateEmailAsync(this, email);
    }
}
