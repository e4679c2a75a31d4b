package com.alratia.screen_electronic_consent;

import androidx.annotation.NonNull;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ElectronicConsentModule {
    @NonNull
    private static final Module module = ModuleKt.module$default(false, false, ElectronicConsentModuleDefinition.INSTANCE, 3, (Object)null);

    @NonNull
    public static final Module getModule() {
        return module;
    }
}
