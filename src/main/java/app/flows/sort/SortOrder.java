/*
 * Defines a fixed set of list sort choices, each a singleton that pairs a query label with an int
 * code from FlowsStrings; descending labels start with "-". getDefault, also reached through the
 * Companion field, returns UpdatedDesc. isSorted and isUpdatedDesc test against singletons with
 * Intrinsics.areEqual, which comes down to identity because no equals override exists here.
 */
package app.flows.sort;

import app.flows2.FlowsStrings;
import app.flows.option.FilterOption;

import kotlin.jvm.internal.Intrinsics;

public abstract class SortOrder implements FilterOption {
    public static final Companion Companion = new Companion();
    private final String label;
    private final int code;

    private SortOrder(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public static final UpdatedDesc getDefault() {
        return UpdatedDesc.INSTANCE;
    }

    /**
     * False only for NoSort; every other choice, the default included, counts as sorted.
     */
    public final boolean isSorted() {
        return !Intrinsics.areEqual(this, NoSort.INSTANCE);
    }

    public final String getLabel() {
        return label;
    }

    public final int getCode() {
        return code;
    }

    /**
     * True only for UpdatedDesc, the same instance that getDefault returns.
     */
    public final boolean isUpdatedDesc() {
        return Intrinsics.areEqual(this, UpdatedDesc.INSTANCE);
    }

    public static final class NameAsc extends SortOrder {
        public static final NameAsc INSTANCE = new NameAsc();

        private NameAsc() {
            super("name", FlowsStrings.sortByNameAsc);
        }
    }

    public static final class NameDesc extends SortOrder {
        public static final NameDesc INSTANCE = new NameDesc();

        private NameDesc() {
            super("-name", FlowsStrings.sortByNameDesc);
        }
    }

    public static final class UpdatedAsc extends SortOrder {
        public static final UpdatedAsc INSTANCE = new UpdatedAsc();

        private UpdatedAsc() {
            super("updated_at", FlowsStrings.sortByUpdatedAsc);
        }
    }

    public static final class UpdatedDesc extends SortOrder {
        public static final UpdatedDesc INSTANCE = new UpdatedDesc();

        private UpdatedDesc() {
            super("-updated_at", FlowsStrings.sortByUpdatedDesc);
        }
    }

    public static final class NoSort extends SortOrder {
        public static final NoSort INSTANCE = new NoSort();

        /**
         * The label "-" and code 0 stand for no sort, but isSorted checks for this instance rather
         * than for these values.
         */
        private NoSort() {
            super("-", 0);
        }
    }

    public static final class Companion {
        private Companion() {}

        public final UpdatedDesc getDefault() {
            return SortOrder.getDefault();
        }
    }
}
