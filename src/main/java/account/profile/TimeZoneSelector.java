/*
 * Picks the time zone marked as selected from an options list, for loadSelectedTimeZone in
 * AccountProfileInteractor.
 */
package account.profile;

import app.locale.FormatOption.TimeZoneOption;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.List;

final class TimeZoneSelector<T, R> implements Function<List<TimeZoneOption>, TimeZoneOption> {
    public static final TimeZoneSelector<?, ?> INSTANCE = new TimeZoneSelector<>();

    // The selected time zone, or the first one when none is selected
    @Override
    public final TimeZoneOption apply(List<TimeZoneOption> it) {
        Object selected = null;
        // The scan stops at the first selected entry, so if several are selected the earliest
        // wins.
        for (Object element : it) {
            if (((TimeZoneOption) element).isSelected()) {
                selected = element;
                break;
            }
        }
        TimeZoneOption selected2 = (TimeZoneOption) selected;
        // Kotlin's first throws NoSuchElementException on an empty list, and that surfaces as an
        // error in the stream.
        return selected2 != null ? selected2 : (TimeZoneOption) CollectionsKt.first(it);
    }
}
