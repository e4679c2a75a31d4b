/*
 * Provides one shared one-argument function that takes a team member, checks that it is non-null
 * and otherwise does nothing, returning Unit. The member adapter uses it as the default
 * more-button action until a real listener is set.
 */
package com.alratia.screen_team_managment;

import androidx.annotation.NonNull;

import com.alratia.screen_team_managment.model.OrganizationUserLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClickListener extends Lambda implements Function1 {
  public static final NoOpItemClickListener INSTANCE;

  public final void handleItemClick(@NonNull OrganizationUserLocal it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }

  @Override
  public Object invoke(Object item) {
    this.handleItemClick((OrganizationUserLocal) item);
    return Unit.INSTANCE;
  }

  NoOpItemClickListener() {
    super(1);
  }

  static {
    INSTANCE = new NoOpItemClickListener();
  }
}
