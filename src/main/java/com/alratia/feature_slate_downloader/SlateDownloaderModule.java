/*
 * Registers SlateDownloader with Koin as a single shared instance whose three dependencies are
 * resolved from the container. The module is built once when the class loads, and getModule
 * returns that same object on every call.
 */
package com.alratia.feature_slate_downloader;

import app.api.AlratiaApi;
import app.analytics3.CurrentOrganizationRepository;
import app.file.FileDownloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SlateDownloaderModule {
    @org.jetbrains.annotations.NotNull()
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.INSTANCE);

    @org.jetbrains.annotations.NotNull()
    public static final org.koin.core.module.Module getModule() {
        return module;
    }

    static final class ModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        ModuleDefinition() {
            super(1);
        }

        public final void configure(@org.jetbrains.annotations.NotNull()
                                    org.koin.core.module.Module $receiver) {
            SlateDownloaderFactory definition = SlateDownloaderFactory.INSTANCE;
            org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
            // Single kind means one SlateDownloader is shared, so all callers use its one
            // stateSubject field and a new download() affects the states of any earlier one.
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            // Binds the definition to the SlateDownloader class, so consumers request it by that
            // type.
            org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SlateDownloader.class));
            beanDefinition.setDefinition(definition);
            beanDefinition.setKind(kind);
            $receiver.declareDefinition(beanDefinition, new org.koin.core.definition.Options(false, false));
        }

        @Override
        public Unit invoke(org.koin.core.module.Module $receiver) {
            // Invoked by Koin's module builder with the module being declared; it returns Unit as
            // the DSL lambda requires.
            configure($receiver);
            return Unit.INSTANCE;
        }

        static final class SlateDownloaderFactory extends Lambda<SlateDownloader> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SlateDownloader> {
            public static final SlateDownloaderFactory INSTANCE = new SlateDownloaderFactory();

            SlateDownloaderFactory() {
                super(2);
            }

            @org.jetbrains.annotations.NotNull()
            @Override
            public final SlateDownloader invoke(@org.jetbrains.annotations.NotNull()
                                           org.koin.core.scope.Scope $receiver, @org.jetbrains.annotations.NotNull()
                                           org.koin.core.parameter.DefinitionParameters it) {
                // Resolves AlratiaApi, FileDownloader and CurrentOrganizationRepository by type,
                // in that order, and ignores the definition parameters.
                return new SlateDownloader((AlratiaApi) $receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null),
                        (FileDownloader) $receiver.get(Reflection.getOrCreateKotlinClass(FileDownloader.class), null, null),
                        (CurrentOrganizationRepository) $receiver.get(Reflection.getOrCreateKotlinClass(CurrentOrganizationRepository.class), null, null));
            }
        }
    }
}
