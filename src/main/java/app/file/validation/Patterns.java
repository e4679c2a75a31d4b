/*
 * Exposes Android's shared prebuilt patterns for email addresses and phone numbers, so callers do
 * not compile their own.
 */
package app.file.validation;

import java.util.regex.Pattern;

public final class Patterns {
    public static final Pattern email() {
        return android.util.Patterns.EMAIL_ADDRESS;
    }

    public static final Pattern phone() {
        return android.util.Patterns.PHONE;
    }
}
