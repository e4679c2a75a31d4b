/*
 * Holds the arguments for one flows list request as an immutable bundle: page, search text, sort
 * key, tags, hidden flag and filter. FlowsQueryKt reads it through the getters to build the query
 * map. equals and hashCode cover every field, so two requests with the same settings compare
 * equal.
 */
package app.flows3;

import app.flows.sort.FlowsFilter;
import app.flows.sort.SortType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class GetFlowsParams {
    private final int page;
    private final String searchQuery;
    private final SortType sortType;
    private final List<String> tags;
    private final boolean showHidden;
    private final FlowsFilter flowsFilterType;

    /**
     * Defaults are the first page, an empty search, SortTypeNone (so isSorted is false), no tags,
     * hidden entries excluded, and FilterEverything.
     */
    public GetFlowsParams() {
        this(1, "", SortType.SortTypeNone.INSTANCE, CollectionsKt.emptyList(), false, FlowsFilter.FilterEverything.INSTANCE);
    }

    /**
     * Keeps the tags list reference as given, so later changes to that list by the caller show up
     * in these params.
     */
    public GetFlowsParams(int page, String searchQuery, SortType sortType, List<String> tags, boolean showHidden,
            FlowsFilter flowsFilterType) {
        this.page = page;
        this.searchQuery = searchQuery;
        this.sortType = sortType;
        this.tags = tags;
        this.showHidden = showHidden;
        this.flowsFilterType = flowsFilterType;
    }

    public final FlowsFilter getFlowsFilterType() {
        return flowsFilterType;
    }

    public final int getPage() {
        return page;
    }

    public final String getSearchQuery() {
        return searchQuery;
    }

    public final boolean getShowHidden() {
        return showHidden;
    }

    public final SortType getSortType() {
        return sortType;
    }

    /**
     * Sort keys compare through SortType equality, so two params holding separate Desc instances
     * over the same key are equal. Tags compare with List.equals, which depends on order.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GetFlowsParams) {
                GetFlowsParams other = (GetFlowsParams) o;
                if (page == other.page && Intrinsics.areEqual(searchQuery, other.searchQuery)
                        && Intrinsics.areEqual(sortType, other.sortType) && Intrinsics.areEqual(tags, other.tags)
                        && showHidden == other.showHidden && Intrinsics.areEqual(flowsFilterType, other.flowsFilterType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final List<String> getTags() {
        return tags;
    }

    /**
     * Each field's hash is added and the sum multiplied by 31 before the next field, with nulls
     * counting as 0. With page 1 the running value starts at 31, and a true showHidden adds 1.
     */
    @Override
    public int hashCode() {
        int result = page * 31;
        String searchQuery = this.searchQuery;
        result = (result + (searchQuery != null ? searchQuery.hashCode() : 0)) * 31;
        SortType sortType = this.sortType;
        result = (result + (sortType != null ? sortType.hashCode() : 0)) * 31;
        List<String> tags = this.tags;
        result = (result + (tags != null ? tags.hashCode() : 0)) * 31;
        result = (result + (showHidden ? 1 : 0)) * 31;
        FlowsFilter flowsFilterType = this.flowsFilterType;
        return result + (flowsFilterType != null ? flowsFilterType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GetFlowsParams(page=" + page + ", searchQuery=" + searchQuery + ", sortType=" + sortType + ", tags=" + tags
                + ", showHidden=" + showHidden + ", flowsFilterType=" + flowsFilterType + ")";
    }
}
