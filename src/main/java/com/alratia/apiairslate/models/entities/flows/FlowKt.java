/*
 * Null-safe helper: a null flow, missing properties or a null diagram flag all give false, and
 * only Boolean.TRUE enables the diagram.
 */
package com.alratia.apiairslate.models.entities.flows;

import java.util.Objects;

public final class FlowKt {
    public static final boolean diagramEnabled(Flow flow) {
        FlowProperties flowProperties = flow != null ? flow.getFlowProperties() : null;
        return Objects.equals(flowProperties != null ? flowProperties.getDiagramEnabled() : null, Boolean.TRUE);
    }
}
