/*
 * Koin definition lambda that builds an AddGroupViewModel. When Koin resolves that view model
 * through the bean declared in TeamManagementModuleDefinition, invoke fetches a TeamUserManager
 * from the same scope and hands it to the constructor.
 */
package com.alratia.screen_team_managment;

import com.alratia.screen_team_managment.add_group.AddGroupViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class AddGroupDefinition
  extends Lambda<AddGroupViewModel>
  implements Function2<Scope, DefinitionParameters, AddGroupViewModel> {

  public final static AddGroupDefinition INSTANCE =
    new AddGroupDefinition();

  AddGroupDefinition() {
    // Arity 2 matches Function2: the scope receiver and the definition parameters.
    super(2);
  }

  @Override
  public final AddGroupViewModel invoke(final Scope $receiver,
                                        final DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");

    // The parameters are not read. The manager is looked up by class with no qualifier, so it must
    // be declared unqualified, as TeamManagementModuleDefinition does.
    return new AddGroupViewModel(
      (com.alratia.screen_team_managment.user.TeamUserManager)
        ((Scope) $receiver).get(Reflection.getOrCreateKotlinClass(
          com.alratia.screen_team_managment.user.TeamUserManager.class),
          null,
          null)
    );
  }

}
