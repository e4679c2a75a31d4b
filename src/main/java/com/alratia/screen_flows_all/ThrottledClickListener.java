/*
 * Turns a tap on a flow row into a GoToList action for the adapter's page callback, ignoring taps
 * that come too soon after the last one.
 */
package com.alratia.screen_flows_all;

import android.view.View;

import com.alratia.apiairslate.models.entities.flows.Flow;

import app.flows.viewmodel.FlowAction;

import kotlin.jvm.internal.Ref.LongRef;

public final class ThrottledClickListener implements View.OnClickListener {
   final LongRef clickTime;

   final long throttleMs;

   final FlowsAdapter.FlowViewHolder holder;
   final Flow flow;
   final int position;

   public ThrottledClickListener
           (LongRef clickTime, long throttleMs,
            FlowsAdapter.FlowViewHolder holder, Flow flow, int position) {
      this.clickTime = clickTime;
      this.throttleMs = throttleMs;
      this.holder = holder;
      this.flow = flow;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      // Clicks within throttleMs of the previous one are dropped
      if (System.currentTimeMillis() - this.clickTime.element > this.throttleMs) {
            this.holder.getFlowsAdapter().getPageCallback().invoke(new FlowAction.GoToList(this.flow));
      }
      // The time is updated on dropped taps too, so taps 200 ms apart keep being dropped.
      this.clickTime.element = System.currentTimeMillis();
   }
}
