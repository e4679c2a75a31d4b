/*
 * Builds the Koin dependency injection module for the signature wizard screens. The module is
 * created once in the static initializer by applying a definition lambda, which registers three
 * view models as factory definitions. Each factory resolves a SignatureCache from the requesting
 * scope and passes it to the view model's constructor. getModule returns that single prebuilt
 * instance.
 */
package app.wizard.di;

import app.signature2.SignatureCache;

import com.alratia.screen_wizard.drawing.SignatureDrawerViewModel;
import com.alratia.screen_wizard.signature_list.SignatureListViewModel;
import com.alratia.screen_wizard.typing.SignatureTypingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WizardModule {

    /**
     * Built once, when the class is initialized; every getModule call returns this same Module.
     */
    private static final org.koin.core.module.Module module;

    static {
        // module() applies WizardModuleDefinition to a new Module, so configure runs here during
        // class initialization, with both boolean options off.
        module = org.koin.dsl.ModuleKt.module(false, false, WizardModuleDefinition.instance);
    }

    public static final org.koin.core.module.Module getModule() {
        return module;
    }

    /**
     * Function1 that receives the Module being built; one singleton instance is reused.
     */
    static final class WizardModuleDefinition extends Lambda implements Function1 {
        public static final WizardModuleDefinition instance = new WizardModuleDefinition();

        WizardModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            // Casts the untyped receiver to Module and returns Unit, which a Kotlin Function1 with
            // no result requires.
            configure((org.koin.core.module.Module) receiver);
            return Unit.INSTANCE;
        }

        // Registers the three signature view models as factory definitions.
        public final void configure(org.koin.core.module.Module $receiver) {
            final WizardModuleDefinition.SignatureListDefinition moduleDefinition = SignatureListDefinition.instance;
            org.koin.core.definition.DefinitionFactory definitionFactory = org.koin.core.definition.DefinitionFactory.INSTANCE;
            // Kind.Factory makes Koin call the definition again on each request, so every lookup
            // gets a fresh view model rather than a shared one.
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            // Keyed by the view model's Kotlin class, with the two leading arguments left null.
            org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SignatureListViewModel.class));
            beanDefinition.setDefinition(moduleDefinition);
            beanDefinition.setKind(kind);
            $receiver.declareDefinition(beanDefinition, new org.koin.core.definition.Options(false, false));
            // Marks the definition as a view model after it is declared, so Koin's androidx view
            // model extensions can supply it.
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);

            // Same steps for the drawing view model; the factory kind is reused for all three
            // definitions.
            final WizardModuleDefinition.SignatureDrawerDefinition moduleDefinition2 = WizardModuleDefinition.SignatureDrawerDefinition.instance;
            org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SignatureDrawerViewModel.class));
            beanDefinition2.setDefinition(moduleDefinition2);
            beanDefinition2.setKind(kind);
            $receiver.declareDefinition(beanDefinition2, new org.koin.core.definition.Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition2);

            // Same steps for the typing view model.
            final WizardModuleDefinition.SignatureTypingDefinition moduleDefinition3 = WizardModuleDefinition.SignatureTypingDefinition.instance;
            org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SignatureTypingViewModel.class));
            beanDefinition3.setDefinition(moduleDefinition3);
            beanDefinition3.setKind(kind);
            $receiver.declareDefinition(beanDefinition3, new org.koin.core.definition.Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition3);
        }

        /**
         * Factory for the list view model. The DefinitionParameters are ignored, and
         * SignatureCache is looked up with no qualifier and no parameters. It must therefore be
         * declared in a loaded module, or the lookup fails when the view model is first requested,
         * not when this module is built.
         */
        static final class SignatureListDefinition extends Lambda<SignatureListViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SignatureListViewModel> {
            public static final WizardModuleDefinition.SignatureListDefinition instance = new WizardModuleDefinition.SignatureListDefinition();

            SignatureListDefinition() {
                super(2);
            }

            @Override
            public final SignatureListViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new SignatureListViewModel((SignatureCache) $receiver.get(Reflection.getOrCreateKotlinClass(SignatureCache.class), null, null));
            }
        }

        /**
         * Factory for the drawing view model, built the same way from the scope's SignatureCache.
         */
        static final class SignatureDrawerDefinition extends Lambda<SignatureDrawerViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SignatureDrawerViewModel> {
            public static final SignatureDrawerDefinition instance = new SignatureDrawerDefinition();

            SignatureDrawerDefinition() {
                super(2);
            }

            @Override
            public final SignatureDrawerViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new SignatureDrawerViewModel((SignatureCache) $receiver.get(Reflection.getOrCreateKotlinClass(SignatureCache.class), null, null));
            }
        }

        /**
         * Factory for the typing view model, built the same way from the scope's SignatureCache.
         */
        static final class SignatureTypingDefinition extends Lambda<SignatureTypingViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SignatureTypingViewModel> {
            public static final SignatureTypingDefinition instance = new SignatureTypingDefinition();

            SignatureTypingDefinition() {
                super(2);
            }

            @Override
            public final SignatureTypingViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
                return new SignatureTypingViewModel((SignatureCache) $receiver.get(Reflection.getOrCreateKotlinClass(SignatureCache.class), null, null));
            }
        }
    }
}
