package app.flow.util;

import app.error2.ErrorHandler;
import app.error2.ResourceException;
import app.flow.FlowStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlowIdCheckerKt {
    /**
     * Passes the flow id to f when it is not empty,
     * otherwise reports an error to the handler.
     */
    public static final void checkFlowId(ErrorHandler $this$checkFlowId, String flowId, Function1<? super String, Unit> f) {
        Intrinsics.checkParameterIsNotNull($this$checkFlowId, "$this$checkFlowId");
        Intrinsics.checkParameterIsNotNull(f, "f");
        // Both null and "" count as missing. A whitespace-only id is still passed to f.
        boolean isEmpty = flowId == null || flowId.length() == 0;

        if (isEmpty) {
            $this$checkFlowId.onError(new ResourceException(FlowStrings.flowIdMissing));
        } else {
            f.invoke(flowId);
        }

    }
}
