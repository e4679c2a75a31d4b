/*
 * Koin builder for AllPrivavioViewModel. Each invoke makes a new view model around the
 * SlateRepository found in the scope it is called with. Registered as the definition's builder by
 * AllPrivavioModuleConfig.
 */
package com.alratia.screen_privavio_all;

import app.privavio.SlateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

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
    public final AllPrivavioViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The repository is looked up by class alone, with no qualifier and no parameters, so it
        // must be declared unqualified in a module the scope can see.
        return new AllPrivavioViewModel((SlateRepository) scope.get(Reflection.getOrCreateKotlinClass(SlateRepository.class), null, null));
    }
}
