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
     * Built once when the class loads; getModule always returns this same instance.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, SearchModuleDefinition.instance, 3, null);

    public static final l.b.c.i.a getModule() {
        return module;
    }

    static final class SearchModuleDefinition extends Lambda implements Function1<l.b.c.i.a, Unit> {
        public static final SearchModuleDefinition instance = new SearchModuleDefinition();

        SearchModuleDefinition() {
            super(1);
        }

        @Override
        public Unit invoke(l.b.c.i.a receiver) {
            defineModule(receiver);
            return Unit.INSTANCE;
        }

        /**
         * Registers SearchPrivavioViewModelDefinition as the way to build SearchPrivavioViewModel,
         * tagged with the Factory kind.
         */
        public final void defineModule(l.b.c.i.a $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            SearchPrivavioViewModelDefinition definition = SearchPrivavioViewModelDefinition.instance;
            l.b.c.e.c_2 kind = l.b.c.e.c_2.a;
            l.b.c.e.d_2 factory = l.b.c.e.d_2.Factory;
            l.b.c.e.b_2 instanceFactory = new l.b.c.e.b_2(null, null, Reflection.getOrCreateKotlinClass(SearchPrivavioViewModel.class));
            // The definition and its kind are set on the descriptor before receiver.a gets it.
            // Reordering these steps would pass on a descriptor that is only half set up.
            instanceFactory.n(definition);
            instanceFactory.o(factory);
            $receiver.a(instanceFactory, new l.b.c.e.e_2(false, false, 1, null));
            l.b.b.a.c.a.a(instanceFactory);
        }

        static final class SearchPrivavioViewModelDefinition extends Lambda implements Function2<l.b.c.m.a, l.b.c.j.a, SearchPrivavioViewModel> {
            public static final SearchPrivavioViewModelDefinition instance = new SearchPrivavioViewModelDefinition();

            SearchPrivavioViewModelDefinition() {
                super(2);
            }

            @Override
            public final SearchPrivavioViewModel invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
                Intrinsics.checkNotNullParameter(scope, "$receiver");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new SearchPrivavioViewModel((SlateRepository) scope.f(Reflection.getOrCreateKotlinClass(SlateRepository.class), null, null));
            }
        }
    }
}
