/*
 * Groups the time zones, time formats and date formats available for selection into one immutable
 * value whose equality and hash are built from its three lists.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TimeSettings {
	private final List<FormatOption.DateTimeOption> dateFormats;
	private final List<FormatOption.DateTimeOption> timeFormats;

	private final List<FormatOption.TimeZoneOption> timeZones;

	public final List<FormatOption.DateTimeOption> getDateFormats() {
		return this.dateFormats;
	}

	public final List<FormatOption.DateTimeOption> getTimeFormats() {
		return this.timeFormats;
	}

	public final List<FormatOption.TimeZoneOption> getTimeZones() {
		return this.timeZones;
	}

	/**
	 * The constructor order is time zones, time formats, date formats, which differs from the
	 * field order above. Passing the two format lists swapped still compiles, because they share a
	 * type.
	 */
	public TimeSettings(List<FormatOption.TimeZoneOption> timeZones, List<FormatOption.DateTimeOption> timeFormats, List<FormatOption.DateTimeOption> dateFormats) {
		this.timeZones = timeZones;
		this.timeFormats = timeFormats;
		this.dateFormats = dateFormats;
	}

	public String toString() {
		return "TimeSettings(timeZones=" + this.timeZones + ", timeFormats=" + this.timeFormats + ", dateFormats=" + this.dateFormats + ")";
	}

	public int hashCode() {
		List list = this.timeZones;
		int dateFormatsHash = 0;
		int timeZonesHash;
		if(list != null) {
			timeZonesHash = list.hashCode();
		} else {
			timeZonesHash = 0;
		}

		list = this.timeFormats;
		int timeFormatsHash;
		if(list != null) {
			timeFormatsHash = list.hashCode();
		} else {
			timeFormatsHash = 0;
		}

		list = this.dateFormats;
		if(list != null) {
			dateFormatsHash = list.hashCode();
		}

		// A null list hashes as 0, and the lists are mixed in constructor order.
		return (timeZonesHash * 31 + timeFormatsHash) * 31 + dateFormatsHash;
	}

	/**
	 * List equality is element by element and depends on order, so the same options in another
	 * order, or with a different selected flag, make two settings unequal.
	 */
	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof app.locale.TimeSettings) {
				app.locale.TimeSettings that = (app.locale.TimeSettings)other;
				if(!Intrinsics.areEqual(this.timeZones, that.timeZones) || !Intrinsics.areEqual(this.timeFormats, that.timeFormats) || !Intrinsics.areEqual(this.dateFormats, that.dateFormats)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}
}
