/*
 * Drives the code confirmation step: it sends the entered code and moves to the reset password
 * route when verification succeeds, and it limits resends with a countdown. Each countdown tick
 * publishes an "(n)" text through resendSeconds. When the countdown finishes, the text goes back
 * to "(30)" and a resend is allowed. A successful resend request blocks resends again and restarts
 * the countdown.
 */
package com.alratia.screen_forgot_password.confirm_email;

import androidx.lifecycle.MutableLiveData;

import app.shared.timer.ext.CountdownExtKt;

import com.alratia.core_app.base_view_model.BaseNavViewModel;
import com.alratia.screen_forgot_password.ForgotPasswordRepository;
import com.alratia.screen_forgot_password.ForgotPasswordRoute;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ConfirmEmailViewModel extends BaseNavViewModel<ForgotPasswordRoute> {

    private final ForgotPasswordRepository interactor;

    private final MutableLiveData<String> resendSeconds = new MutableLiveData<>();

    /**
     * False until the first countdown finishes, so resendCode does nothing before then.
     */
    private boolean sendAvailable;

    public ConfirmEmailViewModel(ForgotPasswordRepository forgotPasswordInteractor) {
        interactor = forgotPasswordInteractor;
    }

    // request to resent confirmation code
    public final void resendCode(String userEmail) {
        if (!sendAvailable) {
            return;
        }
        // The flag is cleared as soon as the request emits, before the success callback restarts
        // the timer.
        subscribeBy(interactor.requestResetCode(userEmail)
                .doOnNext(res -> sendAvailable = false),
                res -> {
                    startResendTimer();
                    return Unit.INSTANCE;
                });
    }

    public final void submitCode(String userEmail, String code) {
        // Null, empty or shorter codes are ignored without a request; for example, "12345" (five
        // characters) does nothing, while "123456" is sent.
        boolean codeValid = !(code == null || code.length() == 0) && code.length() >= 6;
        if (codeValid) {
            subscribeBy(
                    interactor.verifyCode(userEmail, code),
                    res -> {
                        postRoute(new ForgotPasswordRoute.ResetPassword(userEmail, code));
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    private void resetCounter() {
        resendSeconds.setValue("(30)");
        sendAvailable = true;
    }

    /**
     * The builder is shared across ticks and emptied after each one, so text does not pile up;
     * tick 12 yields "(12)".
     */
    private void showCountdown(StringBuilder builder, int tick) {
        builder.append("(");
        builder.append(tick);
        builder.append(")");

        resendSeconds.setValue(builder.toString());
        StringsKt.clear(builder);
    }

    public final MutableLiveData<String> getResendSeconds() {
        return resendSeconds;
    }

    public final void startResendTimer() {
        StringBuilder builder = new StringBuilder();

        CountdownExtKt.startCountdown(
                getScope(),
                0L,
                30,
                tick -> {
                    showCountdown(builder, tick);
                    return Unit.INSTANCE;
                },
                () -> {
                    // Finishing the countdown is the only place that makes resends possible again.
                    resetCounter();
                    return Unit.INSTANCE;
                },
                1,
                null);
    }
}
