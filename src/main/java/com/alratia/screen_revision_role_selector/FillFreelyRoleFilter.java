/*
 * Predicate that is true only for a role whose type is "fill_freely_role"; the activity passes its
 * shared instance to removeAll to take such roles out of the picker list.
 */
package com.alratia.screen_revision_role_selector;

import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FillFreelyRoleFilter extends Lambda implements Function1 {

  /**
   * Holds no state, so this one instance serves every call.
   */
  public static final FillFreelyRoleFilter instance = new FillFreelyRoleFilter();

  FillFreelyRoleFilter() {
    super(1);
  }

  public final boolean matches(SlateFillRole it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return Intrinsics.areEqual(it.getRoleType(), "fill_freely_role");
  }

  @Override
  public Object invoke(Object p1) {
    return Boolean.valueOf(matches((SlateFillRole) p1));
  }
}
