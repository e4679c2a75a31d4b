/*
 * Builds the string maps used as query parameters when listing organizations. buildQuery combines
 * the launch flag from FilterParamsSetter, an optional keyword, a page size and an include list.
 * buildPagedQuery adds a page number on top of that, and the $default helpers supply a page size
 * of 15 when mask bit 8 is set. buildDefaultQuery returns a fixed map that asks for launchable
 * entries at 200 per page.
 */
package app.organization.local;

import app.api.support.FilterKeys;
import app.file.StringUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OrganizationQueryKt {
    /**
     * The relations requested with each result; all three builders turn this list into the include
     * value.
     */
    private static final List<String> includes = CollectionsKt.listOf(new String[]{"organization", "organization.owner"});

    public static /* synthetic */ Map buildPagedQuery$default(int page, String searchString, FilterType filterType, int perPage, int mask, Object obj) {
        // Bit 8 marks perPage as omitted and swaps in 15; the other mask bits are not read here.
        if ((mask & 8) != 0) {
            perPage = 15;
        }
        return buildPagedQuery(page, searchString, filterType, perPage);
    }

    public static final Map<String, String> buildPagedQuery(int page, String searchString, FilterType filterType, int perPage) {
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        Intrinsics.checkNotNullParameter(filterType, "filter");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", String.valueOf(page));
        // buildQuery writes no page key, so merging its entries never overwrites the page just
        // added.
        hashMap.putAll(buildQuery(searchString, filterType, perPage));
        return hashMap;
    }

    public static final Map<String, String> buildQuery(String searchString, FilterType filterType, int perPage) {
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        Intrinsics.checkNotNullParameter(filterType, "filter");
        FilterParamsSetter filterParamsSetter = FilterParamsSetter.INSTANCE;
        HashMap<String, String> hashMap = new HashMap<>();
        filterParamsSetter.putFilterParams(hashMap, filterType);
        // An empty or whitespace-only search leaves the keyword key out entirely.
        if (!StringsKt.isBlank(searchString)) {
            hashMap.put(FilterKeys.INSTANCE.getKeyword(), searchString);
        }
        hashMap.put("per_page", String.valueOf(perPage));
        hashMap.put("include", StringUtilsKt.toInclude(includes));
        return hashMap;
    }

    public static final Map<String, String> buildDefaultQuery() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The same "1" that FilterTypeToLaunch produces, so the default lists only launchable
        // entries.
        hashMap.put(FilterKeys.INSTANCE.getCanLaunch(), String.valueOf(1));
        hashMap.put("per_page", String.valueOf(200));
        hashMap.put("include", StringUtilsKt.toInclude(includes));
        return hashMap;
    }

    public static Map createQueryMap$default(int page, String searchString, FilterType filterType, int perPage, int mask, Object o) {
        return buildPagedQuery$default(page, searchString, filterType, perPage, mask, o);
    }
}
