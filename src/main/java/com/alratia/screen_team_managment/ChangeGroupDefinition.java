/*
 * Koin definition lambda that produces a ChangeGroupViewModel. Each call resolves the unqualified
 * TeamManagementInteractor from the scope it is invoked on and passes it to the constructor.
 */
package com.alratia.screen_team_managment;

import com.alratia.screen_team_managment.manage_groups.edit_group.ChangeGroupViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ChangeGroupDefinition
  extends Lambda<ChangeGroupViewModel>
  implements Function2<Scope, DefinitionParameters, ChangeGroupViewModel> {

  public final static ChangeGroupDefinition INSTANCE =
    new ChangeGroupDefinition();

  ChangeGroupDefinition() {
    super(2);
  }

  @Override
  public final ChangeGroupViewModel invoke(final Scope $receiver,
                                           final DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");

    // The lookup throws if no TeamManagementInteractor is declared, and then no view model is
    // returned. The definition parameters play no part.
    return new ChangeGroupViewModel(
      (TeamManagementInteractor)
        ((Scope) $receiver).get(Reflection.getOrCreateKotlinClass(TeamManagementInteractor.class),
          null,
          null)
    );
  }

}
