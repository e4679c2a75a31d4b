package com.alratia.feature_slate_downloader;

import app.api.AlratiaApi;
import app.analytics3.CurrentOrganizationRepository;
import app.file.FileDownloader;

import i.Unit;
import i.c0.c.Function1;
import i.c0.c.p;
import i.c0.d.Lambda;
import i.c0.d.a0;

public final class SlateDownloaderModule {
    @org.jetbrains.annotations.NotNull()
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, ModuleDefinition.INSTANCE, 3, null);

    @org.jetbrains.annotations.NotNull()
    public static final l.b.c.i.a getModule() {
        return module;
    }

    static final class ModuleDefinition extends Lambda implements Function1<l.b.c.i.a, Unit> {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        ModuleDefinition() {
            super(1);
        }

        public final void configure(@org.jetbrains.annotations.NotNull()
                                    l.b.c.i.a $receiver) {
            SlateDownloaderFactory definition = SlateDownloaderFactory.INSTANCE;
            l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
            // The Single kind registers SlateDownloader as one shared instance. Callers therefore
            // share its stateSubject, and the rule of one download at a time applies across them.
            l.b.c.e.d_2 kind = l.b.c.e.d_2.Single;
            l.b.c.e.b_2 beanDefinition = new l.b.c.e.b_2<>(null, null, a0.b(SlateDownloader.class));
            beanDefinition.n(definition);
            beanDefinition.o(kind);
            $receiver.a(beanDefinition, new l.b.c.e.e_2(false, false));
        }

        @Override
        public Unit invoke(l.b.c.i.a $receiver) {
            configure($receiver);
            return Unit.INSTANCE;
        }

        static final class SlateDownloaderFactory extends Lambda<SlateDownloader> implements p<l.b.c.m.a, l.b.c.j.a, SlateDownloader> {
            public static final SlateDownloaderFactory INSTANCE = new SlateDownloaderFactory();

            SlateDownloaderFactory() {
                super(2);
            }

            @org.jetbrains.annotations.NotNull()
            @Override
            public final SlateDownloader g(@org.jetbrains.annotations.NotNull()
                                           l.b.c.m.a $receiver, @org.jetbrains.annotations.NotNull()
                                           l.b.c.j.a it) {
                // Each dependency is requested by its class with null for the other two arguments.
                // The argument order must match the SlateDownloader constructor.
                return new SlateDownloader((AlratiaApi) $receiver.f(a0.b(AlratiaApi.class), null, null),
                        (FileDownloader) $receiver.f(a0.b(FileDownloader.class), null, null),
                        (CurrentOrganizationRepository) $receiver.f(a0.b(CurrentOrganizationRepository.class), null, null));
            }
        }
    }
}
