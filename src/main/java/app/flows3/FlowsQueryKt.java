/*
 * Turns GetFlowsParams into the string map for a flows request. It passes the six fields to
 * FlowsRequestParams.buildParams$default in the positions shown, with the other arguments fixed.
 */
package app.flows3;

import app.flows.query.FlowsRequestParams;

import java.util.Map;

public final class FlowsQueryKt {
    public static final Map<String, String> toFlowsQueryMap(GetFlowsParams params) {
        return FlowsRequestParams.buildParams$default(params.getPage(), 0, params.getSearchQuery(), params.getSortType(),
                params.getFlowsFilterType(), params.getShowHidden(), null, params.getTags(), 66, null);
    }
}
