/*
 * Holds the four values the account settings screen works from: the local user, the selected
 * currency option, the selected time zone option and the participant profile. All four are
 * required, because the constructor throws on any null. The object cannot be changed afterwards,
 * and equals and hashCode compare its value over every field.
 */
package app.account.model;

import app.locale.FormatOption.CurrencyOption;
import app.locale.FormatOption.TimeZoneOption;
import app.model.local.UserLocal;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The account settings model for change UI
 */
public final class AccountSettingsModel {

    // region Variables

    private final UserLocal userLocal;
    @NotNull
    private final CurrencyOption selectedCurrency;
    @NotNull
    private final TimeZoneOption selectedTimeZone;
    @NotNull
    private final ParticipantProfileLocal participantProfile;

    // endregion

    // region Getters

    public final UserLocal getUserLocal() {
        return userLocal;
    }

    @NotNull
    public final CurrencyOption getSelectedCurrency() {
        return selectedCurrency;
    }

    public final TimeZoneOption getSelectedTimeZone() {
        return selectedTimeZone;
    }

    public final ParticipantProfileLocal getParticipantProfile() {
        return participantProfile;
    }

    // endregion

    // region Constructors

    public AccountSettingsModel(UserLocal userLocal,
                                @NotNull CurrencyOption selectedCurrency,
                                @NotNull TimeZoneOption selectedTimeZone,
                                @NotNull ParticipantProfileLocal participantProfile) {
        // The checks run before any field is assigned, so a null argument stops construction
        // before anything is stored.
        Intrinsics.checkNotNullParameter(userLocal, "userLocal");
        Intrinsics.checkNotNullParameter(selectedCurrency, "selectedCurrency");
        Intrinsics.checkNotNullParameter(selectedTimeZone, "selectedTimeZone");
        Intrinsics.checkNotNullParameter(participantProfile, "participantProfile");
        this.userLocal = userLocal;
        this.selectedCurrency = selectedCurrency;
        this.selectedTimeZone = selectedTimeZone;
        this.participantProfile = participantProfile;
    }

    // endregion

    // region Object

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AccountSettingsModel) {
                AccountSettingsModel other = (AccountSettingsModel) o;
                // Two models are equal only when all four fields are equal under their own equals,
                // checked in declaration order and stopping at the first mismatch.
                if (Intrinsics.areEqual(userLocal, other.userLocal)
                        && Intrinsics.areEqual(selectedCurrency, other.selectedCurrency)
                        && Intrinsics.areEqual(selectedTimeZone, other.selectedTimeZone)
                        && Intrinsics.areEqual(participantProfile, other.participantProfile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UserLocal userLocal = this.userLocal;
        // Each partial result is multiplied by 31 before the next field is added, and the last
        // field is added without a final multiply, so the order of the fields changes the hash.
        int result = (userLocal != null ? userLocal.hashCode() : 0) * 31;
        CurrencyOption selectedCurrency = this.selectedCurrency;
        result = (result + (selectedCurrency != null ? selectedCurrency.hashCode() : 0)) * 31;
        TimeZoneOption selectedTimeZone = this.selectedTimeZone;
        result = (result + (selectedTimeZone != null ? selectedTimeZone.hashCode() : 0)) * 31;
        ParticipantProfileLocal participantProfile = this.participantProfile;
        return result + (participantProfile != null ? participantProfile.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountSettingsModel(userLocal=" + userLocal + ", selectedCurrency=" + selectedCurrency + ", selectedTimeZone="
                + selectedTimeZone + ", participantProfile=" + participantProfile + ")";
    }

    // endregion
}
