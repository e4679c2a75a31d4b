/*
 * Holds a user's id, date format, time format, time zone and currency as five immutable non-null
 * strings. isAmPm is derived from the time format. Equality, hashing and toString cover all five
 * fields in declaration order, so instances built from the same strings behave as interchangeable
 * values.
 */
package app.model.local;

import kotlin.jvm.internal.Intrinsics;

public final class UserSettingsLocal {
    private final java.lang.String id;
    private final java.lang.String dateFormat;
    private final java.lang.String timeFormat;
    private final java.lang.String timeZone;
    private final java.lang.String currency;
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getId() {
        return id;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDateFormat() {
        return dateFormat;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTimeFormat() {
        return timeFormat;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTimeZone() {
        return timeZone;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCurrency() {
        return currency;
    }
    
    public UserSettingsLocal(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String dateFormat, @org.jetbrains.annotations.NotNull()
    java.lang.String timeFormat, @org.jetbrains.annotations.NotNull()
    java.lang.String timeZone, @org.jetbrains.annotations.NotNull()
    java.lang.String currency) {
        super();
        // A null argument makes its check throw before any field is set, and the message names the
        // parameter.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.timeZone = timeZone;
        this.currency = currency;
    }
    
    /**
     * The match is exact and case-sensitive: a time format of "AM_PM" gives true, while "am_pm" or
     * any other text gives false.
     */
    public final boolean isAmPm() {
        return Intrinsics.areEqual(timeFormat, "AM_PM");
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object p1) {
        // Identity returns true at once. A null or any other type fails instanceof and returns
        // false. Otherwise all five fields must be equal, and the check stops at the first one
        // that differs.
        if (this != p1) {
            if (p1 instanceof UserSettingsLocal) {
                UserSettingsLocal settings = (UserSettingsLocal) p1;
                if (Intrinsics.areEqual(id, settings.id) && Intrinsics.areEqual(dateFormat, settings.dateFormat)
                        && Intrinsics.areEqual(timeFormat, settings.timeFormat)
                        && Intrinsics.areEqual(timeZone, settings.timeZone)
                        && Intrinsics.areEqual(currency, settings.currency)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Computes ((((h0*31+h1)*31+h2)*31+h3)*31+h4) from the field hashes in declaration order,
        // with int overflow wrapping. It stays consistent with equals because both use the same
        // five fields.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (dateFormat != null ? dateFormat.hashCode() : 0);
        result = result * 31 + (timeFormat != null ? timeFormat.hashCode() : 0);
        result = result * 31 + (timeZone != null ? timeZone.hashCode() : 0);
        result = result * 31 + (currency != null ? currency.hashCode() : 0);
        return result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Prints all five fields in declaration order, which is handy for logs and test failure
        // messages.
        return "UserSettingsLocal(id=" + id + ", dateFormat=" + dateFormat + ", timeFormat=" + timeFormat
                + ", timeZone=" + timeZone + ", currency=" + currency + ")";
    }
}
