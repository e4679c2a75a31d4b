/*
 * Holds the chosen date format and time format as one immutable pair of DateTimeOption values,
 * either of which may be null. It provides value equality, hashing, positional accessors and
 * copying that can replace either member.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedFormats {

	// Copy with default arguments: each set bit of mask takes that value from source
	public static SelectedFormats copy$default(app.locale.SelectedFormats source, FormatOption.DateTimeOption dateFormat, FormatOption.DateTimeOption timeFormat, int mask, Object unused) {
		return copyWithDefaults$default(source, dateFormat, timeFormat, mask, unused);
	}

	/**
	 * Bit 1 keeps the source date format and bit 2 the source time format. Mask 2 with a new date
	 * format changes only the date. A null passed for a clear bit is stored as null.
	 */
	public static SelectedFormats copyWithDefaults$default(app.locale.SelectedFormats source, FormatOption.DateTimeOption dateFormat, FormatOption.DateTimeOption timeFormat, int mask, Object unused) {
		if((mask & 1) != 0) {
			dateFormat = source.dateFormat;
		}

		if((mask & 2) != 0) {
			timeFormat = source.timeFormat;
		}

		return source.copy(dateFormat, timeFormat);
	}

	private final FormatOption.DateTimeOption dateFormat;
	private final FormatOption.DateTimeOption timeFormat;
	/**
	 * Aliases of getDateFormat and getTimeFormat; both pairs return the same fields.
	 */
	public final FormatOption.DateTimeOption getSelectedDateFormat() {
		return getDateFormat();
	}

	public final FormatOption.DateTimeOption getSelectedTimeFormat() {
		return getTimeFormat();
	}

	public final FormatOption.DateTimeOption getDateFormat() {
		return this.dateFormat;
	}

	public final FormatOption.DateTimeOption getTimeFormat() {
		return this.timeFormat;
	}

	public SelectedFormats(FormatOption.DateTimeOption dateFormat, FormatOption.DateTimeOption timeFormat) {
		this.dateFormat = dateFormat;
		this.timeFormat = timeFormat;
	}

	/**
	 * Positional accessors: the date format is first and the time format second, matching the
	 * constructor order.
	 */
	public final FormatOption.DateTimeOption component1() {
		return this.dateFormat;
	}

	public final FormatOption.DateTimeOption component2() {
		return this.timeFormat;
	}

	public final app.locale.SelectedFormats copy(FormatOption.DateTimeOption dateFormat, FormatOption.DateTimeOption timeFormat) {
		return new app.locale.SelectedFormats(dateFormat, timeFormat);
	}

	public int hashCode() {
		FormatOption.DateTimeOption format = this.dateFormat;
		int timeHash = 0;
		int dateHash;
		if(format != null) {
			dateHash = format.hashCode();
		} else {
			dateHash = 0;
		}

		format = this.timeFormat;
		if(format != null) {
			timeHash = format.hashCode();
		}

		// A null member hashes as 0. Swapping the two members usually changes the hash, because
		// only the date hash is multiplied by 31.
		return dateHash * 31 + timeHash;
	}

	public String toString() {
		return "SelectedFormats(dateFormat=" + this.dateFormat + ", timeFormat=" + this.timeFormat + ")";
	}

	/**
	 * Relies on the options' equals, so a different selected flag on either member makes two
	 * selections unequal.
	 */
	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof app.locale.SelectedFormats) {
				app.locale.SelectedFormats that = (app.locale.SelectedFormats)other;
				if(!Intrinsics.areEqual(this.dateFormat, that.dateFormat) || !Intrinsics.areEqual(this.timeFormat, that.timeFormat)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}
}
