/*
 * Mapping step that picks the id of the first fill role in a slate's latest revision. A missing
 * revision, a missing or empty role list, or a role without an id all yield an empty string
 * instead of null.
 */
package app.deeplink.processor;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;

import app.api.error.SlateSummary;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

final class SlateToFirstRoleId<T, R> implements Function<Slate, String> {

  public static final SlateToFirstRoleId INSTANCE = new SlateToFirstRoleId<>();

  @Override
  public final String apply(Slate slate) {
    Intrinsics.checkNotNullParameter(slate, "slate");
    SlateRevision latestRevision = slate.getLatestRevision();
    String id;
    if (latestRevision != null) {
      List<SlateFillRole> slateRevisionRoles = latestRevision.getSlateRevisionRoles();
      if (slateRevisionRoles != null) {
        // firstOrNull returns null on an empty list, where indexing would throw, and the role is
        // read through SlateSummary, the type that supplies getId.
        SlateSummary firstRole = (SlateFillRole) CollectionsKt.firstOrNull(slateRevisionRoles);
        if (firstRole != null) {
          id = firstRole.getId();
        } else {
          id = null;
        }
      } else {
        id = null;
      }
    } else {
      id = null;
    }

    // An empty string instead of null keeps the value legal in an RxJava map, which fails the
    // stream on a null result.
    if (id == null) {
      id = "";
    }

    return id;
  }
}
