/*
 * JSON:API resource of type "user_settings" holding the date format, time format, time zone and
 * currency as plain strings. The resource id lives in SlateSummary and is set through setId.
 */
package com.alratia.apiairslate.models.entities.user.user_settings;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Type("user_settings")
public final class UserSettings extends SlateSummary {


    @JsonProperty("date_format")
    private String dateFormat;


    @JsonProperty("time_format")
    private String timeFormat;


    @JsonProperty("time_zone")
    private String timeZone;


    @JsonProperty("currency")
    private String currency;

    /**
     * Leaves every field null, including the id, until a deserializer fills them.
     */
    public UserSettings() {}

    /**
     * Only the id must be non-null; each format, zone and currency value may be null.
     */
    public UserSettings(String settingsId, String dateFormat, String timeFormat, String timeZone, String currency) {
        Intrinsics.checkNotNullParameter(settingsId, "settingsId");
        setId(settingsId);
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.timeZone = timeZone;
        this.currency = currency;
    }
    // Kotlin default-argument constructor: set bits in mask mark omitted parameters.
    public UserSettings(String settingsId, String dateFormat, String timeFormat, String timeZone, String currency, int mask, DefaultConstructorMarker marker) {
        // Bit 1 (the id) is never tested, so the id always passes through. For example, mask 0x0C
        // (4 | 8) keeps dateFormat and currency but replaces timeFormat and timeZone with null.
        this(settingsId, (mask & 2) != 0 ? null : dateFormat, (mask & 4) != 0 ? null : timeFormat, (mask & 8) != 0 ? null : timeZone,
                (mask & 0x10) != 0 ? null : currency);
    }

    public final String getCurrency() {
        return this.currency;
    }


    public final String getDateFormat() {
        return this.dateFormat;
    }


    public final String getTimeFormat() {
        return this.timeFormat;
    }


    public final String getTimeZone() {
        return this.timeZone;
    }
}
