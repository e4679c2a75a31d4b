/*
 * Builds one Koin dependency module when the class loads and hands it out through getModule. The
 * module's configuration lambda registers two factory definitions. One builds
 * NotificationsRepository from an API client, an org id provider and a user repository. The other
 * builds NotificationViewModel from that repository. Because both are factories, each request
 * resolves new instances. The view model pulls its repository through the same scope, so it
 * resolves only where the repository definition is also loaded.
 */
package com.alratia.screen_notifications;

import app.api.AlratiaApi;
import app.settings.UserRepository;
import app.workspace.WorkspaceOrgIdProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module with all dependencies required for notifications feature
 */
public final class NotificationsModule {
    /**
     * The two false flags leave the module neither created at start nor allowed to override
     * existing definitions.
     */
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleConfig.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }

    /**
     * Arity-one lambda that Koin's module builder calls with the module as receiver; invoke casts
     * and forwards to configure.
     */
    static final class ModuleConfig extends Lambda implements Function1 {
        public static final ModuleConfig INSTANCE = new ModuleConfig();

        ModuleConfig() {
            super(1);
        }

        public final void configure(org.koin.core.module.Module receiver) {
            ApiHelperDefinition apiHelperDefinition = ApiHelperDefinition.INSTANCE;
            org.koin.core.definition.DefinitionFactory kind = org.koin.core.definition.DefinitionFactory.INSTANCE;
            org.koin.core.definition.Kind factory = org.koin.core.definition.Kind.Factory;
            org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NotificationsRepository.class));
            beanDefinition.setDefinition(apiHelperDefinition);
            beanDefinition.setKind(factory);
            // Options(false, false) keeps this definition lazy and non-overriding, so the
            // repository is built only when something asks for it.
            receiver.declareDefinition(beanDefinition, new org.koin.core.definition.Options(false, false));
            ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
            org.koin.core.definition.BeanDefinition viewModelBeanDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NotificationViewModel.class));
            viewModelBeanDefinition.setDefinition(viewModelDefinition);
            viewModelBeanDefinition.setKind(factory);
            receiver.declareDefinition(viewModelBeanDefinition, new org.koin.core.definition.Options(false, false));
            // The bean is flagged as a view model only after it is declared, so the AndroidX view
            // model lookup accepts this definition.
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelBeanDefinition);
        }

        @Override
        public Object invoke(Object receiver) {
            configure((org.koin.core.module.Module) receiver);
            return Unit.INSTANCE;
        }

        static final class ApiHelperDefinition extends Lambda<NotificationsRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NotificationsRepository> {
            public static final ApiHelperDefinition INSTANCE = new ApiHelperDefinition();

            ApiHelperDefinition() {
                super(2);
            }

            @Override
            public final NotificationsRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
                // Only the API client is resolved with a named qualifier. The org id provider and
                // user repository come from unqualified definitions, and a missing binding fails
                // here, when the repository is created.
                org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("flows_screen_api_helper");
                return new NotificationsRepository((AlratiaApi) scope.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), qualifier, null), (WorkspaceOrgIdProvider) scope.get(Reflection.getOrCreateKotlinClass(WorkspaceOrgIdProvider.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
            }
        }

        static final class ViewModelDefinition extends Lambda<NotificationViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NotificationViewModel> {
            public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

            ViewModelDefinition() {
                super(2);
            }

            @Override
            public final NotificationViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
                // Resolves the repository through the same scope, which builds a new one each time
                // because that definition is a factory.
                return new NotificationViewModel((NotificationsRepository) scope.get(Reflection.getOrCreateKotlinClass(NotificationsRepository.class), null, null));
            }
        }
    }
}
