/*
 * Koin definition lambda for UserManagementViewModel, whose only dependency is the TeamUserManager
 * resolved by class from the calling scope.
 */
package com.alratia.screen_team_managment;

import com.alratia.screen_team_managment.user.user_management.UserManagementViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class UserManagementDefinition
  extends Lambda<UserManagementViewModel>
  implements Function2<Scope, DefinitionParameters, UserManagementViewModel> {

  public final static UserManagementDefinition INSTANCE =
    new UserManagementDefinition();

  UserManagementDefinition() {
    // The 2 passed up is the Function2 arity: scope receiver plus definition parameters.
    super(2);
  }

  @Override
  public final UserManagementViewModel invoke(final Scope $receiver,
                                              final DefinitionParameters it) {

    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");

    // TeamUserManager is a factory bean, so this view model gets its own manager, built by
    // UserInteractorDefinition.
    return new UserManagementViewModel(
      (com.alratia.screen_team_managment.user.TeamUserManager)
        ((Scope) $receiver).get(
          Reflection.getOrCreateKotlinClass(com.alratia.screen_team_managment.user.TeamUserManager.class),
          null,
          null
        )
    );
  }

}
