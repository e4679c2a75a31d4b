/*
 * Koin definition lambda that constructs a TeamManagementInteractor from three scope lookups: the
 * AlratiaApi registered under the name "flows_screen_api_helper", and unqualified UserRepository
 * and WorkspaceOrgIdProvider instances. TeamManagementModuleDefinition registers it as a factory.
 * The view-model definitions of this package obtain the interactor through it.
 */
package com.alratia.screen_team_managment;

import app.workspace.WorkspaceOrgIdProvider;
import app.api.AlratiaApi;
import app.settings.UserRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

final class TeamManagementInteractorDefinition
  extends Lambda<TeamManagementInteractor>
  implements Function2<Scope, DefinitionParameters, TeamManagementInteractor> {

  public final static TeamManagementInteractorDefinition INSTANCE =
    new TeamManagementInteractorDefinition();

  TeamManagementInteractorDefinition() {
    super(2);
  }

  @Override
  public final TeamManagementInteractor invoke(final Scope $receiver,
                                               final DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");

    // The name must equal the one the API instance was declared under; a lookup without this
    // qualifier would not match that named definition.
    Qualifier apiHelperQualifier =
      QualifierKt
        .named("flows_screen_api_helper");

    // The arguments are resolved left to right, so a missing declaration fails at its own get and
    // no interactor is built.
    return new TeamManagementInteractor(
      (AlratiaApi)
        ((Scope) $receiver).get(
          Reflection.getOrCreateKotlinClass(AlratiaApi.class),
          apiHelperQualifier,
          null
        ),
      (UserRepository)
        ((Scope) $receiver).get(
          Reflection.getOrCreateKotlinClass(UserRepository.class),
          null,
          null
        ),
      (WorkspaceOrgIdProvider)
        ((Scope) $receiver).get(
          Reflection.getOrCreateKotlinClass(WorkspaceOrgIdProvider.class),
          null,
          null
        )
    );
  }

}
