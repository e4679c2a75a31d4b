/*
 * Models the three screens of the forgot-password flow as immutable value routes that carry what
 * each screen needs. ForgotPassword and ConfirmEmail each carry an email, and ResetPassword
 * carries an email plus a confirmation code. The navigator switches on the subtype and passes
 * getRouteName to its fragment helpers. Each subtype compares, hashes and prints by its fields, in
 * the style of a Kotlin data class.
 */
package com.alratia.screen_forgot_password;

import app.account.Described;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForgotPasswordRoute implements Described {

    public static final class ConfirmEmail extends ForgotPasswordRoute {
        private final String email;

        public ConfirmEmail(String email) {
            super(null);
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }

        public final String getEmail() {
            return this.email;
        }

        @Override
        public boolean equals(Object o) {
            // Identity returns true at once. Otherwise the other object must be a ConfirmEmail
            // whose email is equal, compared null-tolerantly through Intrinsics.areEqual.
            if (this != o) {
                if (o instanceof ConfirmEmail) {
                    ConfirmEmail other = (ConfirmEmail) o;
                    if (Intrinsics.areEqual(this.email, other.email)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String email = this.email;
            // The constructor rejects a null email, so in practice the hash is email.hashCode(),
            // and two ConfirmEmail routes with the same email hash alike.
            return email != null ? email.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ConfirmEmail(email=" + this.email + ")";
        }
    }

    /**
     * Subtypes call this with null. The marker argument is ignored and only selects this overload.
     */
    public ForgotPasswordRoute(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public String getRouteName() {
        // The name is computed by the Described helper from this route object, and the navigator
        // passes it to FragmentManagerKt.
        return Described.DescribedHelper.getTypeName(this);
    }

    private ForgotPasswordRoute() {
    }

    public static final class ForgotPassword extends ForgotPasswordRoute {
        private final String email;

        public ForgotPassword(String email) {
            super(null);
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }

        public final String getEmail() {
            return this.email;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // The rule is the same as in ConfirmEmail. A ConfirmEmail and a ForgotPassword
                // with the same email are never equal, because the instanceof check fails.
                if (o instanceof ForgotPassword) {
                    ForgotPassword other = (ForgotPassword) o;
                    if (Intrinsics.areEqual(this.email, other.email)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String email = this.email;
            return email != null ? email.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ForgotPassword(email=" + this.email + ")";
        }
    }

    public static final class ResetPassword extends ForgotPasswordRoute {
        private final String confirmationCode;
        private final String email;

        public ResetPassword(String email, String confirmationCode) {
            super(null);
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(confirmationCode, "confirmationCode");
            this.email = email;
            this.confirmationCode = confirmationCode;
        }

        public final String getConfirmationCode() {
            return this.confirmationCode;
        }

        public final String getEmail() {
            return this.email;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ResetPassword) {
                    ResetPassword other = (ResetPassword) o;
                    // Both the email and the confirmation code must match, so the same email with
                    // a different code is unequal.
                    if (Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.confirmationCode, other.confirmationCode)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String email = this.email;
            // The hash is 31 times the email hash plus the code hash. For example, an email hash
            // of 2 and a code hash of 5 give 2*31+5=67.
            int result = (email != null ? email.hashCode() : 0) * 31;
            String confirmationCode = this.confirmationCode;
            return result + (confirmationCode != null ? confirmationCode.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ResetPassword(email=" + this.email + ", confirmationCode=" + this.confirmationCode + ")";
        }
    }
}
