/*
 * Koin definition lambda that builds a TeamUserManager. Its inputs are the AlratiaApi named
 * "flows_screen_api_helper" and the WorkspaceOrgIdProvider and OrganizationUserRepository found
 * without a qualifier. TeamManagementModuleDefinition registers it for the TeamUserManager type,
 * and five view models in this package receive what it returns.
 */
package com.alratia.screen_team_managment;

import app.workspace.WorkspaceOrgIdProvider;
import app.api.AlratiaApi;
import app.analytics3.OrganizationUserRepository;

import com.alratia.screen_team_managment.user.TeamUserManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

final class UserInteractorDefinition
  extends Lambda<TeamUserManager>
  implements Function2<Scope, DefinitionParameters, TeamUserManager> {

  public final static UserInteractorDefinition INSTANCE =
    new UserInteractorDefinition();

  UserInteractorDefinition() {
    super(2);
  }

  @Override
  public final TeamUserManager invoke(final Scope $receiver,
                                      final DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");

    // The same name is used in TeamManagementInteractorDefinition, so both managers resolve the
    // same named API declaration; changing one string without the other would split them.
    Qualifier apiHelperQualifier =
      QualifierKt
        .named("flows_screen_api_helper");

    // If the OrganizationUserRepository lookup fails, no TeamUserManager is built, and every view
    // model needing one fails to resolve as well.
    return new TeamUserManager(
      (AlratiaApi)
        ((Scope) $receiver).get(
          Reflection.getOrCreateKotlinClass(AlratiaApi.class),
          apiHelperQualifier,
          null
        ),
      (WorkspaceOrgIdProvider)
        ((Scope) $receiver).get(
          Reflection.getOrCreateKotlinClass(WorkspaceOrgIdProvider.class),
          null,
          null
        ),
      (OrganizationUserRepository)
        ((Scope) $receiver).get(
          Reflection.getOrCreateKotlinClass(OrganizationUserRepository.class),
          null,
          null
        )
    );
  }

}
