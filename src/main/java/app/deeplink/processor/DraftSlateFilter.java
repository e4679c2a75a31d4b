/*
 * Kotlin-style one-argument predicate that tells whether a slate's latest revision is drafted;
 * invoke casts its argument to Slate and delegates to isDrafted, so any other argument type throws
 * ClassCastException.
 */
package app.deeplink.processor;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DraftSlateFilter extends Lambda implements Function1 {

  public static final DraftSlateFilter INSTANCE = new DraftSlateFilter();

  DraftSlateFilter() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    return isDrafted((Slate) o);
  }

  public final boolean isDrafted(Slate slate) {
    Intrinsics.checkNotNullParameter(slate, "slate");
    SlateRevision latestRevision = slate.getLatestRevision();
    // A slate with no latest revision counts as not drafted.
    return latestRevision != null && latestRevision.isDrafted();
  }
}
