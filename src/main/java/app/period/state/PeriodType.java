/*
 * Classifies a timestamp into one of four singleton period kinds, each carrying an integer id from
 * PeriodTypeIds. PeriodFactory, exposed as Companion, builds day-aligned windows in a named time
 * zone. It returns the first window the timestamp falls into, falling back to the older period.
 * Because each kind is a single instance, callers can test them with instanceof or reference
 * comparison.
 */
package app.period.state;

import app.core.shared.PeriodTypeIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.MutablePeriod;

/**
 * The date period of the given object.
 */
public abstract class PeriodType {

    public static final PeriodFactory Companion = new PeriodFactory(null);
    private final int typeId;

    public PeriodType(int typeId, DefaultConstructorMarker defaultConstructorMarker) {
        this(typeId);
    }

    public final int getTypeId() {
        return typeId;
    }

    private PeriodType(int typeId){
        this.typeId = typeId;
    }

    public static final class TodayPeriod extends PeriodType {

        public static final TodayPeriod instance = new TodayPeriod();

        private TodayPeriod() {
            super(PeriodTypeIds.today, null);
        }
    }

    public static final class PreviousSevenDaysPeriod extends PeriodType {

        public static final PreviousSevenDaysPeriod instance = new PreviousSevenDaysPeriod();

        private PreviousSevenDaysPeriod() {
            super(PeriodTypeIds.previousSevenDays, null);
        }
    }

    public static final class PreviousThirtyDaysPeriod extends PeriodType {

        public static final PreviousThirtyDaysPeriod instance = new PreviousThirtyDaysPeriod();

        private PreviousThirtyDaysPeriod() {
            super(PeriodTypeIds.previousThirtyDays, null);
        }
    }

    public static final class OlderPeriod extends PeriodType {

        public static final OlderPeriod instance = new OlderPeriod();

        /**
         * Second name for the same object as instance.
         */
        public static final OlderPeriod INSTANCE = instance;

        private OlderPeriod() {
            super(PeriodTypeIds.older, null);
        }
    }

    public static final class PeriodFactory {

        /**
         * The window starts at midnight today in the zone minus offset days and lasts the given
         * number of days plus 23 hours 59 minutes. Joda's Interval includes its start and excludes
         * its end. DateTimeZone.forID throws for an unknown zone ID.
         */
        private final boolean isInPeriod(int offset, int days, long timeMillis, String timeZoneId) {
            DateTimeZone timeZone = DateTimeZone.forID(timeZoneId);
            DateTime now = DateTime.now(timeZone);
            now = now.withTimeAtStartOfDay().minusDays(offset);
            MutablePeriod timeFilterPeriod = Days.days(days).toMutablePeriod();
            timeFilterPeriod.setHours(23);
            timeFilterPeriod.setMinutes(59);
            DateTime dateTime = new DateTime(timeMillis, timeZone);
            Interval interval = new Interval(now, timeFilterPeriod);
            return interval.contains(dateTime);
        }

        public final PeriodType forTimeZone(String timeZoneId, long timeMillis) {
            // Checks run in this order, so where windows overlap the earlier one wins. If today is
            // March 31, the seven-day window runs March 24 00:00 to March 30 23:59, the thirty-day
            // window March 1 00:00 to March 24 23:59, and the today window March 31 00:00 to April
            // 1 23:59. A time on March 24 therefore gets the seven-day period.
            return isInPeriod(7, 6, timeMillis, timeZoneId) ? PreviousSevenDaysPeriod.instance :
                    isInPeriod(30, 23, timeMillis, timeZoneId)
                            ? PreviousThirtyDaysPeriod.instance : isInPeriod(0, 1, timeMillis, timeZoneId)
                            ? TodayPeriod.instance : OlderPeriod.instance;
        }

        private PeriodFactory() {
        }

        public PeriodFactory(DefaultConstructorMarker c) {
            this();
        }

    }
}
