/*
 * Immutable value for the settings screen that holds only the biometric flag. Two states with the
 * same flag are equal.
 */
package com.alratia.screen_settings;

public final class SettingsState {
    private final boolean useBiometric;

    public SettingsState(boolean useBiometric) {
        this.useBiometric = useBiometric;
    }

    public final boolean getUseBiometric() {
        return useBiometric;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SettingsState) {
                SettingsState other = (SettingsState) o;
                if (useBiometric == other.useBiometric) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, which keeps the hash consistent with equals.
        return useBiometric ? 1 : 0;
    }

    @Override
    public String toString() {
        // The text reads "Settings(...)" rather than using the class name.
        return "Settings(useBiometric=" + useBiometric + ")";
    }
}
