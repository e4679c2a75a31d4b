/*
 * Builds a Koin module that registers four singleton definitions: an AutogenConnector, a
 * LoginService, a LogoutService and an AutogenTokenStorage. The module is created once in a static
 * field from ModuleDefinition, whose invoke calls define on the module being built. Each factory
 * resolves its constructor arguments from the Koin scope when its definition is first requested,
 * so those dependencies must be registered by then. The factories are stateless singletons shared
 * through INSTANCE.
 */
package app.login;

import app.accesstoken.AccessTokenRepository;
import app.api.AlratiaApi;
import app.notification.NotificationHelper;
import app.crashreport.CrashReporter;
import app.autogen.AutogenConnector;
import app.autogen.AutogenTokenStorage;
import app.autogen.AutogenTokenStorageImpl;
import app.logout.LogoutService;
import app.logout.LogoutServiceImpl;
import app.login2.LoginService;
import app.login2.LoginServiceImpl;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import com.alratia.feature_pn.access.PnTokenManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class LoginModule {
    /**
     * Created when the class loads; getModule returns this same instance on every call.
     */
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }

    static final class ModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        ModuleDefinition() {
            super(1);
        }

        /**
         * Each of the four blocks follows one pattern: create a BeanDefinition keyed by the type
         * it provides with no qualifier, attach the factory, mark it Single, and declare it. No
         * factory runs here, so the order of the blocks does not affect resolution.
         */
        public final void define(@NotNull org.koin.core.module.Module koinModule) {
            Intrinsics.checkNotNullParameter(koinModule, "$receiver");
            LoginPresenterFactory loginPresenterFactory = LoginPresenterFactory.INSTANCE;
            org.koin.core.definition.DefinitionFactory qualifier = org.koin.core.definition.DefinitionFactory.INSTANCE;
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            // This definition provides AutogenConnector and is built by LoginPresenterFactory.
            org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AutogenConnector.class));
            definition.setDefinition(loginPresenterFactory);
            definition.setKind(kind);
            // Options(false, false) leaves the definition lazy and not overriding, so nothing is
            // built while the module loads.
            koinModule.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
            LoginStateFactory loginStateFactory = LoginStateFactory.INSTANCE;
            // This definition provides LoginService and is built by LoginStateFactory.
            org.koin.core.definition.BeanDefinition loginStateDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoginService.class));
            loginStateDefinition.setDefinition(loginStateFactory);
            loginStateDefinition.setKind(kind);
            koinModule.declareDefinition(loginStateDefinition, new org.koin.core.definition.Options(false, false));
            RegistrationPresenterFactory registrationPresenterFactory = RegistrationPresenterFactory.INSTANCE;
            // This definition provides LogoutService and is built by RegistrationPresenterFactory.
            org.koin.core.definition.BeanDefinition registrationDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LogoutService.class));
            registrationDefinition.setDefinition(registrationPresenterFactory);
            registrationDefinition.setKind(kind);
            koinModule.declareDefinition(registrationDefinition, new org.koin.core.definition.Options(false, false));
            PhonePresenterFactory phonePresenterFactory = PhonePresenterFactory.INSTANCE;
            // The AutogenTokenStorage declared here is what the AutogenConnector factory resolves
            // from the scope.
            org.koin.core.definition.BeanDefinition phoneDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AutogenTokenStorage.class));
            phoneDefinition.setDefinition(phonePresenterFactory);
            phoneDefinition.setKind(kind);
            koinModule.declareDefinition(phoneDefinition, new org.koin.core.definition.Options(false, false));
        }

        @Override
        public Unit invoke(org.koin.core.module.Module koinModule) {
            define(koinModule);
            return Unit.INSTANCE;
        }

        /**
         * super(2) gives the lambda its arity of two: scope and parameters.
         */
        static final class LoginPresenterFactory extends Lambda<AutogenConnector> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AutogenConnector> {
            public static final LoginPresenterFactory INSTANCE = new LoginPresenterFactory();

            LoginPresenterFactory() {
                super(2);
            }

            @Override
            @NotNull
            public final AutogenConnector invoke(@NotNull org.koin.core.scope.Scope receiver, @NotNull org.koin.core.parameter.DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolves UserRepository, the app.api type and AutogenTokenStorage from the
                // scope, with no qualifier or parameters, and passes them in that order. The last
                // one comes from the definition declared in this module.
                return new AutogenConnector((UserRepository) receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (AlratiaApi) receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (AutogenTokenStorage) receiver.get(Reflection.getOrCreateKotlinClass(AutogenTokenStorage.class), null, null));
            }
        }

        static final class LoginStateFactory extends Lambda<LoginService> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LoginService> {
            public static final LoginStateFactory INSTANCE = new LoginStateFactory();

            LoginStateFactory() {
                super(2);
            }

            @Override
            @NotNull
            public final LoginService invoke(@NotNull org.koin.core.scope.Scope receiver, @NotNull org.koin.core.parameter.DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(it, "it");
                // Builds LoginServiceImpl from the app.api type, AccessTokenRepository,
                // UserRepository and CrashReporter, all resolved from the scope in that
                // constructor order.
                return new LoginServiceImpl((AlratiaApi) receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (AccessTokenRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccessTokenRepository.class), null, null), (UserRepository) receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (CrashReporter) receiver.get(Reflection.getOrCreateKotlinClass(CrashReporter.class), null, null));
            }
        }

        static final class RegistrationPresenterFactory extends Lambda<LogoutService> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LogoutService> {
            public static final RegistrationPresenterFactory INSTANCE = new RegistrationPresenterFactory();

            RegistrationPresenterFactory() {
                super(2);
            }

            @Override
            @NotNull
            public final LogoutService invoke(@NotNull org.koin.core.scope.Scope receiver, @NotNull org.koin.core.parameter.DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(it, "it");
                // LogoutServiceImpl takes six dependencies resolved from the scope; a missing
                // registration for any of them fails when this definition is resolved, not when
                // the module loads.
                return new LogoutServiceImpl((AlratiaApi) receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (PnTokenManager) receiver.get(Reflection.getOrCreateKotlinClass(PnTokenManager.class), null, null), (AccessTokenRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccessTokenRepository.class), null, null), (WorkspaceDomainHolder) receiver.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null), (UserRepository) receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (NotificationHelper) receiver.get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null));
            }
        }

        static final class PhonePresenterFactory extends Lambda<AutogenTokenStorage> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AutogenTokenStorage> {
            public static final PhonePresenterFactory INSTANCE = new PhonePresenterFactory();

            PhonePresenterFactory() {
                super(2);
            }

            @Override
            @NotNull
            public final AutogenTokenStorage invoke(@NotNull org.koin.core.scope.Scope receiver, @NotNull org.koin.core.parameter.DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(it, "it");
                // Needs nothing from the scope. Because the kind is Single, this one instance is
                // shared, including with the AutogenConnector factory.
                return new AutogenTokenStorageImpl();
            }
        }
    }
}
