package com.alratia.screen_settings;

import app.zennoren.ZennoRen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SettingsViewModelDefinition extends Lambda<SettingsViewModel>
        implements Function2<l.b.c.m.a, l.b.c.j.a, SettingsViewModel> {
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    SettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public final SettingsViewModel invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
        return new SettingsViewModel((ZennoRen) scope.f(Reflection.getOrCreateKotlinClass(ZennoRen.class), null, null));
    }
}
