/*
 * Fixed relationship names requested by default when loading a flow, matching three Flow
 * relationships.
 */
package com.alratia.apiairslate.models.entities.flows;

import java.util.Arrays;
import java.util.List;

public final class GetFlowKt {
    /**
     * Arrays.asList returns a fixed-size list shared by every caller, so add or remove on it
     * throws.
     */
    private static final List<String> defaultIncludeForFlow = Arrays.asList("flow_catchems", "meta_permissions", "flow_properties");

    public static final List<String> getDefaultIncludeForFlow() {
        return defaultIncludeForFlow;
    }
}
