/*
 * Immutable pair of a flow and a slate. The interactor builds it from two chained requests, the
 * view model carries it through live data, and the activity unpacks both parts to build the role
 * sheet.
 */
package com.alratia.screen_revision_role_selector;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.privavio.Slate;

import kotlin.jvm.internal.Intrinsics;

public final class FlowAndSlate {

  private final Flow flow;
  private final Slate slate;

  /**
   * Neither part may be null; the checks throw at construction otherwise.
   */
  public FlowAndSlate(Flow flow, Slate slate) {
    super();
    Intrinsics.checkNotNullParameter(flow, "flow");
    Intrinsics.checkNotNullParameter(slate, "slate");
    this.flow = flow;
    this.slate = slate;
  }

  public final Flow getFlow() {
    return this.flow;
  }

  public final Slate getSlate() {
    return this.slate;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof FlowAndSlate) {
        FlowAndSlate that = (FlowAndSlate) other;
        if (Intrinsics.areEqual(this.flow, that.flow) && Intrinsics.areEqual(this.slate, that.slate)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Flow flow = this.flow;
    int v = 0;
    int result = flow != null ? flow.hashCode() : 0;
    Slate slate = this.slate;
    if (slate != null) {
      v = slate.hashCode();
    }
    // Combines the two hashes as flowHash * 31 + slateHash, so pairs that are equal by equals also
    // hash alike.
    return result * 31 + v;
  }

  @Override
  public String toString() {
    return "FLowAndSlate(flow=" + this.flow + ", slate=" + this.slate + ")";
  }
}
