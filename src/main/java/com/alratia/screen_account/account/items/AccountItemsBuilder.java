/*
 * Turns a user, their participant profile and preformatted strings into the ordered AccountItem
 * list the account screen shows. getAccountItems formats the local time, with an offset style
 * chosen by API level, and the password-change time from the user's settings. buildItems then
 * assembles the rows, resolving titles through StringResolver. A missing profile or settings
 * object gives an empty phone or currency instead of failing.
 */
package com.alratia.screen_account.account.items;

import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;

import app.account.AccountItem;
import app.account.AccountValue;
import app.account.model.ParticipantProfileLocal;
import app.datetime.DateTimeUtilsKt;
import app.locale.PatternFormatter;
import app.model.local.ProfileLocal;
import app.model.local.UserLocal;
import app.model.local.UserSettingsLocal;

import app.core.account.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final public class AccountItemsBuilder {
    /**
     * Single shared instance; holds no state.
     */
    public static final AccountItemsBuilder INSTANCE = new AccountItemsBuilder();

    private AccountItemsBuilder() {
    }

    /**
     * List order is screen order: spacer, name, username and position, then phone, fax and video
     * conference, then a spacer, email, last update, local time and currency. Position, fax and
     * video rows carry the organization user id and participant profile id.
     */
    @NonNull
    private List<AccountItem> buildItems(@NonNull Resources resources,
                                         @NonNull UserLocal user,
                                         @NonNull ParticipantProfileLocal participantProfileLocal,
                                         @NonNull String formattedUpdatedAt,
                                         @NonNull String formattedLocalTime,
                                         @NonNull String currencyString) {
        // One resolver serves every title lookup below.
        StringResolver stringResolver = new StringResolver(resources);

        ProfileLocal profile = user.getProfile();
        UserSettingsLocal userSettings = user.getSettings();
        // Builds, for example, "Currency (USD)" from currencyString "Currency" and setting "USD";
        // with no settings or a null currency it becomes "Currency ()".
        StringBuilder currencyBuilder = new StringBuilder();
        String currency;
        currencyBuilder.append(currencyString);
        currencyBuilder.append(" (");
        if (userSettings != null) {
            currency = userSettings.getCurrency();
        } else {
            currency= "";
        }
        currencyBuilder.append(currency == null ? "" : currency);
        currencyBuilder.append(')');
        String currencyFull = currencyBuilder.toString();

        // A missing profile or phone gives an empty Phone value, so the phone row shows an empty
        // number and the adapter hides its country picker.
        String phoneNumber = profile != null ? profile.getPhoneNumber() : null;

        // The two Unspecified entries act as spacer rows; the adapter gives them a layout but
        // never binds them.
        return CollectionsKt.listOf(new AccountItem[]{
                AccountItem.Unspecified.INSTANCE,
                new AccountItem.Simple(new AccountValue.Name(user.getFirstName()),
                        stringResolver.invoke(R.string.account_first_name),
                        null, 4, null),
                new AccountItem.Simple(new AccountValue.Surname(user.getLastName()),
                        stringResolver.invoke(R.string.account_last_name), null, 4, null),
                new AccountItem.Simple(new AccountValue.UserName(user.getUsername()),
                        stringResolver.invoke(R.string.account_username), "@"),
                new AccountItem.Simple(new AccountValue.WhatIDo(participantProfileLocal.getPosition(), participantProfileLocal.getOrganizationUserId(),participantProfileLocal.getId()),
                        stringResolver.invoke(R.string.account_position), null, 4, null),
                new AccountItem.SimpleWithPhone(new AccountValue.Phone(phoneNumber != null ? phoneNumber : ""),
                        stringResolver.invoke(R.string.account_phone)),
                new AccountItem.SimpleWithPhone(new AccountValue.Fax(participantProfileLocal.getFaxNumber(), participantProfileLocal.getOrganizationUserId(), participantProfileLocal.getId()),
                        stringResolver.invoke(R.string.account_fax)),
                new AccountItem.Simple(new AccountValue.VideoConferenceId(participantProfileLocal.getVideoConferenceNumber(), participantProfileLocal.getOrganizationUserId(), participantProfileLocal.getId()),
                        stringResolver.invoke(R.string.account_video_conference), null, 4, null),
                AccountItem.Unspecified.INSTANCE,
                new AccountItem.Simple(new AccountValue.Email(user.getEmail()),
                        stringResolver.invoke(R.string.account_email), null, 4, null),
                new AccountItem.WithChangeButton(new AccountValue.Password(formattedUpdatedAt),
                        stringResolver.invoke(R.string.account_updated)),
                new AccountItem.WithChangeButton(new AccountValue.TimeZone(formattedLocalTime),
                        stringResolver.invoke(R.string.account_local_time)),
                new AccountItem.WithChangeButton(new AccountValue.Currency(currencyFull),
                        stringResolver.invoke(R.string.account_currency))
        });
    }

    @NonNull
    public final List<AccountItem> getAccountItems(@NonNull Resources res,
                                                   @NonNull UserLocal user,
                                                   @NonNull String currencyName,
                                                   @NonNull String timezoneName,
                                                   @NonNull ParticipantProfileLocal participantProfile) {
        // Rejects null arguments with a named exception before any formatting.
        Intrinsics.checkNotNullParameter(res, "res");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(currencyName, "currencyName");
        Intrinsics.checkNotNullParameter(timezoneName, "timezoneName");
        Intrinsics.checkNotNullParameter(participantProfile, "participantProfile");
        UserSettingsLocal userSettings = user.getSettings();
        // Only the exact setting "AM_PM" selects 12-hour output; a null settings object or any
        // other value means false.
        boolean ampm = Intrinsics.areEqual(userSettings != null ? userSettings.getTimeFormat() : null, "AM_PM");
        String timeString;
        // API level 24 is the split: below it formatWithZOffset is used, from 24 on
        // formatWithIsoOffset. Both receive the user's zone, the timezone name and the date
        // format, which is null when settings are absent.
        if (Build.VERSION.SDK_INT < 24) {
            String timeZone = user.getTimeZone();
            UserSettingsLocal userSettings2 = user.getSettings();
            timeString = DateTimeUtilsKt.formatWithZOffset(timeZone, timezoneName, userSettings2 != null ? userSettings2.getDateFormat() : null, ampm);
        } else {
            String timeZone2 = user.getTimeZone();
            UserSettingsLocal userSettings3 = user.getSettings();
            timeString = DateTimeUtilsKt.formatWithIsoOffset(timeZone2, timezoneName, userSettings3 != null ? userSettings3.getDateFormat() : null, ampm);
        }
        // Formats with the user's settings; a null settings object is passed through as is.
        PatternFormatter.Date dateFormatter = new PatternFormatter.Date(user.getSettings());
        ProfileLocal profile = user.getProfile();
        // The password modified time is null when the profile is missing, and formatTime receives
        // that null.
        String formattedUpdatedAt = dateFormatter.formatTime(profile != null ? profile.getPasswordModifiedAt() : null);
        // The prefix string is joined to the formatted time; for example, prefix "Updated " and
        // "10:30" become "Updated 10:30". The local time string and currency name pass through
        // unchanged.
        return buildItems(res, user, participantProfile, res.getString(R.string.account_updated_prefix) + formattedUpdatedAt, timeString, currencyName);
    }

}
