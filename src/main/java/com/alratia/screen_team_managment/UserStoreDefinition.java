/*
 * Koin definition lambda that returns a new TeamRouteNavigator for each request, reading nothing
 * from the scope or the parameters.
 */
package com.alratia.screen_team_managment;

import com.alratia.screen_team_managment.user.TeamRouteNavigator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class UserStoreDefinition
  extends Lambda<TeamRouteNavigator>
  implements Function2<Scope, DefinitionParameters, TeamRouteNavigator> {

  public final static UserStoreDefinition INSTANCE =
    new UserStoreDefinition();

  UserStoreDefinition() {
    super(2);
  }

  @Override
  public final TeamRouteNavigator invoke(final Scope $receiver,
                                         final DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");

    // With no scope lookups, this definition cannot fail on a missing dependency, though both
    // arguments must still be non-null.
    return new TeamRouteNavigator();
  }

}
