/*
 * Holds the change-password logic. It keeps the current user delivered by the interactor's getUser
 * subscription. changePassword validates the three inputs inside a Single, then asks the
 * interactor to change the password, and posts a one-shot event on success. Validation failures
 * are typed exceptions that travel down the same chain, so subscribers receive them as errors, not
 * as thrown exceptions.
 */
package com.alratia.screen_change_password;

import app.model.local.UserLocal;
import app.livedata.event.SingleLiveEvent;
import app.file.StringUtilsKt;

import com.alratia.core_app.base_view_model.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChangePasswordViewModel extends BaseViewModel {

    /**
     * Null until the getUser subscription first delivers a value. Each later value replaces it.
     */
    private UserLocal currentUser;
    private final SingleLiveEvent<Unit> passwordChangedEvent = new SingleLiveEvent<>();
    private final ChangePasswordInteractor interactor;

    public ChangePasswordViewModel(ChangePasswordInteractor changePasswordInteractor) {
        Intrinsics.checkNotNullParameter(changePasswordInteractor, "changePasswordInteractor");
        this.interactor = changePasswordInteractor;
        subscribeBy(changePasswordInteractor.getUser(), new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((UserLocal) o);
                return Unit.INSTANCE;
            }

            public final void invoke2(UserLocal it) {
                Intrinsics.checkNotNullParameter(it, "it");
                currentUser = it;
            }
        });
    }

    public final SingleLiveEvent<Unit> getPasswordChangedEvent() {
        return passwordChangedEvent;
    }

    public final UserLocal getCurrentUser() {
        return currentUser;
    }

    public final void changePassword(final String current, final String newPassword, String newConfirm) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(newPassword, "new");
        Intrinsics.checkNotNullParameter(newConfirm, "newConfirm");
        // flatMap runs only after validation succeeds, so a validation exception skips the
        // interactor call. firstOrError takes the first value the interactor emits, and fails if
        // the source completes empty.
        Single result = validatePasswords(current, newPassword, newConfirm).flatMap(new Function<Unit, SingleSource<? extends Boolean>>() {
            @Override
            public SingleSource<? extends Boolean> apply(Unit it) {
                return invoke2(it);
            }

            public final SingleSource<? extends Boolean> invoke2(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return interactor.changePassword(current, newPassword).firstOrError();
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "validatePasswords2(curre\u2026rPassword(current, new) }");
        // Any Boolean result, true or false, posts the event because the value is ignored.
        subscribeWithLoading(result, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void invoke2(Boolean bool) {
                getPasswordChangedEvent().postCall();
            }
        });
    }

    private final Single<Unit> validatePasswords(final String current, final String newPassword, final String newConfirm) {
        // The checks run inside map over Single.just, so RxJava turns a thrown exception into an
        // error signal of the Single instead of throwing it to the caller.
        Single<Unit> observable = Single.just(Unit.INSTANCE).map(new Function<Unit, Unit>() {
            @Override
            public Unit apply(Unit it) throws EmptyConfirmPasswordException, EmptyCurrentPasswordException, EmptyNewPasswordException,
                    InvalidConfirmPasswordException, InvalidNewPasswordException, PasswordMismatchException {
                return invoke2(it);
            }

            public final Unit invoke2(Unit it) throws EmptyConfirmPasswordException, EmptyCurrentPasswordException, EmptyNewPasswordException,
                    InvalidConfirmPasswordException, InvalidNewPasswordException, PasswordMismatchException {
                Intrinsics.checkNotNullParameter(it, "it");
                // Checks run in a fixed order and the first failure wins: current blank, new
                // blank, new invalid, confirm blank, confirm invalid, then mismatch. Blank means
                // empty or whitespace only. For example, a valid new password with an empty
                // confirmation throws EmptyConfirmPasswordException before the mismatch check is
                // reached.
                if (StringsKt.isBlank(current)) {
                    throw new EmptyCurrentPasswordException();
                }
                if (StringsKt.isBlank(newPassword)) {
                    throw new EmptyNewPasswordException();
                }
                if (!StringUtilsKt.isValidPassword(newPassword)) {
                    throw new InvalidNewPasswordException();
                }
                if (StringsKt.isBlank(newConfirm)) {
                    throw new EmptyConfirmPasswordException();
                }
                if (!StringUtilsKt.isValidPassword(newConfirm)) {
                    throw new InvalidConfirmPasswordException();
                }
                // Mismatch is reported only after both passwords pass the validity check, so two
                // different entries where the new one is invalid report the invalid new password
                // first.
                if (!Intrinsics.areEqual(newPassword, newConfirm)) {
                    throw new PasswordMismatchException();
                }
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(Unit)\n  \u2026      }\n                }");
        return observable;
    }

}
