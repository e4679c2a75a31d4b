/*
 * Builds a Koin module that tells Koin how to make SearchPrivavioViewModel. The module lambda,
 * SearchModuleDefinition, registers one bean whose definition gets a SlateRepository from the
 * resolving scope and passes it to the view model's constructor. The bean is a Factory kind and is
 * then marked as a view model. The module is built once, when the class loads, and getModule
 * always returns that same instance. SearchPrivavioFragment's lazy view-model lookup resolves
 * through this bean.
 */
package com.alratia.screen_search;

import com.alratia.screen_search.search_privavio.SearchPrivavioViewModel;

import app.privavio.SlateRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class SearchModule {
    /**
     * Built once, from the singleton module lambda below.
     */
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, SearchModuleDefinition.instance);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }

    /**
     * Singleton one-argument lambda that Koin runs with the module being built.
     */
    static final class SearchModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
        public static final SearchModuleDefinition instance = new SearchModuleDefinition();

        SearchModuleDefinition() {
            super(1);
        }

        @Override
        public Unit invoke(org.koin.core.module.Module receiver) {
            defineModule(receiver);
            return Unit.INSTANCE;
        }

        /**
         * Registers SearchPrivavioViewModelDefinition as the way to build SearchPrivavioViewModel,
         * tagged with the Factory kind.
         */
        public final void defineModule(org.koin.core.module.Module $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            SearchPrivavioViewModelDefinition definition = SearchPrivavioViewModelDefinition.instance;
            org.koin.core.definition.DefinitionFactory kind = org.koin.core.definition.DefinitionFactory.INSTANCE;
            // Factory kind: each resolution runs the definition again rather than reusing one
            // instance.
            org.koin.core.definition.Kind factory = org.koin.core.definition.Kind.Factory;
            org.koin.core.definition.BeanDefinition instanceFactory = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SearchPrivavioViewModel.class));
            // The definition and its kind are set on the descriptor before declareDefinition gets
            // it. Reordering these steps would pass on a descriptor that is only half set up.
            instanceFactory.setDefinition(definition);
            instanceFactory.setKind(factory);
            $receiver.declareDefinition(instanceFactory, new org.koin.core.definition.Options(false, false));
            // Runs after declareDefinition, on the same descriptor object, and marks the bean as a
            // view model for Koin's view-model lookups.
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(instanceFactory);
        }

        /**
         * Two-argument definition called with the resolving scope and the caller's parameters; the
         * parameters are checked for null but not used.
         */
        static final class SearchPrivavioViewModelDefinition extends Lambda<SearchPrivavioViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SearchPrivavioViewModel> {
            public static final SearchPrivavioViewModelDefinition instance = new SearchPrivavioViewModelDefinition();

            SearchPrivavioViewModelDefinition() {
                super(2);
            }

            @Override
            public final SearchPrivavioViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
                Intrinsics.checkNotNullParameter(scope, "$receiver");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // SlateRepository must be resolvable from the same scope, or the scope lookup
                // fails and no view model is built.
                return new SearchPrivavioViewModel((SlateRepository) scope.get(Reflection.getOrCreateKotlinClass(SlateRepository.class), null, null));
            }
        }
    }
}
