/*
 * Immutable pair of a search query and a paging cursor, lastItemId, both non-null, with value
 * equality, a matching hashCode, toString and copy. The constructor taking an int mask defaults a
 * field to "" when its bit is set: bit 1 for the query, bit 2 for the cursor. copy$default uses
 * the same bits but takes the field from an existing instance instead.
 */
package com.alratia.screen_search.search_privavio;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchState {
    private final String lastItemId;
    private final String searchQuery;

    public SearchState() {
        // Mask 3 sets both fields to "".
        this(null, null, 3, null);
    }

    /**
     * Example: copy$default(s, null, "", 1, null) keeps s's query and clears the cursor, while
     * mask 3 copies both fields from s.
     */
    public static SearchState copy$default(SearchState other, String str, String str2, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = other.searchQuery;
        }
        if ((i2 & 2) != 0) {
            str2 = other.lastItemId;
        }
        return other.copy(str, str2);
    }

    /**
     * Throws on a null argument, so both fields are always non-null.
     */
    public final SearchState copy(String searchQuery, String lastItemId) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(lastItemId, "lastItemId");
        return new SearchState(searchQuery, lastItemId);
    }

    public final String getLastItemId() {
        return this.lastItemId;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    /**
     * Combines 31 times the query's hash with the cursor's hash, and so agrees with equals.
     */
    public int hashCode() {
        String str = this.searchQuery;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.lastItemId;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        // The label printed is SlateSearchState, not this class's name.
        return "SlateSearchState(searchQuery=" + this.searchQuery + ", lastItemId=" + this.lastItemId + ")";
    }

    /**
     * The same instance is always equal. Otherwise both fields must match.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SearchState)) {
                return false;
            }
            SearchState searchState = (SearchState) other;
            if (!Intrinsics.areEqual(this.searchQuery, searchState.searchQuery) || !Intrinsics.areEqual(this.lastItemId, searchState.lastItemId)) {
                return false;
            }
        }
        return true;
    }

    public SearchState(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "searchQuery");
        Intrinsics.checkNotNullParameter(str2, "lastItemId");
        this.searchQuery = str;
        this.lastItemId = str2;
    }

    /**
     * Example: ("tax", null, 2, null) gives query "tax" and cursor "". The marker argument is
     * ignored.
     */
    public SearchState(String str, String str2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2);
    }
}
