/*
 * Builds the AccountSettingsModel for getUserProfile from a user fixed at construction plus the
 * currency, time zone and participant profile that zip supplies.
 */
package account.profile;

import app.account.model.AccountSettingsModel;
import app.account.model.ParticipantProfileLocal;
import app.locale.FormatOption.CurrencyOption;
import app.locale.FormatOption.TimeZoneOption;
import app.model.local.UserLocal;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class UserProfileCombiner extends Lambda<AccountSettingsModel> implements Function3<CurrencyOption, TimeZoneOption, ParticipantProfileLocal, AccountSettingsModel> {
    final UserLocal user;

    UserProfileCombiner(UserLocal user) {
        // The 3 passed to Lambda is the function's arity, matching the three parameters of invoke.
        super(3);
        this.user = user;
    }

    @Override
    public final AccountSettingsModel invoke(CurrencyOption currency, TimeZoneOption timeZone, ParticipantProfileLocal participantProfile) {
        return new AccountSettingsModel(user, currency, timeZone, participantProfile);
    }
}
