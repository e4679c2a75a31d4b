/*
 * Shows signature-adding flows as RecyclerView rows and reports which one is tapped. Each row's
 * flow comes from the DiffAdapter items list, and binding fills the icon, title and description
 * from its resource IDs. Binding also installs a FlowClickListener, which reads the callback back
 * through getOnSelectFlow and hands it the flow.
 */
package com.alratia.screen_wizard.typing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import app.list.diff.DiffAdapter;
import app.core.wizard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignatureFlowAdapter
  extends DiffAdapter<SignatureAddFlow, SignatureFlowAdapter.FlowViewHolder>
{
  private final Function1<SignatureAddFlow, Unit> onSelectFlow;
  
  public SignatureFlowAdapter(Function1<? super SignatureAddFlow, Unit> onSelectFlow)
  {
    super();
    // The cast narrows the wildcard type so the callback can be stored and invoked with a
    // SignatureAddFlow.
    this.onSelectFlow = (Function1<SignatureAddFlow, Unit>) onSelectFlow;
  }

  /**
   * Static accessor used by FlowClickListener, which is in this package but outside this class.
   */
  public static Function1<SignatureAddFlow, Unit> getOnSelectFlow(SignatureFlowAdapter adapter)
  {
    return adapter.onSelectFlow;
  }
  
  @Override
  public void onBindViewHolder(FlowViewHolder holder, int position)
  {
    View containerView = holder.getContainerView();
    // The position must lie within the current items list; the cast is needed because the items
    // are read through the base type.
    SignatureAddFlow flow = (SignatureAddFlow) getItems().get(position);
    ((ImageView) containerView.findViewById(R.id.iv_flow_icon)).setBackgroundResource(flow.getIconRes());
    ((TextView) containerView.findViewById(R.id.tv_flow_title)).setText(flow.getTitleRes());
    ((TextView) containerView.findViewById(R.id.tv_flow_description)).setText(flow.getDescriptionRes());
    // A new listener is set on every bind, so a recycled row always reports the flow it currently
    // shows.
    ViewExtKt.setOnDebouncedClickListener(containerView, new FlowClickListener(flow, this, position));
  }
  
  @Override
  public FlowViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new FlowViewHolder(KeyboardUtils.inflate(parent, R.layout.rv_item_signature_flow, false));
  }

  public static final class FlowViewHolder
    extends RecyclerView.ViewHolder
  {
    private final View containerView;

    public FlowViewHolder(View containerView)
    {
      super(containerView);
      this.containerView = containerView;
    }

    public View getContainerView()
    {
      return containerView;
    }
  }
}
