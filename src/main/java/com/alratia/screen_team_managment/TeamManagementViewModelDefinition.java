/*
 * Koin definition lambda for TeamManagementViewModel, the one view model here with two
 * dependencies. It resolves an unqualified TeamManagementInteractor and an unqualified
 * TeamUserManager from the calling scope and passes them in the constructor's parameter order.
 */
package com.alratia.screen_team_managment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class TeamManagementViewModelDefinition
  extends Lambda<TeamManagementViewModel>
  implements Function2<Scope, DefinitionParameters, TeamManagementViewModel> {

  public final static TeamManagementViewModelDefinition INSTANCE =
    new TeamManagementViewModelDefinition();

  TeamManagementViewModelDefinition() {
    super(2);
  }

  @Override
  public final TeamManagementViewModel invoke(final Scope $receiver,
                                              final DefinitionParameters it) {

    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");

    // Both are factory beans in TeamManagementModuleDefinition, so each new view model receives
    // newly built instances instead of ones shared with other screens.
    return new TeamManagementViewModel(
      (TeamManagementInteractor)
        ((Scope) $receiver).get(
          Reflection.getOrCreateKotlinClass(
            TeamManagementInteractor.class
          ),
          null,
          null
        ),
      (com.alratia.screen_team_managment.user.TeamUserManager)
        ((Scope) $receiver).get(
          Reflection.getOrCreateKotlinClass(
            com.alratia.screen_team_managment.user.TeamUserManager.class
          ),
          null,
          null
        )
    );
  }

}
