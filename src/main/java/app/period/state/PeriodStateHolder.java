package app.period.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * Appends items into [ItemPeriodState].
 */
public interface PeriodStateHolder<T> {

    /**
     * @return the current state of [T] items
     */
    ItemPeriodState<T> getState();

    /**
     * Sets the current state of [T] items
     *
     * @param state current state to be replaced by
     */
    void setState(ItemPeriodState<T> state);

    default boolean canSelect(T item, PeriodType periodType) {
        return PeriodStateHelper.applyPeriodItem(this, item, periodType);
    }

    final class DefaultImpls {
        public static <T> boolean applyPeriodItem(PeriodStateHolder<T> periodStateHolder, T item, PeriodType periodType) {
            return PeriodStateHelper.applyPeriodItem(periodStateHolder, item, periodType);
        }

        public static <T> boolean canSelect(PeriodStateHolder<T> periodStateHolder, T item, PeriodType periodType) {
            return PeriodStateHelper.applyPeriodItem(periodStateHolder, item, periodType);
        }
    }



    final class PeriodStateHelper {
        /**
         * Puts a [T] item into the slot of its [periodType].
         * The item is set only if that slot is empty or already holds an equal item.
         *
         * @param periodStateHolder holder whose state is updated
         * @param item         the item to apply
         * @param periodType   period whose slot receives the item
         * @param <T>          the type of the item
         *
         * @return true if [T] item is applied or false otherwise
         */
        public static <T> boolean applyPeriodItem(PeriodStateHolder<T> periodStateHolder, T item, PeriodType periodType) {
            ItemPeriodState<T> localState = periodStateHolder.getState();
            // z never changes, so every path that stores a state returns true.
            boolean z = true;
            // A slot accepts the item when it is empty or already holds an equal item. This
            // includes storing a null item into an empty slot. An occupied slot with a different
            // item falls through every branch and returns false.
            if ((periodType instanceof PeriodType.TodayPeriod) && (Intrinsics.areEqual(localState.getTodayItem(), item) || localState.getTodayItem() == null)) {
                // Mask 14 keeps the other three slots, so only todayItem changes.
                periodStateHolder.setState(ItemPeriodState.copyDefault(periodStateHolder.getState(), item, null, null, null, 14, null));
            } else if ((periodType instanceof PeriodType.PreviousSevenDaysPeriod) && (Intrinsics.areEqual(localState.getPrevious7DaysItem(), item) || localState.getPrevious7DaysItem() == null)) {
                // Mask 13 (1|4|8) changes only the seven-day slot.
                periodStateHolder.setState(ItemPeriodState.copyDefault(periodStateHolder.getState(), null, item, null, null, 13, null));
            } else if ((periodType instanceof PeriodType.PreviousThirtyDaysPeriod) && (Intrinsics.areEqual(localState.getPrevious30DaysItem(), item) || localState.getPrevious30DaysItem() == null)) {
                // Mask 11 (1|2|8) changes only the thirty-day slot.
                periodStateHolder.setState(ItemPeriodState.copyDefault(periodStateHolder.getState(), null, null, item, null, 11, null));
            } else {
                // Reached for the older period, or for any period whose slot already holds a
                // different item.
                if (!(periodType instanceof PeriodType.OlderPeriod) || (!Intrinsics.areEqual(localState.getOlderItem(), item) && localState.getOlderItem() != null)) {
                    return false;
                }
                // Mask 7 (1|2|4) changes only the older slot.
                periodStateHolder.setState(ItemPeriodState.copyDefault(periodStateHolder.getState(), null, null, null, item, 7, null));
            }
            return z;

        }

    }
}
