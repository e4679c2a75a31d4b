/*
 * Koin definition lambda that yields an EditRolesViewModel built on a TeamUserManager taken from
 * the calling scope. The module declaration flags the resulting bean as a view model.
 */
package com.alratia.screen_team_managment;

import com.alratia.screen_team_managment.edit_roles.EditRolesViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class EditRolesDefinition
  extends Lambda<EditRolesViewModel>
  implements Function2<Scope, DefinitionParameters, EditRolesViewModel> {

  public final static EditRolesDefinition INSTANCE =
    new EditRolesDefinition();

  EditRolesDefinition() {
    super(2);
  }

  @Override
  public final EditRolesViewModel invoke(final Scope $receiver,
                                         final DefinitionParameters it) {

    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");

    // Only the scope is used; the definition parameters are null-checked above but otherwise
    // ignored.
    return new EditRolesViewModel(
      (com.alratia.screen_team_managment.user.TeamUserManager)
        ((Scope) $receiver).get(
          Reflection.getOrCreateKotlinClass(com.alratia.screen_team_managment.user.TeamUserManager.class),
          null,
          null)
    );
  }

}
