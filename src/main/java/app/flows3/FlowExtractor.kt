/*
 * Unwraps a GetFlow response to its Flow for an Rx map; a null flow throws and fails the stream.
 */
package app.flows3

import com.alratia.apiairslate.models.entities.flows.Flow
import com.alratia.apiairslate.models.entities.flows.GetFlow
import io.reactivex.functions.Function

object FlowExtractor : Function<GetFlow, Flow> {
    override fun apply(it: GetFlow): Flow {
        return it.flow!!
    }
}
