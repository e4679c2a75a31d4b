/*
 * Builds one dependency-injection module with the Koin library that declares how to create the
 * account profile interactor, a navigator and four view models. The module is built once, when the
 * class is initialized: module(...) runs AccountModuleDefinition.define against a fresh Module,
 * and define registers one bean definition per type, each backed by a small factory object. At
 * resolution time each factory receives the Koin scope and pulls its constructor arguments from
 * it. The view models therefore depend on the interactor definition declared here, and the
 * interactor needs six types that must be declared in other loaded modules.
 */
package account.profile;

import app.analytics3.OrganizationUserRepository;
import app.api.AlratiaApi;
import app.file.FileConverter;
import app.flows.FlowsRepository;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import com.alratia.screen_account.account.AccountViewModel;
import com.alratia.screen_account.change_account.ChangeAccountNavigator;
import com.alratia.screen_account.change_account.account_item.ChangeAccountItemViewModel;
import com.alratia.screen_account.change_account.currency.ChangeCurrencyViewModel;
import com.alratia.screen_account.change_account.time.ChangeTimeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountModules {

    // region Variables

    private static final org.koin.core.module.Module accountModule = org.koin.dsl.ModuleKt.module(false, false, AccountModuleDefinition.INSTANCE);

    // endregion

    // region Getters

    public static final org.koin.core.module.Module getAccountModule() {
        // Returns the single instance built in the static initializer; nothing is rebuilt per
        // call.
        return accountModule;
    }

    // endregion

    // region Nested

    static final class AccountModuleDefinition extends Lambda implements Function1 {
        /**
         * Holds no state, so one shared instance is enough to pass to module(...).
         */
        public static final AccountModuleDefinition INSTANCE = new AccountModuleDefinition();

        AccountModuleDefinition() {
            // The arity 1 tells the Kotlin Lambda base class that this function takes one
            // argument, the Module receiver.
            super(1);
        }

        /**
         * Registers each definition with the same steps: build a BeanDefinition keyed by the
         * Kotlin class, attach the factory object, mark it Factory kind and declare it on the
         * module. The order of registration does not affect resolution, because factories look up
         * their dependencies only when a value is requested.
         */
        public final void define(org.koin.core.module.Module module) {
            // Throws right away if the module is null; "$receiver" is only the label used in the
            // error message.
            Intrinsics.checkNotNullParameter(module, "$receiver");
            AccountStateFactory accountStateFactory = AccountStateFactory.INSTANCE;
            org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
            // With the Factory kind, Koin runs the factory again on every request, so each
            // consumer gets its own instance instead of a shared singleton.
            org.koin.core.definition.Kind factory = org.koin.core.definition.Kind.Factory;

            // The two nulls leave the definition without a qualifier or scope name, so it is found
            // by type alone.
            org.koin.core.definition.BeanDefinition interactorDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AccountProfileInteractor.class));
            interactorDefinition.setDefinition(accountStateFactory);
            interactorDefinition.setKind(factory);
            // Because the interactor is a factory and not a single, each of the four view models
            // below receives its own interactor instance rather than sharing one.
            module.declareDefinition(interactorDefinition, new org.koin.core.definition.Options(false, false));

            AccountViewModelFactory accountViewModelFactory = AccountViewModelFactory.INSTANCE;
            // Same steps as the interactor, keyed on the account view model class.
            org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AccountViewModel.class));
            definition.setDefinition(accountViewModelFactory);
            definition.setKind(factory);
            module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
            // Only the four view-model definitions are passed to ModuleExtKt.setIsViewModel. The
            // interactor and navigator definitions are not.
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);

            ChangeAccountFactory changeAccountFactory = ChangeAccountFactory.INSTANCE;
            // The navigator is a plain factory and, unlike the view models, is not flagged as a
            // view model.
            org.koin.core.definition.BeanDefinition accountNavigator = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ChangeAccountNavigator.class));
            accountNavigator.setDefinition(changeAccountFactory);
            accountNavigator.setKind(factory);
            module.declareDefinition(accountNavigator, new org.koin.core.definition.Options(false, false));

            ChangeAccountItemFactory changeAccountItemFactory = ChangeAccountItemFactory.INSTANCE;
            org.koin.core.definition.BeanDefinition accountItemViewModel = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ChangeAccountItemViewModel.class));
            accountItemViewModel.setDefinition(changeAccountItemFactory);
            accountItemViewModel.setKind(factory);
            module.declareDefinition(accountItemViewModel, new org.koin.core.definition.Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(accountItemViewModel);

            ChangeCurrencyFactory changeCurrencyFactory = ChangeCurrencyFactory.INSTANCE;
            org.koin.core.definition.BeanDefinition currencyViewModel = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ChangeCurrencyViewModel.class));
            currencyViewModel.setDefinition(changeCurrencyFactory);
            currencyViewModel.setKind(factory);
            module.declareDefinition(currencyViewModel, new org.koin.core.definition.Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(currencyViewModel);

            ChangeTimeFactory changeTimeFactory = ChangeTimeFactory.INSTANCE;
            org.koin.core.definition.BeanDefinition timeViewModel = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ChangeTimeViewModel.class));
            timeViewModel.setDefinition(changeTimeFactory);
            timeViewModel.setKind(factory);
            module.declareDefinition(timeViewModel, new org.koin.core.definition.Options(false, false));
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(timeViewModel);
        }

        @Override
        public Object invoke(Object obj) {
            // Adapts the untyped Function1 contract: a non-Module argument fails the cast, and
            // Unit is returned because a Kotlin function must return a value.
            define((org.koin.core.module.Module) obj);
            return Unit.INSTANCE;
        }

        /**
         * Creates the interactor from six dependencies taken from the scope; only the API client
         * is looked up under a named qualifier, the other five by type alone.
         */
        static final class AccountStateFactory extends Lambda<AccountProfileInteractor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AccountProfileInteractor> {
            public static final AccountStateFactory INSTANCE = new AccountStateFactory();

            AccountStateFactory() {
                super(2);
            }

            @Override
            public final AccountProfileInteractor invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
                // Both parameters must be non-null or the factory throws before resolving
                // anything; no runtime parameters are read from the holder.
                Intrinsics.checkNotNullParameter(scope, "$receiver");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Each scope.get throws if its type is not declared in a loaded module, so the
                // interactor can only be built when all six are available; the API client must be
                // bound under the matching named qualifier, because an unqualified binding of that
                // type would not match.
                return new AccountProfileInteractor(
                        (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                        (FlowsRepository) scope.get(Reflection.getOrCreateKotlinClass(FlowsRepository.class), null, null),
                        (FileConverter) scope.get(Reflection.getOrCreateKotlinClass(FileConverter.class), null, null),
                        (WorkspaceDomainHolder) scope.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null),
                        (AlratiaApi) scope.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), org.koin.core.qualifier.QualifierKt.named("flows_screen_api_helper"), null),
                        (OrganizationUserRepository) scope.get(Reflection.getOrCreateKotlinClass(OrganizationUserRepository.class), null, null));
            }
        }

        /**
         * Creates the account view model with an interactor from the same scope, which runs
         * AccountStateFactory again on each request.
         */
        static final class AccountViewModelFactory extends Lambda<AccountViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AccountViewModel> {
            public static final AccountViewModelFactory INSTANCE = new AccountViewModelFactory();

            AccountViewModelFactory() {
                super(2);
            }

            @Override
            public final AccountViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
                Intrinsics.checkNotNullParameter(scope, "$receiver");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new AccountViewModel(
                        (AccountProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(AccountProfileInteractor.class), null, null));
            }
        }

        /**
         * Takes no dependencies, so apart from the null checks it ignores the scope and returns a
         * new navigator on every request.
         */
        static final class ChangeAccountFactory extends Lambda<ChangeAccountNavigator> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ChangeAccountNavigator> {
            public static final ChangeAccountFactory INSTANCE = new ChangeAccountFactory();

            ChangeAccountFactory() {
                super(2);
            }

            @Override
            public final ChangeAccountNavigator invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
                Intrinsics.checkNotNullParameter(scope, "$receiver");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ChangeAccountNavigator();
            }
        }

        /**
         * Like AccountViewModelFactory, gives the account-item view model a freshly built
         * interactor.
         */
        static final class ChangeAccountItemFactory extends Lambda<ChangeAccountItemViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ChangeAccountItemViewModel> {
            public static final ChangeAccountItemFactory INSTANCE = new ChangeAccountItemFactory();

            ChangeAccountItemFactory() {
                super(2);
            }

            @Override
            public final ChangeAccountItemViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
                Intrinsics.checkNotNullParameter(scope, "$receiver");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ChangeAccountItemViewModel(
                        (AccountProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(AccountProfileInteractor.class), null, null));
            }
        }

        /**
         * Gives the currency view model its own freshly built interactor from the scope.
         */
        static final class ChangeCurrencyFactory extends Lambda<ChangeCurrencyViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ChangeCurrencyViewModel> {
            public static final ChangeCurrencyFactory INSTANCE = new ChangeCurrencyFactory();

            ChangeCurrencyFactory() {
                super(2);
            }

            @Override
            public final ChangeCurrencyViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
                Intrinsics.checkNotNullParameter(scope, "$receiver");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ChangeCurrencyViewModel(
                        (AccountProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(AccountProfileInteractor.class), null, null));
            }
        }

        /**
         * Gives the time view model its own freshly built interactor from the scope.
         */
        static final class ChangeTimeFactory extends Lambda<ChangeTimeViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ChangeTimeViewModel> {
            public static final ChangeTimeFactory INSTANCE = new ChangeTimeFactory();

            ChangeTimeFactory() {
                super(2);
            }

            @Override
            public final ChangeTimeViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
                Intrinsics.checkNotNullParameter(scope, "$receiver");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ChangeTimeViewModel(
                        (AccountProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(AccountProfileInteractor.class), null, null));
            }
        }
    }

    // endregion
}
