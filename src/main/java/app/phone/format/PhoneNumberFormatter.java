/*
 * Static helpers that format phone numbers for the US region and reduce them to letters and
 * digits.
 */
package app.phone.format;

import android.telephony.PhoneNumberUtils;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.Locale;

/**
 * Provides tools for phone number formatting and processing.
 */
public final class PhoneNumberFormatter {

    public static final String formatNumber(String raw, boolean stripNonDigits) {
        if (raw == null || StringsKt.isBlank(raw)) {
            return "";
        }
        // The flag only removes every '+'. Other characters are left for PhoneNumberUtils, whose
        // null result becomes an empty string.
        String replace = (stripNonDigits) ? StringsKt.replace(raw, "+", "", false) : raw;
        Locale locale = Locale.US;
        String str = PhoneNumberUtils.formatNumber(replace, locale.getCountry());
        return str != null ? str : "";
    }

    public static final String stripNonDigits(String input) {
        // Drops one leading '+', then every non-word character, whitespace or underscore: "+1
        // (212) 555-0100" becomes "12125550100".
        return new Regex("\\W|\\s|_").replace(StringsKt.removePrefix(input, "+"), "");
    }

}
