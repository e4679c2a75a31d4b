/*
 * Models the selectable choices for time zone, date or time format, and currency as immutable
 * values that each hold an id, a title and a selected flag. Each concrete subclass compares,
 * hashes and prints by those three values. Each builds modified copies either through copy or
 * through the mask-driven copyWithDefaults. FormattingKt creates these options from lookup
 * records. The time zone variant adds a display label, built lazily, that includes the zone's
 * current UTC offset.
 */
package app.locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The base fields get the same constructor arguments that each subclass also keeps in its own
 * fields, so the base getters and the overriding ones return equal values.
 */
public abstract class FormatOption {
	private final String id;
	private final String title;
	private final boolean selected;

	private FormatOption(String id, String title, boolean selected) {
		this.id = id;
		this.title = title;
		this.selected = selected;
	}

	// Called by the subclasses with a null marker
	public FormatOption(String id, String title, boolean selected, DefaultConstructorMarker marker) {
		this(id, title, selected);
	}

	public String getId() {
		return this.id;
	}

	public String getTitle() {
		return this.title;
	}

	public static final class TimeZoneOption extends FormatOption {
		/**
		 * Holds the label builder. The label is computed on the first getDisplayLabel call and
		 * then reused for the life of this object.
		 */
		private final Lazy displayLabel$delegate;

		// Copy with default arguments: each set bit of mask takes that value from source
		public static TimeZoneOption copy$default(app.locale.FormatOption.TimeZoneOption source, String id, String title, boolean isSelected, int mask, Object unused) {
			return copyWithDefaults(source, id, title, isSelected, mask, unused);
		}

		/**
		 * Mask bit 1 keeps the source id, bit 2 the source title and bit 4 the source flag; for
		 * clear bits the passed value is used. For mask 5 the result has the source id and flag
		 * with the new title. The last argument is ignored.
		 */
		public static TimeZoneOption copyWithDefaults(app.locale.FormatOption.TimeZoneOption source, String id, String title, boolean isSelected, int mask, Object unused) {
			if((mask & 1) != 0) {
				id = source.getId();
			}

			if((mask & 2) != 0) {
				title = source.getTitle();
			}

			if((mask & 4) != 0) {
				isSelected = source.getIsSelected();
			}

			// Goes through copy, so a null id or title that was not replaced from source causes an
			// exception.
			return source.copy(id, title, isSelected);
		}

		/**
		 * These mirror the base fields and back the overriding getters, equals, hashCode and
		 * toString.
		 */
		private final String optionId;
		private final String optionTitle;
		private final boolean optionSelected;
		public String getId() {
			return this.optionId;
		}

		public String getTitle() {
			return this.optionTitle;
		}

		/**
		 * Rejects a null id or title with an exception before building. The public constructor
		 * itself does not check for null.
		 */
		public final TimeZoneOption copy(String id, String title, boolean isSelected) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(title, "title");
			return new TimeZoneOption(id, title, isSelected);
		}

		/**
		 * @return the id with underscores replaced by spaces, followed by its current UTC offset, e.g. "America/New York (UTC-05:00)"
		 */
		public final String getDisplayLabel() {
			Lazy delegate = this.displayLabel$delegate;
			return (String)delegate.getValue();
		}

		public boolean equals(Object other) {
			if(this != other) {
				// Only another TimeZoneOption can be equal. A sibling option type holding the same
				// three values is not equal.
				if(other instanceof app.locale.FormatOption.TimeZoneOption) {
					app.locale.FormatOption.TimeZoneOption that = (app.locale.FormatOption.TimeZoneOption)other;
					if(!Intrinsics.areEqual(this.getId(), that.getId()) || !Intrinsics.areEqual(this.getTitle(), that.getTitle()) || this.getIsSelected() != that.getIsSelected()) {
						return false;
					}
				} else {
					return false;
				}
			}

			return true;
		}

		/**
		 * Returns the same value as getIsSelected; both read the subclass field.
		 */
		public boolean isSelected() {
			return getIsSelected();
		}

		public boolean getIsSelected() {
			return this.optionSelected;
		}

		public int hashCode() {
			String text = this.getId();
			int titleHash = 0;
			int idHash;
			if(text != null) {
				idHash = text.hashCode();
			} else {
				idHash = 0;
			}

			text = this.getTitle();
			if(text != null) {
				titleHash = text.hashCode();
			}

			int selectedHash = this.getIsSelected() ? 1 : 0;
			int selectedPart = selectedHash;
			if(selectedHash != 0) {
				selectedPart = 1;
			}

			// Mixes id, title and flag with factor 31, the same fields that equals checks, so
			// equal options hash alike. For id "a" (hash 97), title "b" (hash 98) and selected
			// (1): (97*31+98)*31+1 = 96256.
			return (idHash * 31 + titleHash) * 31 + selectedPart;
		}

		public String toString() {
			StringBuilder builder = new StringBuilder();
			// The text starts with "TimeZoneModel(" rather than the class name, which matters when
			// searching logs.
			builder.append("TimeZoneModel(id=");
			builder.append(this.getId());
			builder.append(", title=");
			builder.append(this.getTitle());
			builder.append(", isSelected=");
			builder.append(this.getIsSelected());
			builder.append(")");
			return builder.toString();
		}

		public TimeZoneOption(String id, String title, boolean isSelected) {
			super(id, title, isSelected, null);
			this.optionId = id;
			this.optionTitle = title;
			this.optionSelected = isSelected;
			// The label reads the id and the offset only when first requested, so it keeps the
			// offset in force at that moment for the life of this object.
			this.displayLabel$delegate = LazyKt.lazy((Function0)(new Function0() {
				public final String invoke() {
					// Underscores become spaces for display only. The raw id is still passed to
					// formatUtcOffset below, because the time zone lookup needs the original form.
					String readableId = StringsKt.replace(TimeZoneOption.this.getId(), "_", " ", false);
					StringBuilder builder = new StringBuilder();
					builder.append(readableId);
					builder.append(" (UTC");
					builder.append(FormattingKt.formatUtcOffset(TimeZoneOption.this.getId()));
					builder.append(")");
					return builder.toString();
				}
			}));
		}

		// Constructor with a default for isSelected, used when bit 4 of mask is set
		public TimeZoneOption(String id, String title, boolean isSelected, int mask, DefaultConstructorMarker marker) {
			// When bit 4 is set, the passed flag is ignored and the option starts unselected. This
			// constructor tests no other bit.
			this(id, title, (mask & 4) != 0 ? false : isSelected);
		}
	}

	/**
	 * Used for both date formats and time formats. Which of the two an instance stands for depends
	 * only on the list or field that holds it.
	 */
	public static final class DateTimeOption extends FormatOption {
		// Copy with default arguments: each set bit of mask takes that value from source
		public static DateTimeOption copy$default(app.locale.FormatOption.DateTimeOption source, String id, String title, boolean isSelected, int mask, Object unused) {
			return copyWithDefaults(source, id, title, isSelected, mask, unused);
		}

		/**
		 * Uses the same mask rules as the time zone copy: 1 for id, 2 for title, 4 for flag. With
		 * mask 3, only isSelected comes from the argument, which toggles selection while keeping
		 * the id and title.
		 */
		public static DateTimeOption copyWithDefaults(app.locale.FormatOption.DateTimeOption source, String id, String title, boolean isSelected, int mask, Object unused) {
			if((mask & 1) != 0) {
				id = source.getId();
			}

			if((mask & 2) != 0) {
				title = source.getTitle();
			}

			if((mask & 4) != 0) {
				isSelected = source.getIsSelected();
			}

			return source.copy(id, title, isSelected);
		}

		private final String optionId;
		private final String optionTitle;
		private final boolean optionSelected;
		public String getId() {
			return this.optionId;
		}

		public String getTitle() {
			return this.optionTitle;
		}

		/**
		 * Throws on a null id or title before building the copy.
		 */
		public final DateTimeOption copy(String id, String title, boolean isSelected) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(title, "title");
			return new DateTimeOption(id, title, isSelected);
		}

		/**
		 * Equal only to another DateTimeOption with the same id, title and flag. Because the flag
		 * counts, the same format selected and unselected are unequal.
		 */
		public boolean equals(Object other) {
			if(this != other) {
				if(other instanceof app.locale.FormatOption.DateTimeOption) {
					app.locale.FormatOption.DateTimeOption that = (app.locale.FormatOption.DateTimeOption)other;
					if(!Intrinsics.areEqual(this.getId(), that.getId()) || !Intrinsics.areEqual(this.getTitle(), that.getTitle()) || this.getIsSelected() != that.getIsSelected()) {
						return false;
					}
				} else {
					return false;
				}
			}

			return true;
		}

		public boolean isSelected() {
			return getIsSelected();
		}

		public boolean getIsSelected() {
			return this.optionSelected;
		}

		public int hashCode() {
			String text = this.getId();
			int titleHash = 0;
			int idHash;
			if(text != null) {
				idHash = text.hashCode();
			} else {
				idHash = 0;
			}

			text = this.getTitle();
			if(text != null) {
				titleHash = text.hashCode();
			}

			int selectedHash = this.getIsSelected() ? 1 : 0;
			int selectedPart = selectedHash;
			if(selectedHash != 0) {
				selectedPart = 1;
			}

			// Uses the same 31-based mix as the other options, so equal instances give equal
			// hashes.
			return (idHash * 31 + titleHash) * 31 + selectedPart;
		}

		public String toString() {
			StringBuilder builder = new StringBuilder();
			// The text starts with "UserDateTimeFormat(" rather than the class name.
			builder.append("UserDateTimeFormat(id=");
			builder.append(this.getId());
			builder.append(", title=");
			builder.append(this.getTitle());
			builder.append(", isSelected=");
			builder.append(this.getIsSelected());
			builder.append(")");
			return builder.toString();
		}

		public DateTimeOption(String id, String title, boolean isSelected) {
			super(id, title, isSelected, null);
			this.optionId = id;
			this.optionTitle = title;
			this.optionSelected = isSelected;
		}

		// Constructor with a default for isSelected, used when bit 4 of mask is set
		public DateTimeOption(String id, String title, boolean isSelected, int mask, DefaultConstructorMarker marker) {
			this(id, title, (mask & 4) != 0 ? false : isSelected);
		}
	}

	/**
	 * Holds a currency choice. Unlike the time zone option, it has no derived label.
	 */
	public static final class CurrencyOption extends FormatOption {
		// Copy with default arguments: each set bit of mask takes that value from source
		public static CurrencyOption copy$default(app.locale.FormatOption.CurrencyOption source, String id, String title, boolean isSelected, int mask, Object unused) {
			return copyWithDefaults(source, id, title, isSelected, mask, unused);
		}

		/**
		 * Uses the same mask bits as the other copies. Mask 7 returns a copy equal to source and
		 * ignores every passed value.
		 */
		public static CurrencyOption copyWithDefaults(app.locale.FormatOption.CurrencyOption source, String id, String title, boolean isSelected, int mask, Object unused) {
			if((mask & 1) != 0) {
				id = source.getId();
			}

			if((mask & 2) != 0) {
				title = source.getTitle();
			}

			if((mask & 4) != 0) {
				isSelected = source.getIsSelected();
			}

			return source.copy(id, title, isSelected);
		}

		private final String optionId;
		private final String optionTitle;
		private final boolean optionSelected;
		public String getId() {
			return this.optionId;
		}

		public String getTitle() {
			return this.optionTitle;
		}

		/**
		 * Throws on a null id or title before building the copy.
		 */
		public final CurrencyOption copy(String id, String title, boolean isSelected) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(title, "title");
			return new CurrencyOption(id, title, isSelected);
		}

		/**
		 * Never equal to a DateTimeOption or TimeZoneOption, even when the id, title and flag
		 * match.
		 */
		public boolean equals(Object other) {
			if(this != other) {
				if(other instanceof app.locale.FormatOption.CurrencyOption) {
					app.locale.FormatOption.CurrencyOption that = (app.locale.FormatOption.CurrencyOption)other;
					if(!Intrinsics.areEqual(this.getId(), that.getId()) || !Intrinsics.areEqual(this.getTitle(), that.getTitle()) || this.getIsSelected() != that.getIsSelected()) {
						return false;
					}
				} else {
					return false;
				}
			}

			return true;
		}

		public boolean isSelected() {
			return getIsSelected();
		}

		public boolean getIsSelected() {
			return this.optionSelected;
		}

		public int hashCode() {
			String text = this.getId();
			int titleHash = 0;
			int idHash;
			if(text != null) {
				idHash = text.hashCode();
			} else {
				idHash = 0;
			}

			text = this.getTitle();
			if(text != null) {
				titleHash = text.hashCode();
			}

			int selectedHash = this.getIsSelected() ? 1 : 0;
			int selectedPart = selectedHash;
			if(selectedHash != 0) {
				selectedPart = 1;
			}

			return (idHash * 31 + titleHash) * 31 + selectedPart;
		}

		public String toString() {
			StringBuilder builder = new StringBuilder();
			// The text starts with "CurrencyLocal(" rather than the class name.
			builder.append("CurrencyLocal(id=");
			builder.append(this.getId());
			builder.append(", title=");
			builder.append(this.getTitle());
			builder.append(", isSelected=");
			builder.append(this.getIsSelected());
			builder.append(")");
			return builder.toString();
		}

		/**
		 * No null checks are made here. toCurrencyOption passes empty strings in place of missing
		 * lookup values.
		 */
		public CurrencyOption(String id, String title, boolean isSelected) {
			super(id, title, isSelected, null);
			this.optionId = id;
			this.optionTitle = title;
			this.optionSelected = isSelected;
		}

		// Constructor with a default for isSelected, used when bit 4 of mask is set
		public CurrencyOption(String id, String title, boolean isSelected, int mask, DefaultConstructorMarker marker) {
			this(id, title, (mask & 4) != 0 ? false : isSelected);
		}
	}
}
