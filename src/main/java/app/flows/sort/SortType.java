/*
 * Builds sort keys for the flows query. The base singletons carry a field label, and descending()
 * wraps any key in a Desc whose value is that label prefixed with "-". Desc instances are created
 * on demand, so equality relies on Desc.equals and hashCode, which compare the wrapped key.
 * getDefault and getUpdatedDesc build their Desc once and cache it; the Companion field exposes
 * both.
 */
package app.flows.sort;

import app.flows.option.FilterOption;

import kotlin.jvm.internal.Intrinsics;

public abstract class SortType implements FilterOption {
    public static final Companion Companion = new Companion();
    /**
     * Lazily filled caches. They are volatile so that a value stored on one thread is seen by
     * other threads; any Desc built again is equal to the cached one.
     */
    private static volatile SortType DEFAULT;
    private static volatile SortType UPDATED_DESC;
    private final String value;

    private SortType(String value) {
        this.value = value;
    }

    /**
     * The first call builds Recent descending, whose value is "-recent", and stores it; later
     * calls return the stored instance.
     */
    public static final SortType getDefault() {
        SortType sortType = DEFAULT;
        if (sortType == null) {
            sortType = Recent.INSTANCE.descending();
            DEFAULT = sortType;
        }
        return sortType;
    }

    public static final SortType getUpdatedDesc() {
        SortType sortType = UPDATED_DESC;
        if (sortType == null) {
            sortType = ByUpdatedAt.INSTANCE.descending();
            UPDATED_DESC = sortType;
        }
        return sortType;
    }

    public final SortType ascending() {
        return this;
    }

    /**
     * Returns a new Desc on each call, so results must be compared with equals rather than ==.
     */
    public final SortType descending() {
        return new Desc(this);
    }

    /**
     * Only SortTypeNone counts as unsorted; an identity check is enough because it has a single
     * instance.
     */
    public final boolean isSorted() {
        return !Intrinsics.areEqual(this, SortTypeNone.INSTANCE);
    }

    public final String getValue() {
        return value;
    }

    public static final class Desc extends SortType {
        private final SortType sortType;

        /**
         * For example, wrapping ByUpdatedAt gives the value "-updated_at".
         */
        public Desc(SortType sortType) {
            super("-" + sortType.getValue());
            this.sortType = sortType;
        }

        /**
         * Two Desc values are equal when they wrap equal keys, which for the base singletons means
         * the same instance.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Desc) {
                    Desc other = (Desc) o;
                    if (Intrinsics.areEqual(sortType, other.sortType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final SortType getSortType() {
            return sortType;
        }

        /**
         * Uses the wrapped key's hash, so Desc values that are equal also hash alike.
         */
        @Override
        public int hashCode() {
            SortType sortType = this.sortType;
            return sortType != null ? sortType.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Desc(sortType=" + sortType + ")";
        }
    }

    public static final class ByName extends SortType {
        public static final ByName INSTANCE = new ByName();

        private ByName() {
            super("name");
        }
    }

    public static final class ByUpdatedAt extends SortType {
        public static final ByUpdatedAt INSTANCE = new ByUpdatedAt();

        private ByUpdatedAt() {
            super("updated_at");
        }
    }

    public static final class ByCreatedAt extends SortType {
        public static final ByCreatedAt INSTANCE = new ByCreatedAt();

        private ByCreatedAt() {
            super("created_at");
        }
    }

    public static final class Recent extends SortType {
        public static final Recent INSTANCE = new Recent();

        private Recent() {
            super("recent");
        }
    }

    public static final class SortTypeNone extends SortType {
        public static final SortTypeNone INSTANCE = new SortTypeNone();

        private SortTypeNone() {
            super("-");
        }
    }

    public static final class Companion {
        private Companion() {}

        public final SortType getDefault() {
            return SortType.getDefault();
        }

        public final SortType getUpdatedDesc() {
            return SortType.getUpdatedDesc();
        }
    }
}
