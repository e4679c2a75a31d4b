/*
 * Immutable email and password pair. LoginViewModel posts it through its loginError event when a
 * successful password login does not continue into biometric login, so the event carries the
 * credentials that were entered.
 */
package com.alratia.screen_auth.login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginOptions {
    private final String email;
    private final String password;

    public LoginOptions(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoginOptions) {
            LoginOptions loginOptions = (LoginOptions) obj;
            // Both fields are compared null-safely, so two instances with null fields are equal.
            return Intrinsics.areEqual(this.email, loginOptions.email) && Intrinsics.areEqual(this.password, loginOptions.password);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.email;
        int i2 = 0;
        // The hash is the email hash times 31 plus the password hash, with null counting as 0. For
        // example, both fields null gives 0*31+0=0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.password;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        return "LoginOptions(email=" + this.email + ", password=" + this.password + ")";
    }
}
