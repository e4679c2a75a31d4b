/*
 * Holds the current filter and search text as an immutable, serializable value with data-class
 * helpers: component accessors, copy with defaults, and value-based equals and hashCode. The
 * default state is All marked selected with an empty query. Both the no-argument constructor and
 * the mask constructor with both bits set build that state, and a shared EMPTY instance holding it
 * is reachable through getEmpty or the companion factory. Changes are made by copying into a new
 * instance, not by mutating this one.
 */
package app.organization.local;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class WorkspaceOrderingContainer implements Serializable {
    public static final WorkspaceOrderingContainerFactory companion = new WorkspaceOrderingContainerFactory(null);
    /**
     * Mask 3 sets both default bits, giving All(selected=true) with query "". It is equal to, but
     * not the same object as, instances made by the no-argument constructor.
     */
    private static final WorkspaceOrderingContainer EMPTY = new WorkspaceOrderingContainer(null, null, 3, null);
    /**
     * Both fields are checked for null in the constructor and cannot change afterwards.
     */
    private final FilterType filterType;
    private final String searchQuery;

    public WorkspaceOrderingContainer() {
        this(null, null, 3, null);
    }

    public WorkspaceOrderingContainer(FilterType filterType, String searchQuery) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.filterType = filterType;
        this.searchQuery = searchQuery;
    }

    public /* synthetic */ WorkspaceOrderingContainer(FilterType filterType, String searchQuery, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces the filter with a new selected All, and bit 2 replaces the query with "".
        // For example, mask 2 keeps the given filter and clears the query.
        this((mask & 1) != 0 ? new FilterType.FilterTypeAll(true) : filterType, (mask & 2) != 0 ? "" : searchQuery);
    }

    public static final WorkspaceOrderingContainer getEmpty() {
        return EMPTY;
    }

    /**
     * Each set bit takes that field from the receiver: mask 1 keeps the old filter with the new
     * query, and mask 3 returns an equal copy.
     */
    public static /* synthetic */ WorkspaceOrderingContainer copy$default(WorkspaceOrderingContainer workspaceOrderingContainer, FilterType filterType, String searchQuery, int mask, Object obj) {
        if ((mask & 1) != 0) {
            filterType = workspaceOrderingContainer.filterType;
        }
        if ((mask & 2) != 0) {
            searchQuery = workspaceOrderingContainer.searchQuery;
        }
        return workspaceOrderingContainer.copy(filterType, searchQuery);
    }

    public final FilterType component1() {
        return this.filterType;
    }

    public final String component2() {
        return this.searchQuery;
    }

    public final WorkspaceOrderingContainer copy(FilterType filterType, String searchQuery) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        return new WorkspaceOrderingContainer(filterType, searchQuery);
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkspaceOrderingContainer) {
                WorkspaceOrderingContainer workspaceOrderingContainer = (WorkspaceOrderingContainer) obj;
                // Compares the filters with FilterType.equals, so two containers holding separate
                // ToJoin(true) objects and the same text are equal.
                if (!Intrinsics.areEqual(this.filterType, workspaceOrderingContainer.filterType) || !Intrinsics.areEqual(this.searchQuery, workspaceOrderingContainer.searchQuery)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final FilterType getFilterType() {
        return this.filterType;
    }

    public final String getQuery() {
        return this.searchQuery;
    }

    /**
     * Computes the filter hash times 31 plus the query hash, counting a null field as 0. For the
     * default state, All(true) hashes to 1 and "" to 0, giving 31.
     */
    public int hashCode() {
        FilterType filterType = this.filterType;
        int i = 0;
        int hashCode = (filterType != null ? filterType.hashCode() : 0) * 31;
        String query = this.searchQuery;
        if (query != null) {
            i = query.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "WorkspaceOrderingTypeContainer(filterType=" + this.filterType + ", searchQuery=" + this.searchQuery + ")";
    }

    public static final class WorkspaceOrderingContainerFactory {
        private WorkspaceOrderingContainerFactory() {
        }

        public /* synthetic */ WorkspaceOrderingContainerFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared EMPTY instance, the same object each time.
         */
        public final WorkspaceOrderingContainer getEmpty() {
            return WorkspaceOrderingContainer.getEmpty();
        }
    }
}
