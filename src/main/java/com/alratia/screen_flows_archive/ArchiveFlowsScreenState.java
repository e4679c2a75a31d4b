/*
 * Immutable value holding the archive screen's page number, flow count and chosen sort order, with
 * value equality, hashing and a text form. Omitted arguments are filled differently by the two
 * helpers: the masked constructor uses fixed defaults, and copy$default keeps the existing state's
 * values. isCustomSort reports whether the sort differs from updated-descending, and the fragment
 * uses it to enable its sort controls.
 */
package com.alratia.screen_flows_archive;

import app.flows.sort.SortOrder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArchiveFlowsScreenState {
    private final int page;
    private final int count;
    private final SortOrder sortType;

    public ArchiveFlowsScreenState() {
        // Mask 7 sets all three bits, so this gives page 1, count 0 and the default sort.
        this(0, 0, null, 7, null);
    }

    public ArchiveFlowsScreenState(int page, int count, SortOrder sortType) {
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        this.page = page;
        this.count = count;
        this.sortType = sortType;
    }

    public ArchiveFlowsScreenState(int page, int count, SortOrder sortType, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces its argument with a default. For example, mask 1 replaces only the
        // page, giving page 1, while count and sortType pass through unchanged.
        this((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 0 : count, (mask & 4) != 0 ? SortOrder.Companion.getDefault() : sortType);
    }

    public static ArchiveFlowsScreenState copy$default(ArchiveFlowsScreenState state, int page, int count, SortOrder sortType, int mask, Object marker) {
        // Here a set bit keeps the current field instead. For example, copy$default(s, 0, 5, null,
        // 5, null) keeps the page and sortType and sets count to 5.
        if((mask & 1) != 0) {
            page = state.page;
        }

        if((mask & 2) != 0) {
            count = state.count;
        }

        if((mask & 4) != 0) {
            sortType = state.sortType;
        }

        return state.copy(page, count, sortType);
    }

    public final ArchiveFlowsScreenState copy(int page, int count, SortOrder sortType) {
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        return new ArchiveFlowsScreenState(page, count, sortType);
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isCustomSort() {
        return !this.sortType.isUpdatedDesc();
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ArchiveFlowsScreenState) {
                ArchiveFlowsScreenState state = (ArchiveFlowsScreenState)other;
                if(this.page == state.page && this.count == state.count && Intrinsics.areEqual(this.sortType, state.sortType)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public final SortOrder getSortType() {
        return this.sortType;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, as (page*31 + count)*31 + the sort's
        // hash. For example, page 1 and count 2 give 1023 before the sort hash is added.
        int result = (this.page * 31 + this.count) * 31;
        SortOrder sortType = this.sortType;
        int sortHash = 0;
        if(sortType != null) {
            sortHash = sortType.hashCode();
        }

        return result + sortHash;
    }

    @Override
    public String toString() {
        return "ArchiveFlowsScreenState(page=" + this.page + ", count=" + this.count + ", sortType=" + this.sortType + ")";
    }
}
