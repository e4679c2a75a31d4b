/*
 * Turns a click on one list row into a call of the adapter's selection callback with that row's
 * flow. It is shaped as a Kotlin one-argument function returning Unit so the debounced click
 * helper can take it.
 */
package com.alratia.screen_wizard.typing;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FlowClickListener
  extends Lambda<Unit>
  implements Function1<View, Unit>
{
  final SignatureAddFlow flow;
  final SignatureFlowAdapter adapter;
  final int position;

  FlowClickListener(SignatureAddFlow flow, SignatureFlowAdapter adapter, int position)
  {
    super(1);
    this.flow = flow;
    this.adapter = adapter;
    this.position = position;
  }
  
  public final void handleClick(View view)
  {
    SignatureFlowAdapter.getOnSelectFlow(adapter).invoke(flow);
  }

  @Override
  public Unit invoke(View view)
  {
    handleClick(view);
    // Unit is returned only to satisfy Function1 and carries no value.
    return Unit.INSTANCE;
  }
}
