/*
 * Checks email and phone input either eagerly or as Rx streams. The eager checks report a failure
 * through the implementer's setError and return a flag. The Rx checks emit one Unit on success or
 * end with the matching validation exception. Both paths test emptiness first and then the format
 * check from StringUtilsKt, so a null or empty value never reaches the format check. DefaultImpls
 * exposes these as interface defaults and forwards each one to the helper.
 */
package app.login;

import app.file.StringUtilsKt;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InputValidator {
    void setError(@NotNull Throwable th);

    public static final class InputValidatorHelper {
        /**
         * Returns true only for a non-empty address that passes isValidEmail. Otherwise it reports
         * exactly one error through setError and returns false. A success never calls setError.
         */
        public static boolean validateEmail(@NotNull InputValidator $this, @Nullable String email) {
            if (email == null || email.length() == 0) {
                $this.setError(new EmptyEmailException());
            } else if (!StringUtilsKt.isValidEmail(email)) {
                $this.setError(new InvalidEmailException());
            } else {
                return true;
            }
            return false;
        }

        @NotNull
        public static Observable<Unit> validateEmailRx(@NotNull InputValidator $this, @Nullable String email) {
            // The checks run inside map, so they run on each subscription rather than when this
            // method is called; a thrown exception becomes the stream's onError and no Unit is
            // emitted.
            Observable<Unit> map = Observable.just(Unit.INSTANCE).map(new Function<Unit, Unit>() {
                @NotNull
                @Override
                public final Unit apply(@NotNull Unit it) throws EmptyEmailException, InvalidEmailException {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Example: null or an empty string ends in EmptyEmailException, a non-empty
                    // string failing isValidEmail ends in InvalidEmailException, and any other
                    // value emits one Unit and completes.
                    CharSequence e = email;
                    if (e == null || e.length() == 0) {
                        throw new EmptyEmailException();
                    } else if (!StringUtilsKt.isValidEmail(email)) {
                        throw new InvalidEmailException();
                    }
                    return Unit.INSTANCE;
                }
            });
            Intrinsics.checkNotNullExpressionValue(map, "Observable.just(Unit)\n  …      }\n                }");
            return map;
        }

        /**
         * Same shape as validateEmail: null or empty reports EmptyPhoneException, a value failing
         * StringUtilsKt.isValidPassword reports PhoneLengthException, and only a passing value
         * returns true without calling setError.
         */
        public static boolean validatePhone(@NotNull InputValidator $this, @Nullable String phone) {
            if (phone == null || phone.length() == 0) {
                $this.setError(new EmptyPhoneException());
            } else if (!StringUtilsKt.isValidPassword(phone)) {
                $this.setError(new PhoneLengthException());
            } else {
                return true;
            }
            return false;
        }

        @NotNull
        public static Observable<Unit> validatePhoneRx(@NotNull InputValidator $this, @Nullable String phone) {
            // Phone counterpart of validateEmailRx, also checked per subscription: empty fails
            // with EmptyPhoneException, and a value failing isValidPassword fails with
            // PhoneLengthException.
            Observable<Unit> map = Observable.just(Unit.INSTANCE).map(new Function<Unit, Unit>() {
                @NotNull
                @Override
                public final Unit apply(@NotNull Unit it) throws EmptyPhoneException, PhoneLengthException {
                    Intrinsics.checkNotNullParameter(it, "it");
                    CharSequence e = phone;
                    if (e == null || e.length() == 0) {
                        throw new EmptyPhoneException();
                    } else if (!StringUtilsKt.isValidPassword(phone)) {
                        throw new PhoneLengthException();
                    }
                    return Unit.INSTANCE;
                }
            });
            Intrinsics.checkNotNullExpressionValue(map, "Observable.just(Unit)\n  …      }\n                }");
            return map;
        }
    }

    public static final class DefaultImpls {
        public static boolean validateEmail(@NotNull InputValidator $this, @Nullable String email) {
            return InputValidatorHelper.validateEmail($this, email);
        }

        public static boolean validatePhone(@NotNull InputValidator $this, @Nullable String phone) {
            return InputValidatorHelper.validatePhone($this, phone);
        }

        @NotNull
        public static Observable<Unit> validateEmailAsync(@NotNull InputValidator $this, @Nullable String email) {
            return InputValidatorHelper.validateEmailRx($this, email);
        }

        /**
         * Runs the phone stream check on the password argument, so its errors are
         * EmptyPhoneException or PhoneLengthException.
         */
        @NotNull
        public static Observable<Unit> validatePassword(@NotNull InputValidator $this, @Nullable String password) {
            return InputValidatorHelper.validatePhoneRx($this, password);
        }
    }
}
