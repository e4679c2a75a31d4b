/*
 * Defines four setting kinds (time zone, time format, date format, currency). Each kind is a
 * subclass with exactly one shared instance, and each carries a fixed string key that getKey
 * returns.
 */
package app.locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FormatKind {

	public static final class TimeZoneKind extends FormatKind {
		/**
		 * This is the only instance, because the constructor is private, so kinds can be compared
		 * by identity as well as by key.
		 */
		public static final app.locale.FormatKind.TimeZoneKind INSTANCE = new app.locale.FormatKind.TimeZoneKind();

		private TimeZoneKind() {
			super("time_zone", null);
		}
	}

	public static final class TimeFormatKind extends FormatKind {
		public static final app.locale.FormatKind.TimeFormatKind INSTANCE = new app.locale.FormatKind.TimeFormatKind();

		private TimeFormatKind() {
			super("time_format", null);
		}
	}

	public static final class DateFormatKind extends FormatKind {
		public static final app.locale.FormatKind.DateFormatKind INSTANCE = new app.locale.FormatKind.DateFormatKind();

		private DateFormatKind() {
			super("date_format", null);
		}
	}

	public static final class CurrencyKind extends FormatKind {
		public static final app.locale.FormatKind.CurrencyKind INSTANCE = new app.locale.FormatKind.CurrencyKind();

		private CurrencyKind() {
			super("currency", null);
		}
	}

	private final String key;
	private FormatKind(String key) {
		this.key = key;
	}

	// Called by the subclasses with a null marker
	public FormatKind(String key, DefaultConstructorMarker marker) {
		this(key);
	}

	public final String getKey() {
		return this.key;
	}
}
