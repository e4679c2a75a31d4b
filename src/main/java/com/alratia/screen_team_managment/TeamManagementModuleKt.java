/*
 * Holds the team-management Koin module, built once when the class loads by running
 * TeamManagementModuleDefinition. getModule returns that same Module each time it is called.
 */
package com.alratia.screen_team_managment;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class TeamManagementModuleKt {

  private final static Module module = ModuleKt.module(
    false,
    false,
    TeamManagementModuleDefinition.INSTANCE);

  public final static Module getModule() {
    return module;
  }

}
