/*
 * Builds the query-parameter map for a paged flow list request from paging, search, sort, filter,
 * hidden-flag, include and tag inputs. buildParams always writes the paging and flag keys, then
 * adds the optional keys only for non-blank or non-empty inputs. buildParams$default fills
 * defaults by bit mask, and buildDefaultParams calls it. All values are strings and the result is
 * a HashMap, so key order is unspecified.
 */
package app.flows.query;

import app.api.support.FilterKeys;
import app.file.StringUtilsKt;
import app.flows.sort.FlowsFilter;
import app.flows.sort.SortType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlowsRequestParams {
    /**
     * Used only when bit 64 of the mask is set. buildDefaultParams leaves that bit clear and
     * passes an empty list, so its maps get no include key.
     */
    private static final List<String> DEFAULT_INCLUDES = CollectionsKt.listOf("admins", "meta_permissions", "flow_properties");

    public static final Map<String, String> buildParams(int page, int perPage, String searchQuery, SortType sortType, FlowsFilter flowsFilterType, boolean showHidden, List<String> include, List<String> tags) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        Intrinsics.checkNotNullParameter(flowsFilterType, "flowsFilterType");
        Intrinsics.checkNotNullParameter(include, "include");
        Intrinsics.checkNotNullParameter(tags, "tags");
        HashMap result = new HashMap();
        result.put("page", String.valueOf(page));
        result.put("per_page", String.valueOf(perPage));
        FilterKeys keys = FilterKeys.INSTANCE;
        // The comparison reduces to showHidden itself, and it is sent as 1 or 0.
        result.put(keys.getShowHidden(), String.valueOf(Intrinsics.areEqual(Boolean.valueOf(showHidden), true) ? 1 : 0));
        // At most one flag becomes 1. FilterUnread sends selfOwner 1, FilterStarred sends
        // teamFlowsOnly 1, and any other filter, such as FilterArchived or FilterEverything, sends
        // 0 for both.
        result.put(keys.getSelfOwner(), String.valueOf(flowsFilterType instanceof FlowsFilter.FilterUnread ? 1 : 0));
        result.put(keys.getTeamFlowsOnly(), String.valueOf(flowsFilterType instanceof FlowsFilter.FilterStarred ? 1 : 0));
        // A blank query, including one of only whitespace, omits the search key rather than
        // sending it empty.
        if (!StringsKt.isBlank(searchQuery)) {
            result.put("search", searchQuery);
        }
        if (!include.isEmpty()) {
            result.put("include", StringUtilsKt.toInclude(include));
        }
        if (sortType.isSorted()) {
            result.put("sort", sortType.getValue());
        }
        if (!tags.isEmpty()) {
            // Tags are joined with a comma and a space, and limit -1 disables truncation, so the
            // ellipsis never appears. Tags a and b give "a, b".
            result.put(keys.getTags(), CollectionsKt.joinToString(tags, ", ", "", "", -1, "...", null));
        }
        return result;
    }

    // Each set bit of i3 makes the matching argument take its default value.
    public static Map buildParams$default(int i, int i2, String str, SortType sortType, FlowsFilter flowsFilter, boolean z, List list, List list2, int i3, Object obj) {
        // With all eight bits set (mask 255) the call becomes page 1, 13 per page, no search,
        // SortTypeNone, FilterArchived, hidden off, DEFAULT_INCLUDES and no tags.
        return FlowsRequestParams.buildParams((i3 & 1) != 0 ? 1 : i, (i3 & 2) != 0 ? 13 : i2, (i3 & 4) != 0 ? "" : str, (i3 & 8) != 0 ? SortType.SortTypeNone.INSTANCE : sortType, (i3 & 16) != 0 ? FlowsFilter.FilterArchived.INSTANCE : flowsFilter, (i3 & 32) != 0 ? false : z, (i3 & 64) != 0 ? FlowsRequestParams.DEFAULT_INCLUDES : list, (i3 & 128) != 0 ? CollectionsKt.emptyList() : list2);
    }

    public static final Map<String, String> buildDefaultParams(boolean showHidden) {
        // With showHidden true the map holds page 1, per_page 1, the hidden key 1, selfOwner 0 and
        // teamFlowsOnly 0. Search, include and tags are absent, and sort appears only if
        // SortTypeNone reports isSorted.
        int page = 1;
        int perPage = 1;
        String searchQuery = null;
        SortType sortType = null;
        boolean showHidden2 = showHidden;
        List<String> include = CollectionsKt.emptyList();
        List<String> tags = null;
        // 140 is 128 + 8 + 4, so tags, sortType and searchQuery take defaults.
        // Page 1, per page 1, FilterEverything, showHidden and the empty include list are used as given. The
        // nulls are safe only while their bits stay set; clearing one passes null into
        // buildParams.
        return FlowsRequestParams.buildParams$default(page, perPage, searchQuery, sortType, FlowsFilter.FilterEverything.INSTANCE, showHidden2, include, tags, 140, null);
    }
}
