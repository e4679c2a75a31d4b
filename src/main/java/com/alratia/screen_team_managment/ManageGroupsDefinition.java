/*
 * Koin definition lambda that builds a ManageGroupsViewModel from the TeamManagementInteractor
 * resolved in the invoking scope. TeamManagementModuleDefinition pairs INSTANCE with the
 * ManageGroupsViewModel bean.
 */
package com.alratia.screen_team_managment;

import com.alratia.screen_team_managment.manage_groups.ManageGroupsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ManageGroupsDefinition
  extends Lambda<ManageGroupsViewModel>
  implements Function2<Scope, DefinitionParameters, ManageGroupsViewModel> {

  public final static ManageGroupsDefinition INSTANCE =
    new ManageGroupsDefinition();

  ManageGroupsDefinition() {
    super(2);
  }

  @Override
  public final ManageGroupsViewModel invoke(final Scope $receiver,
                                            final DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");

    // The lookup is by class alone, so a qualified interactor declaration would not match it.
    return new ManageGroupsViewModel(
      (TeamManagementInteractor)
        ((Scope) $receiver).get(
          Reflection.getOrCreateKotlinClass(TeamManagementInteractor.class),
          null,
          null)
    );
  }

}
