/*
 * Creates a SettingsViewModel for Koin by fetching ZennoRen from the resolving scope; the
 * definition parameters are not used.
 */
package com.alratia.screen_settings;

import app.zennoren.ZennoRen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SettingsViewModelDefinition extends Lambda<SettingsViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SettingsViewModel> {
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    SettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public final SettingsViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // Looks up ZennoRen by class, with no qualifier and no parameters, so a matching
        // definition must be reachable from the scope or Koin resolution fails.
        return new SettingsViewModel((ZennoRen) scope.get(Reflection.getOrCreateKotlinClass(ZennoRen.class), null, null));
    }
}
