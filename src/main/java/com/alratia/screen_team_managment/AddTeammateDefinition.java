/*
 * Koin definition lambda that creates an AddTeammateViewModel around the TeamManagementInteractor
 * it resolves from the calling scope. Its single INSTANCE is registered as a view-model factory in
 * TeamManagementModuleDefinition.
 */
package com.alratia.screen_team_managment;

import com.alratia.screen_team_managment.add_teammate.AddTeammateViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class AddTeammateDefinition
  extends Lambda<AddTeammateViewModel>
  implements Function2<Scope, DefinitionParameters, AddTeammateViewModel> {

  public final static AddTeammateDefinition INSTANCE =
    new AddTeammateDefinition();

  AddTeammateDefinition() {
    super(2);
  }

  @Override
  public final AddTeammateViewModel invoke(final Scope $receiver,
                                           final DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");

    // The interactor bean is a factory, so each new view model receives its own interactor, built
    // by TeamManagementInteractorDefinition.
    return new AddTeammateViewModel(
      (TeamManagementInteractor)
        ((Scope) $receiver).get(Reflection.getOrCreateKotlinClass(
          TeamManagementInteractor.class),
          null,
          null)
    );
  }

}
