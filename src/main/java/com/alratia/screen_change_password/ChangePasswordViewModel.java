package com.alratia.screen_change_password;

import app.model.local.UserLocal;
import app.livedata.event.SingleLiveEvent;
import app.file.StringUtilsKt;

import com.alratia.core_app.base_view_model.BaseViewModel;

import f.b.f_2;
import f.b.i_2;
import f.b.u.h_2;

import i.w;
import i.c0.d.k_2;
import i.i0.o;

/**
 * Validates the password fields, then asks the interactor to change the password, and exposes the
 * current user for navigation.
 */
public final class ChangePasswordViewModel extends BaseViewModel {

    /**
     * Stays null until user2() emits, so getCurrentUser can return null.
     */
    private UserLocal currentUser;
    private final SingleLiveEvent<w> passwordChangedEvent = new SingleLiveEvent<>();
    private final ChangePasswordInteractor interactor;

    public ChangePasswordViewModel(ChangePasswordInteractor changePasswordInteractor) {
        k_2.e(changePasswordInteractor, "changePasswordInteractor");
        this.interactor = changePasswordInteractor;
        subscribeBy(changePasswordInteractor.user2(), new i.c0.c.l_2() {
            @Override
            public Object invoke(Object o) {
                invoke2((UserLocal) o);
                return w.a;
            }

            public final void invoke2(UserLocal it) {
                k_2.e(it, "it");
                currentUser = it;
            }
        });
    }

    public final SingleLiveEvent<w> getPasswordChangedEvent() {
        return passwordChangedEvent;
    }

    public final UserLocal getCurrentUser() {
        return currentUser;
    }

    /**
     * Only current and newPassword go to the interactor; newConfirm is used only in validation.
     */
    public final void changePassword(final String current, final String newPassword, String newConfirm) {
        k_2.e(current, "current");
        k_2.e(newPassword, "new");
        k_2.e(newConfirm, "newConfirm");
        // The interactor call is made only from this function, after validatePasswords has passed.
        f_2 result = validatePasswords(current, newPassword, newConfirm).y(new h_2<w, i_2<? extends Boolean>>() {
            @Override
            public i_2<? extends Boolean> apply(w it) {
                return invoke2(it);
            }

            public final i_2<? extends Boolean> invoke2(w it) {
                k_2.e(it, "it");
                return interactor.changePassword(current, newPassword);
            }
        });
        k_2.d(result, "validatePasswords2(curre\u2026rPassword(current, new) }");
        subscribeWithLoading(result, new i.c0.c.l_2() {
            @Override
            public Object invoke(Object o) {
                invoke2((Boolean) o);
                return w.a;
            }

            public final void invoke2(Boolean bool) {
                getPasswordChangedEvent().clear();
            }
        });
    }

    private final f_2<w> validatePasswords(final String current, final String newPassword, final String newConfirm) {
        // The checks run in this order, and the first failing one ends validation, so a submit
        // shows at most one field error.
        f_2<w> observable = f_2.H(w.a).I(new h_2<w, w>() {
            @Override
            public w apply(w it) throws EmptyConfirmPasswordException, EmptyCurrentPasswordException, EmptyNewPasswordException,
                    InvalidConfirmPasswordException, InvalidNewPasswordException, PasswordMismatchException {
                return invoke2(it);
            }

            public final w invoke2(w it) throws EmptyConfirmPasswordException, EmptyCurrentPasswordException, EmptyNewPasswordException,
                    InvalidConfirmPasswordException, InvalidNewPasswordException, PasswordMismatchException {
                k_2.e(it, "it");
                // For example, an empty current password is reported even when the new passwords
                // also fail.
                if (o.q(current)) {
                    throw new EmptyCurrentPasswordException();
                }
                if (o.q(newPassword)) {
                    throw new EmptyNewPasswordException();
                }
                if (!StringUtilsKt.isValidPassword(newPassword)) {
                    throw new InvalidNewPasswordException();
                }
                if (o.q(newConfirm)) {
                    throw new EmptyConfirmPasswordException();
                }
                // The confirmation is validated on its own before being compared, so an invalid
                // confirmation is reported rather than a mismatch.
                if (!StringUtilsKt.isValidPassword(newConfirm)) {
                    throw new InvalidConfirmPasswordException();
                }
                // Compared only after both passwords pass their own checks.
                if (!k_2.a(newPassword, newConfirm)) {
                    throw new PasswordMismatchException();
                }
                return w.a;
            }
        });
        k_2.d(observable, "Observable.just(Unit)\n  \u2026      }\n                }");
        return observable;
    }

}
