/*
 * Tells the all-flows variant of the flows screen from the archived variant, using two singleton
 * subclasses. The base is Serializable, so a mode can travel in a fragment's argument Bundle.
 * hasActiveFilters tests modes with instanceof, so a deserialized copy still matches.
 */
package com.alratia.screen_flows_all;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FlowSearchMode implements Serializable {

    public static final class AllFlowsMode extends FlowSearchMode {
        public static final AllFlowsMode instance = new AllFlowsMode();

        private AllFlowsMode() {
            super((DefaultConstructorMarker) null);
        }
    }

    private FlowSearchMode() {
    }

    public FlowSearchMode(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ArchivedFlowsMode extends FlowSearchMode {
        public static final ArchivedFlowsMode instance = new ArchivedFlowsMode();

        private ArchivedFlowsMode() {
            super((DefaultConstructorMarker) null);
        }
    }
}
