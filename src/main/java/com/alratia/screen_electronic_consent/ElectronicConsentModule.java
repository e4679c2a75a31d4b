/*
 * Builds the Koin module for the consent screen once, when the class loads, with
 * ElectronicConsentModuleDefinition as its body. getModule returns that same instance on every
 * call.
 */
package com.alratia.screen_electronic_consent;

import androidx.annotation.NonNull;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ElectronicConsentModule {
    @NonNull
    private static final Module module = ModuleKt.module(false, false, ElectronicConsentModuleDefinition.INSTANCE);

    @NonNull
    public static final Module getModule() {
        return module;
    }
}
