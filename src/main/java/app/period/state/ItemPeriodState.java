/*
 * Immutable value holding four nullable items, one slot each for today, the previous seven days,
 * the previous thirty days and older. A state is never modified. Changes build a new instance
 * through copy or the bitmask helpers. equals and hashCode cover all four slots, so two states
 * with equal contents compare equal.
 */
package app.period.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of the given item grouped by the given period.
 *
 * @param [T] the type of the item in the state.
 */
public final class ItemPeriodState<T> {

    private final T todayItem;

    private final T previous7DaysItem;

    private final T previous30DaysItem;

    private final T olderItem;

    public ItemPeriodState() {
        // Mask 15 sets all four bits, so every slot starts null.
        this(null, null, null, null, 15, null);
    }

    /**
     * Bits 1, 2, 4 and 8 map to the four slots in declaration order; a set bit replaces the
     * matching argument with null.
     */
    public ItemPeriodState(Object obj, Object obj2, Object obj3, Object obj4, int mask, DefaultConstructorMarker marker) {
        this((T) ((mask & 1) != 0 ? null : obj), (T) ((mask & 2) != 0 ? null : obj2), (T) ((mask & 4) != 0 ? null : obj3), (T) ((mask & 8) != 0 ? null : obj4));
    }

    /**
     * Same behaviour as copyDefault, kept under the name the Kotlin default-argument convention
     * uses.
     */
    public static ItemPeriodState copy$default(ItemPeriodState itemPeriodState, Object t, Object obj, Object obj2, Object obj3, int i, Object obj4) {
        return copyDefault(itemPeriodState, t, obj, obj2, obj3, i, obj4);
    }

    public static ItemPeriodState copyDefault(ItemPeriodState itemPeriodState, Object t, Object obj, Object obj2, Object obj3, int i, Object obj4) {
        // Here a set bit means keep the existing slot and ignore the argument. Example: mask 14
        // (binary 1110) keeps the last three slots and takes only the first argument as the new
        // today item.
        if ((i & 1) != 0) {
            t = itemPeriodState.todayItem;
        }
        if ((i & 2) != 0) {
            obj = itemPeriodState.previous7DaysItem;
        }
        if ((i & 4) != 0) {
            obj2 = itemPeriodState.previous30DaysItem;
        }
        if ((i & 8) != 0) {
            obj3 = itemPeriodState.olderItem;
        }
        return itemPeriodState.copy(t, obj, obj2, obj3);
    }

    public ItemPeriodState(T t, T t2, T t3, T t4) {
        todayItem = t;
        previous7DaysItem = t2;
        previous30DaysItem = t3;
        olderItem = t4;
    }

    public final T getTodayItem() {
        return todayItem;
    }

    public final T getPrevious7DaysItem() {
        return previous7DaysItem;
    }

    public final ItemPeriodState<T> copy(T t, T t2, T t3, T t4) {
        return new ItemPeriodState<>(t, t2, t3, t4);
    }

    public final T getOlderItem() {
        return olderItem;
    }

    public final T getPrevious30DaysItem() {
        return previous30DaysItem;
    }

    @Override
    public int hashCode() {
        T t = todayItem;
        // Combines the slots as ((h1*31 + h2)*31 + h3)*31 + h4, with a null slot counting as 0,
        // matching the fields that equals compares.
        int result = (t != null ? t.hashCode() : 0) * 31;
        T t2 = previous7DaysItem;
        result = (result + (t2 != null ? t2.hashCode() : 0)) * 31;
        T t3 = previous30DaysItem;
        result = (result + (t3 != null ? t3.hashCode() : 0)) * 31;
        T t4 = olderItem;
        return result + (t4 != null ? t4.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The raw instanceof accepts a state with any type argument; only the four slots
            // decide equality.
            if (obj instanceof ItemPeriodState) {
                ItemPeriodState other = (ItemPeriodState) obj;
                if (Intrinsics.areEqual(todayItem, other.todayItem) && Intrinsics.areEqual(previous7DaysItem, other.previous7DaysItem) && Intrinsics.areEqual(previous30DaysItem, other.previous30DaysItem) && Intrinsics.areEqual(olderItem, other.olderItem)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ItemPeriodState(todayItem=" + todayItem + ", previous7DaysItem=" + previous7DaysItem + ", previous30DaysItem=" + previous30DaysItem + ", olderItem=" + olderItem + ")";
    }
}
