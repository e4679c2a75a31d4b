/*
 * Null-safe static checks on a Slate: it is locked when its status equals "LOCKED", previously
 * sent when isSent is TRUE, and status-enabled when the flow's diagramEnabled, isSent and canSend
 * are all true.
 */
package com.alratia.apiairslate.models.entities.privavio;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.flows.FlowProperties;

import kotlin.jvm.internal.Intrinsics;

public final class SlateKt {
    public static final boolean isLocked(Slate slate) {
        boolean locked = Intrinsics.areEqual(slate != null ? slate.getStatus() : null, "LOCKED");
        return locked;
    }

    public static final boolean isPreviouslySent(Slate slate) {
        boolean previouslySent = Intrinsics.areEqual(slate != null ? slate.isSent() : null, true);
        return previouslySent;
    }

    public static final boolean slateStatusEnabled(Slate slate) {
        Boolean diagramEnabled;
        resolved: {
            if (slate != null) {
                Flow flow = slate.getFlow();
                if (flow != null) {
                    FlowProperties flowProperties = flow.getFlowProperties();
                    if (flowProperties != null) {
                        diagramEnabled = flowProperties.getDiagramEnabled();
                        break resolved;
                    }
                }
            }

            diagramEnabled = null;
        }

        // The slate null check guards only the flow lookup; a null slate leaves diagramEnabled
        // null, so the && stops before slate.isSent() is reached.
        return Intrinsics.areEqual(diagramEnabled, true) && Intrinsics.areEqual(slate.isSent(), true) && slate.canSend();
    }
}
