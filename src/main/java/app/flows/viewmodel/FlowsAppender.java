/*
 * Maps a GetFlows response by appending its flows to the list given at construction and returning
 * that same list. Successive responses therefore accumulate in one list object.
 */
package app.flows.viewmodel;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.flows.GetFlows;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class FlowsAppender<T, R> implements Function<GetFlows, List<Flow>> {
    final List collection;

    FlowsAppender(List list) {
        this.collection = list;
    }

    @Override
    public final List<Flow> apply(GetFlows flows) {
        Intrinsics.checkNotNullParameter(flows, "flows");
        List list = this.collection;
        list.addAll(flows.getFlows());
        return list;
    }
}
