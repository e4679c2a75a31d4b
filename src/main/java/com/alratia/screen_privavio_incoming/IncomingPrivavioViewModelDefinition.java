package com.alratia.screen_privavio_incoming;

import app.privavio.SlateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class IncomingPrivavioViewModelDefinition extends Lambda<IncomingPrivavioViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, IncomingPrivavioViewModel> {
    public static final IncomingPrivavioViewModelDefinition INSTANCE = new IncomingPrivavioViewModelDefinition();

    IncomingPrivavioViewModelDefinition() {
        super(2);
    }

    @Override
    public final IncomingPrivavioViewModel invoke(l.b.c.m.a scope, l.b.c.j.a it) {
        Object interactor = scope.f(Reflection.getOrCreateKotlinClass(SlateRepository.class), null, null);
        return new IncomingPrivavioViewModel((SlateRepository) interactor);
    }
}
