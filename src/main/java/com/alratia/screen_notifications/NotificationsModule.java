package com.alratia.screen_notifications;

import app.core.api.ApiHelper;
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
     * The module is built once, when the class initialises, and getModule always returns that same
     * instance.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, ModuleConfig.INSTANCE, 3, null);

    public static final l.b.c.i.a getModule() {
        return module;
    }

    static final class ModuleConfig extends Lambda implements Function1 {
        public static final ModuleConfig INSTANCE = new ModuleConfig();

        ModuleConfig() {
            super(1);
        }

        /**
         * Registers two definitions, both with the same factory kind. The view model definition
         * asks for NotificationsRepository, so the repository definition must stay registered
         * here.
         */
        public final void configure(l.b.c.i.a receiver) {
            ApiHelperDefinition apiHelperDefinition = ApiHelperDefinition.INSTANCE;
            l.b.c.e.c_2 kind = l.b.c.e.c_2.a;
            l.b.c.e.d_2 factory = l.b.c.e.d_2.Factory;
            l.b.c.e.b_2 beanDefinition = new l.b.c.e.b_2<>(null, null, Reflection.b(NotificationsRepository.class));
            beanDefinition.n(apiHelperDefinition);
            beanDefinition.o(factory);
            receiver.a(beanDefinition, new l.b.c.e.e_2(false, false, 1, null));
            ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
            l.b.c.e.b_2 viewModelBeanDefinition = new l.b.c.e.b_2<>(null, null, Reflection.b(NotificationViewModel.class));
            viewModelBeanDefinition.n(viewModelDefinition);
            viewModelBeanDefinition.o(factory);
            receiver.a(viewModelBeanDefinition, new l.b.c.e.e_2(false, false, 1, null));
            // Only the view model definition gets this extra call; the repository definition does
            // not.
            l.b.b.a.c.a.a(viewModelBeanDefinition);
        }

        @Override
        public Object invoke(Object receiver) {
            configure((l.b.c.i.a) receiver);
            return Unit.INSTANCE;
        }

        static final class ApiHelperDefinition extends Lambda<NotificationsRepository> implements Function2<l.b.c.m.a, l.b.c.j.a, NotificationsRepository> {
            public static final ApiHelperDefinition INSTANCE = new ApiHelperDefinition();

            ApiHelperDefinition() {
                super(2);
            }

            @Override
            public final NotificationsRepository invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
                // Only the ApiHelper is requested with a qualifier; the org id provider and user
                // repository are requested with none. Renaming this string changes which ApiHelper
                // the repository receives.
                l.b.c.k.c_2 qualifier = l.b.c.k.b_2.a("flows_screen_api_helper");
                return new NotificationsRepository((ApiHelper) scope.f(Reflection.b(ApiHelper.class), qualifier, null), (WorkspaceOrgIdProvider) scope.f(Reflection.b(WorkspaceOrgIdProvider.class), null, null), (UserRepository) scope.f(Reflection.b(UserRepository.class), null, null));
            }
        }

        static final class ViewModelDefinition extends Lambda<NotificationViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, NotificationViewModel> {
            public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

            ViewModelDefinition() {
                super(2);
            }

            @Override
            public final NotificationViewModel invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
                // The repository comes from the same scope, so it is built by ApiHelperDefinition
                // above.
                return new NotificationViewModel((NotificationsRepository) scope.f(Reflection.b(NotificationsRepository.class), null, null));
            }
        }
    }
}
