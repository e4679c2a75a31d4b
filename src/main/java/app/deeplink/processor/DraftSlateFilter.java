package app.deeplink.processor;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;

import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;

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
    Intrinsics.e(slate, "slate");
    SlateRevision latestRevision = slate.getLatestRevision();
    return latestRevision != null && latestRevision.isDrafted();
  }
}
