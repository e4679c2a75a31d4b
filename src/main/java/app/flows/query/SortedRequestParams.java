/*
 * Builds the paging, include and sort parameters for a sorted list request.
 * buildSortedParamsDefault fills masked arguments with defaults before calling buildSortedParams.
 */
package app.flows.query;

import app.file.StringUtilsKt;
import app.flows.sort.SortOrder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SortedRequestParams {

    // Each set bit of i3 makes the matching argument take its default value.
    public static Map buildSortedParamsDefault(int i, int i2, SortOrder sortOrder, List list, int i3, Object obj) {
        // The defaults are page 1, 13 per page, SortOrder's companion default, and includes admins
        // and meta_permissions, without the flow_properties entry that FlowsRequestParams adds.
        return SortedRequestParams.buildSortedParams((i3 & 1) != 0 ? 1 : i, (i3 & 2) != 0 ? 13 : i2, (i3 & 4) != 0 ? SortOrder.Companion.getDefault() : sortOrder, (i3 & 8) != 0 ? CollectionsKt.listOf("admins", "meta_permissions") : list);
    }

    public static final Map<String, String> buildSortedParams(int page, int perPage, SortOrder sortType, List<String> include) {
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        Intrinsics.checkNotNullParameter(include, "include");
        HashMap result = new HashMap();
        result.put("page", String.valueOf(page));
        result.put("per_page", String.valueOf(perPage));
        if (!include.isEmpty()) {
            result.put("include", StringUtilsKt.toInclude(include));
        }
        if (sortType.isSorted()) {
            // Sends the order's label, and only when isSorted is true. An empty include list
            // likewise drops the include key.
            result.put("sort", sortType.getLabel());
        }
        return result;
    }
}
