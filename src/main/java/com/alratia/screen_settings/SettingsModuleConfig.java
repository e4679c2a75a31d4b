package com.alratia.screen_settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Declares SettingsViewModel as a view model factory in the Koin module
final class SettingsModuleConfig extends Lambda<Unit> implements Function1<l.b.c.i.a, Unit> {
    public static final SettingsModuleConfig INSTANCE = new SettingsModuleConfig();

    SettingsModuleConfig() {
        super(1);
    }

    @Override
    public Unit invoke(l.b.c.i.a module) {
        // Creation is delegated to SettingsViewModelDefinition, which resolves ZennoRen from
        // the scope.
        SettingsViewModelDefinition definition = SettingsViewModelDefinition.INSTANCE;
        l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
        // With the Factory kind, each request builds a new SettingsViewModel instead of reusing
        // one.
        l.b.c.e.d_2 kind = l.b.c.e.d_2.Factory;
        l.b.c.e.b_2<SettingsViewModel> beanDefinition =
                new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(SettingsViewModel.class));
        beanDefinition.n(definition);
        beanDefinition.o(kind);
        module.a(beanDefinition, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(beanDefinition);
        return Unit.INSTANCE;
    }
}
