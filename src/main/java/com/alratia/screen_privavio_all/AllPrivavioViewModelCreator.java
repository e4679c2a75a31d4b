package com.alratia.screen_privavio_all;

import app.privavio.SlateRepository;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.j.DefinitionParameters;
import l.b.c.m.Scope;

/**
 * Builds AllPrivavioViewModel from the scope. The definition parameters are not used.
 */
final class AllPrivavioViewModelCreator extends Lambda<AllPrivavioViewModel>
        implements Function2<Scope, DefinitionParameters, AllPrivavioViewModel> {

    public static final AllPrivavioViewModelCreator INSTANCE = new AllPrivavioViewModelCreator();

    AllPrivavioViewModelCreator() {
        super(2);
    }

    @Override
    public final AllPrivavioViewModel g(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // SlateRepository is resolved without a qualifier, so only an unqualified binding
        // satisfies it.
        return new AllPrivavioViewModel((SlateRepository) scope.f(Reflection.b(SlateRepository.class), null, null));
    }
}
