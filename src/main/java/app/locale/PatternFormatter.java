/*
 * Formats timestamp strings for display using the user's saved date format, time zone and
 * twelve-hour flag. The base getPattern builds the date pattern, and DateTime overrides it to add
 * a time pattern. formatTime calls getPattern through the override, so the subclass chosen decides
 * whether the output includes a time. Settings may be null, and each read falls back to an empty,
 * false or device default.
 */
package app.locale;

import app.datetime.DateTimeUtilsKt;
import app.model.local.UserSettingsLocal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

public abstract class PatternFormatter {
	/**
	 * May be null; every read below checks it first.
	 */
	private final UserSettingsLocal settings;

	private PatternFormatter(UserSettingsLocal settings) {
		this.settings = settings;
	}

	// Called by the subclasses with a null marker
	public PatternFormatter(UserSettingsLocal settings, DefaultConstructorMarker marker) {
		this(settings);
	}

	public String getPattern() {
		String dateFormat;
		UserSettingsLocal currentSettings = this.settings;
		if(currentSettings != null) {
			dateFormat = currentSettings.getDateFormat();
		} else {
			dateFormat = null;
		}

		String format;
		if(dateFormat == null) {
			format = "";
		} else {
			format = dateFormat;
		}

		// A missing settings object and a missing date format both reach toDatePattern as an empty
		// string.
		return DateTimeUtilsKt.toDatePattern(format);
	}

	public final String formatTime(String time) {
		// A null time is treated as an empty string before parsing.
		String value = time;
		if(time == null) {
			value = "";
		}

		String zoneId;
		UserSettingsLocal currentSettings = this.settings;
		if(currentSettings != null) {
			zoneId = currentSettings.getTimeZone();
		} else {
			zoneId = null;
		}

		// Fall back to the device time zone when none is set
		boolean useDefaultZone;
		// An id made only of whitespace counts as blank and also falls back.
		if(zoneId != null && !StringsKt.isBlank((CharSequence)zoneId)) {
			useDefaultZone = false;
		} else {
			useDefaultZone = true;
		}

		if(useDefaultZone) {
			TimeZone defaultZone = TimeZone.getDefault();
			Intrinsics.checkNotNullExpressionValue(defaultZone, "TimeZone.getDefault()");
			zoneId = defaultZone.getID();
		}

		// Parsing turns the string into epoch milliseconds. The zone is applied only afterwards,
		// when that instant is rendered.
		long millis = DateTimeUtilsKt.parseLocalDateTime(value);
		// DateTimeZone.forID throws IllegalArgumentException for an id Joda does not know.
		// Locale.US keeps month and day names in English whatever the device locale.
		String formatted = (new org.joda.time.DateTime(millis, DateTimeZone.forID(zoneId))).toString(this.getPattern(), Locale.US);
		Intrinsics.checkNotNullExpressionValue(formatted, "DateTime(time, DateTimeZ…g(datePattern, Locale.US)");
		return formatted;
	}

	/**
	 * Formats dates only, using the inherited date pattern.
	 */
	public static final class Date extends PatternFormatter {
		private final UserSettingsLocal dateSettings;

		public Date(UserSettingsLocal settings) {
			super(settings, null);
			this.dateSettings = settings;
		}

		public String toString() {
			return "Date(settings=" + this.dateSettings + ")";
		}

		public int hashCode() {
			UserSettingsLocal currentSettings = this.dateSettings;
			int hash;
			if(currentSettings != null) {
				hash = currentSettings.hashCode();
			} else {
				hash = 0;
			}

			return hash;
		}

		public boolean equals(Object other) {
			if(this != other) {
				// Equality and hash depend only on the settings. A Date and a DateTime holding the
				// same settings are not equal.
				if(other instanceof app.locale.PatternFormatter.Date) {
					app.locale.PatternFormatter.Date that = (app.locale.PatternFormatter.Date)other;
					if(!Intrinsics.areEqual(this.dateSettings, that.dateSettings)) {
						return false;
					}
				} else {
					return false;
				}
			}

			return true;
		}
	}

	public static final class DateTime extends PatternFormatter {
		private final UserSettingsLocal dateTimeSettings;

		/**
		 * The result is the inherited date pattern, one space, then the time pattern. With null
		 * settings, amPm stays false.
		 */
		public String getPattern() {
			UserSettingsLocal currentSettings = this.dateTimeSettings;
			boolean amPm = false;
			if(currentSettings != null) {
				amPm = currentSettings.isAmPm();
			}

			String timePattern = DateTimeUtilsKt.timePattern(amPm);
			StringBuilder builder = new StringBuilder();
			builder.append(super.getPattern());
			builder.append(" ");
			builder.append(timePattern);
			return builder.toString();
		}

		public DateTime(UserSettingsLocal settings) {
			super(settings, null);
			this.dateTimeSettings = settings;
		}

		public String toString() {
			return "DateTime(settings=" + this.dateTimeSettings + ")";
		}

		public int hashCode() {
			UserSettingsLocal currentSettings = this.dateTimeSettings;
			int hash;
			if(currentSettings != null) {
				hash = currentSettings.hashCode();
			} else {
				hash = 0;
			}

			return hash;
		}

		public boolean equals(Object other) {
			if(this != other) {
				if(other instanceof app.locale.PatternFormatter.DateTime) {
					app.locale.PatternFormatter.DateTime that = (app.locale.PatternFormatter.DateTime)other;
					if(!Intrinsics.areEqual(this.dateTimeSettings, that.dateTimeSettings)) {
						return false;
					}
				} else {
					return false;
				}
			}

			return true;
		}
	}
}
