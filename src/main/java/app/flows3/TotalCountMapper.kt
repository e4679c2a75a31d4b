/*
 * Reads the total flow count from a response's meta, giving 0 when no total is present.
 */
package app.flows3

import com.alratia.apiairslate.models.entities.flows.GetFlows
import io.reactivex.functions.Function

object TotalCountMapper : Function<GetFlows, Int> {
    override fun apply(it: GetFlows): Int {
        return it.flowsMeta?.total ?: 0
    }
}
