/*
 * Immutable value object for the biometric login settings: the email tied to biometric login and
 * three flags (dialog shown, user opted in, hardware enabled). LoginViewModel keeps it in LiveData
 * and reads it after a password login to choose between biometric login, an error event or plain
 * routing. equals, hashCode and toString all cover the four fields, so two instances with equal
 * emails (null-safe) and equal flags are interchangeable as LiveData values.
 */
package com.alratia.screen_auth.biometric;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricOptions {
    private final String emailUsedInBiometricLogin;
    private final boolean biometricDialogIsShown;
    private final boolean userEnabledBiometric;
    private final boolean biometricHardwareEnabled;

    /**
     * Stores the values as given. The email may be null, and equals and hashCode both handle a
     * null email.
     */
    public BiometricOptions(String emailUsedInBiometricLogin,
                            boolean biometricDialogIsShown,
                            boolean userEnabledBiometric,
                            boolean biometricHardwareEnabled) {
        this.emailUsedInBiometricLogin = emailUsedInBiometricLogin;
        this.biometricDialogIsShown = biometricDialogIsShown;
        this.userEnabledBiometric = userEnabledBiometric;
        this.biometricHardwareEnabled = biometricHardwareEnabled;
    }

    /**
     * component1, getEmail and getLoginEmail return the same email field. component3,
     * getUserEnabledBiometric and isUserEnabledBiometric return the same flag. component4,
     * getBiometricHardwareEnabled and isBiometricHardwareEnabled also share one field.
     */
    public final String component1() {
        return emailUsedInBiometricLogin;
    }

    public final boolean component3() {
        return userEnabledBiometric;
    }

    public final boolean component4() {
        return biometricHardwareEnabled;
    }

    public final boolean getBiometricDialogIsShown() {
        return biometricDialogIsShown;
    }

    public final boolean isBiometricHardwareEnabled() {
        return biometricHardwareEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BiometricOptions) {
            BiometricOptions other = (BiometricOptions) obj;
            // Intrinsics.areEqual is null-safe, so two instances with null emails and matching
            // flags compare equal.
            return Intrinsics.areEqual(emailUsedInBiometricLogin, other.emailUsedInBiometricLogin)
                    && biometricDialogIsShown == other.biometricDialogIsShown
                    && userEnabledBiometric == other.userEnabledBiometric
                    && biometricHardwareEnabled == other.biometricHardwareEnabled;
        }
        return false;
    }

    public final String getEmail() {
        return emailUsedInBiometricLogin;
    }

    public final boolean getUserEnabledBiometric() {
        return userEnabledBiometric;
    }

    public final boolean getBiometricHardwareEnabled() {
        return biometricHardwareEnabled;
    }

    public final String getLoginEmail() {
        return emailUsedInBiometricLogin;
    }

    public final boolean isUserEnabledBiometric() {
        return userEnabledBiometric;
    }

    @Override
    public int hashCode() {
        String email = emailUsedInBiometricLogin;
        // Each step multiplies by 31 and each true flag adds 1. For example, a null email with
        // only the dialog flag true gives 0, then (0+1)*31=31, then 31*31=961, then 961+0=961.
        int result = (email != null ? email.hashCode() : 0) * 31;
        result = (result + (biometricDialogIsShown ? 1 : 0)) * 31;
        result = (result + (userEnabledBiometric ? 1 : 0)) * 31;
        return result + (biometricHardwareEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BiometricOptions(emailUsedInBiometricLogin=" + emailUsedInBiometricLogin
                + ", biometricDialogIsShown=" + biometricDialogIsShown
                + ", userEnabledBiometric=" + userEnabledBiometric
                + ", biometricHardwareEnabled=" + biometricHardwareEnabled + ")";
    }
}
