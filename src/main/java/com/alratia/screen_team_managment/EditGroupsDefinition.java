/*
 * Koin definition lambda for EditGroupsViewModel. It asks the invoking scope for the
 * TeamUserManager registered without a qualifier and constructs the view model with it.
 * TeamManagementModuleDefinition stores INSTANCE as that view model's factory.
 */
package com.alratia.screen_team_managment;

import com.alratia.screen_team_managment.user.edit_groups.EditGroupsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class EditGroupsDefinition
  extends Lambda<EditGroupsViewModel>
  implements Function2<Scope, DefinitionParameters, EditGroupsViewModel> {

  public final static EditGroupsDefinition INSTANCE =
    new EditGroupsDefinition();

  EditGroupsDefinition() {
    super(2);
  }

  @Override
  public final EditGroupsViewModel invoke(final Scope $receiver,
                                          final DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");

    // TeamUserManager is declared as a factory, so this call runs UserInteractorDefinition again
    // and the view model gets a fresh manager.
    return new EditGroupsViewModel(
      (com.alratia.screen_team_managment.user.TeamUserManager)
        ((Scope) $receiver).get(
          Reflection.getOrCreateKotlinClass(com.alratia.screen_team_managment.user.TeamUserManager.class),
          null,
          null)
    );
  }

}
