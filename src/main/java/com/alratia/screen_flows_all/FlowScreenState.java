/*
 * Holds the immutable settings of the flows list screen: filter, sort, search text, page, whether
 * hidden flows show, and the unfiltered and filtered flow counts. A change is made by building a
 * new instance through copy or the mask-driven copyWith$default, so a holder swaps its reference
 * instead of mutating fields. equals and hashCode cover all seven fields, so two states with
 * identical settings compare equal. hasActiveFilters and hasCustomFilter turn the current settings
 * into yes/no answers, and reset gives back an all-defaults state.
 */
package com.alratia.screen_flows_all;

import app.flows.sort.FlowsFilter;
import app.flows.sort.SortType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FlowScreenState {
    private final FlowsFilter filterType;
    private final SortType sortType;
    /**
     * Nullable, unlike the other references, and null in the default state.
     */
    private final Integer initialFlowCount;
    private final int filteredFlowCount;
    private final boolean showHidden;
    private final String searchString;
    private final int page;

    public FlowScreenState() {
        // Mask 127 is 1+2+4+8+16+32+64, so all seven bits are set and every field takes its
        // default: FilterEverything, the SortType default, a null initial count, 0, false, "" and
        // page 0. The nulls and zeros passed here are never used.
        this(null, null, null, 0, false, null, 0, 127, null);
    }

    public FlowScreenState(FlowsFilter filterType, SortType sortType, Integer initialFlowCount, int filteredFlowCount, boolean showHidden, String searchString, int page) {
        // filterType, sortType and searchString must be non-null; initialFlowCount is the one
        // reference that may stay null.
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        Intrinsics.checkParameterIsNotNull(sortType, "sortType");
        Intrinsics.checkParameterIsNotNull(searchString, "searchString");
        this.filterType = filterType;
        this.sortType = sortType;
        this.initialFlowCount = initialFlowCount;
        this.filteredFlowCount = filteredFlowCount;
        this.showHidden = showHidden;
        this.searchString = searchString;
        this.page = page;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public FlowScreenState(FlowsFilter flowsFilter, SortType sortType, Integer num, int i2, boolean z, String str, int i3, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this((i4 & 1) != 0 ? FlowsFilter.FilterEverything.INSTANCE : flowsFilter, (i4 & 2) != 0 ? SortType.Companion.getDefault() : sortType, (i4 & 4) != 0 ? null : num, (i4 & 8) != 0 ? 0 : i2, (i4 & 16) != 0 ? false : z, (i4 & 32) != 0 ? "" : str, (i4 & 64) != 0 ? 0 : i3);
    }

    // Each set bit of the mask keeps the matching value of the given state.
    public static FlowScreenState copyWith$default(FlowScreenState flowScreenState, FlowsFilter flowsFilter, SortType sortType, Integer num, int i2, boolean z, String str, int i3, int i4, Object obj) {
        // Example: mask 126 sets every bit except 1, so only the passed filterType replaces the
        // current one and the other six values are kept. The result goes through copy, so kept and
        // new values pass the same null checks.
        return flowScreenState.copy((i4 & 1) != 0 ? flowScreenState.filterType : flowsFilter, (i4 & 2) != 0 ? flowScreenState.sortType : sortType, (i4 & 4) != 0 ? flowScreenState.initialFlowCount : num, (i4 & 8) != 0 ? flowScreenState.filteredFlowCount : i2, (i4 & 16) != 0 ? flowScreenState.showHidden : z, (i4 & 32) != 0 ? flowScreenState.searchString : str, (i4 & 64) != 0 ? flowScreenState.page : i3);
    }

    public final FlowScreenState copy(FlowsFilter filterType, SortType sortType, Integer initialFlowCount, int filteredFlowCount, boolean showHidden, String searchString, int page) {
        // Repeats the constructor's null checks, so a null argument is reported under the copy
        // parameter's name.
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        Intrinsics.checkParameterIsNotNull(sortType, "sortType");
        Intrinsics.checkParameterIsNotNull(searchString, "searchString");
        return new FlowScreenState(filterType, sortType, initialFlowCount, filteredFlowCount, showHidden, searchString, page);
    }

    public final FlowsFilter getFilterType() {
        return this.filterType;
    }

    public final Integer getInitialFlowCount() {
        return this.initialFlowCount;
    }

    public final int getFilteredFlowCount() {
        return this.filteredFlowCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FlowScreenState) {
                FlowScreenState flowScreenState = (FlowScreenState) obj;
                // Intrinsics.areEqual treats two nulls as equal, so two states that both lack an
                // initial count still match.
                if (Intrinsics.areEqual(this.filterType, flowScreenState.filterType) && Intrinsics.areEqual(this.sortType, flowScreenState.sortType) && Intrinsics.areEqual(this.initialFlowCount, flowScreenState.initialFlowCount)) {
                    if ((this.filteredFlowCount == flowScreenState.filteredFlowCount) && this.showHidden == flowScreenState.showHidden && Intrinsics.areEqual(this.searchString, flowScreenState.searchString)) {
                        if (this.page == flowScreenState.page) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int getPage() {
        return this.page;
    }

    public final String getSearchString() {
        return this.searchString;
    }

    public final boolean getShowHidden() {
        return this.showHidden;
    }

    public final SortType getSortType() {
        return this.sortType;
    }

    @Override
    public int hashCode() {
        FlowsFilter flowsFilter = this.filterType;
        // Combines fields with factor 31 in the same order equals compares them. A null reference
        // adds 0 and showHidden adds 1 or 0, so equal states always give equal hashes.
        int hashCode = (flowsFilter != null ? flowsFilter.hashCode() : 0) * 31;
        SortType sortType = this.sortType;
        int hashCode2 = (hashCode + (sortType != null ? sortType.hashCode() : 0)) * 31;
        Integer num = this.initialFlowCount;
        int hashCode3 = (((hashCode2 + (num != null ? num.hashCode() : 0)) * 31) + this.filteredFlowCount) * 31;
        boolean z = this.showHidden;
        String str = this.searchString;
        return ((((hashCode3 + (z ? 1 : 0)) * 31) + (str != null ? str.hashCode() : 0)) * 31) + this.page;
    }

    // True when the sort, filter or hidden setting differs from the defaults of the given mode.
    public final boolean hasActiveFilters(FlowSearchMode mode) {
        SortType defaultSort;
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        // The default sort depends on the mode: ByUpdatedAt for archived, Recent for all flows.
        // Any other FlowSearchMode subclass throws NoWhenBranchMatchedException.
        if (mode instanceof FlowSearchMode.ArchivedFlowsMode) {
            defaultSort = SortType.ByUpdatedAt.INSTANCE;
        } else if (mode instanceof FlowSearchMode.AllFlowsMode) {
            defaultSort = SortType.Recent.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        SortType currentSort = this.sortType;
        // The sort counts as default only when it is a descending wrapper around the mode's
        // default. In AllFlowsMode, Desc(Recent) is default, while Desc(ByUpdatedAt) or a non-Desc
        // sort is not.
        boolean isDefaultSort = (currentSort instanceof SortType.Desc) && Intrinsics.areEqual(((SortType.Desc) currentSort).getSortType(), defaultSort);
        // Search text and page are not checked. Example: Desc(Recent), FilterEverything and
        // showHidden false in AllFlowsMode give false; turning on showHidden alone gives true.
        return !isDefaultSort || !(this.filterType instanceof FlowsFilter.FilterEverything) || this.showHidden;
    }

    public final boolean hasCustomFilter() {
        // Only the starred filter counts; every other filter, including FilterEverything, gives
        // false.
        return this.filterType instanceof FlowsFilter.FilterStarred;
    }

    public final FlowScreenState reset() {
        // Builds the same state as the no-argument constructor and keeps none of this instance's
        // values, counts included.
        return new FlowScreenState(null, null, null, 0, false, null, 0, 127, null);
    }

    @Override
    public String toString() {
        return "FlowScreenState(filterType=" + this.filterType + ", sortType=" + this.sortType + ", initialFlowCount=" + this.initialFlowCount + ", filteredFlowCount=" + this.filteredFlowCount + ", showHidden=" + this.showHidden + ", searchString=" + this.searchString + ", page=" + this.page + ")";
    }
}
