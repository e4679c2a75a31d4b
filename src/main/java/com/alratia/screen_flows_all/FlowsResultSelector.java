/*
 * Zip combiner that turns a count and a GetFlows page into the page alone, using one shared
 * INSTANCE.
 */
package com.alratia.screen_flows_all;

import com.alratia.apiairslate.models.entities.flows.GetFlows;

import io.reactivex.functions.BiFunction;

final class FlowsResultSelector<T1, T2, R> implements BiFunction {
   public static final FlowsResultSelector INSTANCE;

   @Override
   public Object apply(Object count, Object
           flows) {

       // Arguments arrive untyped: the first must be a Number and the second a GetFlows, or the
       // cast throws ClassCastException.
       return this.select(((Number) count).intValue(), (GetFlows) flows);
   }

   // The zipped count only gates the emission; the flows pass through unchanged
   public final GetFlows select(int count, GetFlows flows) {
       return flows;
   }

   static {
      FlowsResultSelector selector = new FlowsResultSelector();
      INSTANCE = selector;
   }
}
