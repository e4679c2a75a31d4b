/*
 * Stateless RxJava mapping step, shared through INSTANCE, that wraps each fetched Flow in a new
 * OpenFlowAction; it is the last step of FlowLinkProcessor.handleUri and rejects a null flow.
 */
package app.deeplink.processor;

import com.alratia.apiairslate.models.entities.flows.Flow;

import app.deeplink.FlowAction;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class FlowToOpenFlowMapper<T, R> implements Function<Flow, FlowAction.OpenFlowAction> {

    public static final FlowToOpenFlowMapper INSTANCE = new FlowToOpenFlowMapper<>();

    FlowToOpenFlowMapper() {
    }

    @Override
    public final FlowAction.OpenFlowAction apply(Flow flow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        return new FlowAction.OpenFlowAction(flow);
    }
}
