/*
 * Chains two checkFlowId calls so that an action receives a checked flow id and slate id together.
 */
package app.privavio;

import app.error2.ErrorHandler;
import app.flow.util.FlowIdCheckerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FlowIdValidator {
    /**
     * Both ids go through checkFlowId, so an empty flow id or slate id is reported to the handler
     * and f is not called.
     */
    public static final void checkFlowIdAndSlateId(final ErrorHandler $this$checkFlowIdAndSlateId, String flowId, final String slateId, final Function2<? super String, ? super String, Unit> f) {
        Intrinsics.checkNotNullParameter($this$checkFlowIdAndSlateId, "$this$checkFlowIdAndSlateId");
        Intrinsics.checkNotNullParameter(f, "f");
        // The slate id is checked only inside the flow id callback, so it is never examined when
        // the flow id check does not call back.
        FlowIdCheckerKt.checkFlowId($this$checkFlowIdAndSlateId, flowId, new Function1<String, Unit>() {
            @Override
            public Unit invoke(final String checkedFlowId) {
                FlowIdCheckerKt.checkFlowId($this$checkFlowIdAndSlateId, slateId, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String checkedSlateId) {
                        // Both values come from the callbacks, not the raw arguments, so f gets
                        // whatever checkFlowId passed on.
                        f.invoke(checkedFlowId, checkedSlateId);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }
}
