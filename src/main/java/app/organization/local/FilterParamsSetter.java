/*
 * Writes the launch filter flag into a query map, choosing the value from the FilterType variant
 * it is given. It is a stateless two-argument function object with one shared instance, and invoke
 * just forwards to putFilterParams.
 */
package app.organization.local;

import app.api.support.FilterKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

final class FilterParamsSetter extends Lambda<Unit> implements Function2<HashMap<String, String>, FilterType, Unit> {
    public static final FilterParamsSetter INSTANCE = new FilterParamsSetter();

    FilterParamsSetter() {
        // The 2 passed up is the arity of this two-argument function.
        super(2);
    }

    public final void putFilterParams(HashMap<String, String> hashMap, FilterType filterType) {
        Intrinsics.checkNotNullParameter(hashMap, "map");
        Intrinsics.checkNotNullParameter(filterType, "filter");
        // ToJoin writes "0" and ToLaunch writes "1" under the canLaunch key. FilterTypeAll matches
        // neither branch, so no launch key is written and any earlier value in the map stays as it
        // was.
        if (filterType instanceof FilterType.FilterTypeToJoin) {
            hashMap.put(FilterKeys.INSTANCE.getCanLaunch(), "0");
        } else if (filterType instanceof FilterType.FilterTypeToLaunch) {
            hashMap.put(FilterKeys.INSTANCE.getCanLaunch(), "1");
        }
    }

    @Override
    public  Unit invoke(HashMap<String, String> hashMap, FilterType filterType) {
        putFilterParams(hashMap, filterType);
        return Unit.INSTANCE;
    }
}
