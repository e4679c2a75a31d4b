/*
 * Serializable settings handed to the date/time picker: an id, an optional start time in
 * milliseconds, a format pattern and a title. isDateFormatValid and isTimeFormatValid ask
 * StringUtilsKt whether the pattern contains date or time fields. hasTitle reports whether the
 * title holds any non-whitespace text. equals, hashCode and toString cover all four fields, so two
 * params that differ only in title are unequal.
 */
package com.alratia.screen_date_time_picker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.file.StringUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Serializable;

public final class DateTimePickerParams implements Serializable {

    @NonNull
    private final String id;
    /**
     * Boxed so it can be null, meaning no start time was supplied.
     */
    @Nullable
    private final Long defaultTime;
    @NonNull
    private final String dateFormat;
    @NonNull
    private final CharSequence title;

    public DateTimePickerParams(@NonNull String id, @Nullable Long defaultTime, @NonNull String dateFormat, @NonNull CharSequence title) {
        this.id = id;
        this.defaultTime = defaultTime;
        this.dateFormat = dateFormat;
        this.title = title;
    }

    // Default-argument bridge: bit 2 drops defaultTime, bit 8 blanks the title.
    public DateTimePickerParams(String id, Long defaultTime, String dateFormat, CharSequence title, int mask, DefaultConstructorMarker marker) {
        // For example, mask 10 sets both bits 2 and 8, giving a null defaultTime and an empty
        // title, while id and dateFormat pass through unchanged.
        this(id, (mask & 2) != 0 ? null : defaultTime, dateFormat, (mask & 8) != 0 ? "" : title);
    }

    @Nullable
    public final Long getDefaultTime() {
        return this.defaultTime;
    }

    public final boolean isDateFormatValid() {
        return StringUtilsKt.formatHasDate(this.dateFormat);
    }

    public final boolean hasTitle() {
        // isBlank treats an empty title and a whitespace-only title such as "  " alike, so both
        // return false.
        return !StringsKt.isBlank(this.title);
    }

    public final boolean isTimeFormatValid() {
        return StringUtilsKt.formatHasTime(this.dateFormat);
    }

    @NonNull
    public final String getId() {
        return this.id;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof DateTimePickerParams) {
                DateTimePickerParams that = (DateTimePickerParams)other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.defaultTime, that.defaultTime) && Intrinsics.areEqual(this.dateFormat, that.dateFormat) && Intrinsics.areEqual(this.title, that.title)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NonNull
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        String idValue = this.id;
        // The fields are folded in declaration order, as ((id*31 + defaultTime)*31 +
        // dateFormat)*31 + title, with a null value counting as 0.
        int idHash = ((idValue != null ? idValue.hashCode() : 0) * 31 + (this.defaultTime != null ? this.defaultTime.hashCode() : 0)) * 31;
        String format = this.dateFormat;
        int result = (idHash + (format != null ? format.hashCode() : 0)) * 31;
        CharSequence titleValue = this.title;
        return result + (titleValue != null ? titleValue.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        return "DateTimePickerParams(id=" + this.id + ", defaultTime=" + this.defaultTime + ", dateFormat=" + this.dateFormat + ", title=" + this.title + ")";
    }
}
