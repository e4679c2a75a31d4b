/*
 * Turns settings lookup records into option objects and formats a time zone's current offset from
 * UTC. Each mapper copies the id and name into a new option, putting an empty string in place of a
 * missing value so that later copy calls do not reject it. formatUtcOffset supplies the offset
 * text for the time zone option's display label.
 */
package app.locale;

import com.alratia.apiairslate.models.entities.user.user_settings.UserSettingsLookup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class FormattingKt {
	// Current offset of the zone as "+HH:MM" or "-HH:MM"
	private static final String computeUtcOffset(String zoneId) {
		// TimeZone.getTimeZone resolves an id it does not recognise to GMT, so the result is
		// "+00:00" rather than an error.
		TimeZone timeZone = TimeZone.getTimeZone(zoneId);
		Calendar calendar = GregorianCalendar.getInstance(timeZone);
		Intrinsics.checkNotNullExpressionValue(calendar, "cal");
		// The offset is taken at the current instant, so it includes any daylight-saving shift in
		// force now.
		int offset = timeZone.getOffset(calendar.getTimeInMillis());
		StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
		// Both parts are made absolute so that the sign is printed only once, below. For an offset
		// of -19800000 ms the hours are -5, printed as 05, and the minutes are -330 % 60 = -30,
		// printed as 30, giving "05:30".
		String formatted = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Math.abs((long)offset / TimeUnit.HOURS.toMillis(1L)), Math.abs((long)offset / (long)60000 % 60)}, 2));
		Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
		StringBuilder builder = new StringBuilder();
		String sign;
		// Zero counts as positive, so UTC prints as "+00:00".
		if(offset >= 0) {
			sign = "+";
		} else {
			sign = "-";
		}

		builder.append(sign);
		builder.append(formatted);
		return builder.toString();
	}

	public static final String formatUtcOffset(String zoneId) {
		return computeUtcOffset(zoneId);
	}

	/**
	 * Throws on a null lookup. The lookup id becomes the option id and the lookup name becomes its
	 * title.
	 */
	public static final app.locale.FormatOption.CurrencyOption toCurrencyOption(UserSettingsLookup lookup, boolean isSelected) {
		Intrinsics.checkNotNullParameter(lookup, "$this$toCurrency");
		String lookupId = lookup.getId();
		String id = lookupId;
		if(lookupId == null) {
			id = "";
		}

		String name = lookup.getName();
		if(name == null) {
			name = "";
		}

		app.locale.FormatOption.CurrencyOption option = new app.locale.FormatOption.CurrencyOption(id, name, isSelected);
		return option;
	}

	public static final app.locale.FormatOption.DateTimeOption toDateTimeOption(UserSettingsLookup lookup, boolean isSelected) {
		Intrinsics.checkNotNullParameter(lookup, "$this$toDateTimeFormat");
		String lookupId = lookup.getId();
		String id = lookupId;
		if(lookupId == null) {
			id = "";
		}

		String name = lookup.getName();
		if(name == null) {
			name = "";
		}

		app.locale.FormatOption.DateTimeOption option = new app.locale.FormatOption.DateTimeOption(id, name, isSelected);
		return option;
	}

	/**
	 * Unlike the other two mappers, the resulting id is later treated as a time zone id by the
	 * option's display label.
	 */
	public static final app.locale.FormatOption.TimeZoneOption toTimeZoneOption(UserSettingsLookup lookup, boolean isSelected) {
		Intrinsics.checkNotNullParameter(lookup, "$this$toTimeZoneModel");
		String lookupId = lookup.getId();
		String id = lookupId;
		if(lookupId == null) {
			id = "";
		}

		String name = lookup.getName();
		if(name == null) {
			name = "";
		}

		app.locale.FormatOption.TimeZoneOption option = new app.locale.FormatOption.TimeZoneOption(id, name, isSelected);
		return option;
	}
}
