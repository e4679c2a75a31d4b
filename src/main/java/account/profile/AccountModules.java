package account.profile;

import app.analytics3.OrganizationUserRepository;
import app.core.api.ApiHelper;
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

/**
 * Holds the account feature's module. It is built once, when the class loads, and shared by every
 * caller of getAccountModule.
 */
public final class AccountModules {

    // region Variables

    private static final l.b.c.i.a accountModule = l.b.d.a.b(false, false, AccountModuleDefinition.INSTANCE, 3, null);

    // endregion

    // region Getters

    public static final l.b.c.i.a getAccountModule() {
        return accountModule;
    }

    // endregion

    // region Nested

    static final class AccountModuleDefinition extends Lambda implements Function1 {
        public static final AccountModuleDefinition INSTANCE = new AccountModuleDefinition();

        AccountModuleDefinition() {
            super(1);
        }

        /**
         * Each definition gets its own options object rather than one shared instance.
         */
        public final void define(l.b.c.i.a module) {
            Intrinsics.e(module, "$receiver");
            AccountStateFactory accountStateFactory = AccountStateFactory.INSTANCE;
            l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
            l.b.c.e.d_2 factory = l.b.c.e.d_2.Factory;

            // AccountStateFactory builds the interactor. All four view models below look up
            // AccountProfileInteractor from the scope, so this registration must stay in step with
            // them.
            l.b.c.e.b_2 interactorDefinition = new l.b.c.e.b_2<>(null, null, Reflection.b(AccountProfileInteractor.class));
            interactorDefinition.n(accountStateFactory);
            interactorDefinition.o(factory);
            module.a(interactorDefinition, new l.b.c.e.e_2(false, false, 1, null));

            AccountViewModelFactory accountViewModelFactory = AccountViewModelFactory.INSTANCE;
            l.b.c.e.b_2 definition = new l.b.c.e.b_2<>(null, null, Reflection.b(AccountViewModel.class));
            definition.n(accountViewModelFactory);
            definition.o(factory);
            module.a(definition, new l.b.c.e.e_2(false, false, 1, null));
            // Only the four view-model definitions are passed to l.b.b.a.c.a.a. The interactor and
            // navigator definitions are not.
            l.b.b.a.c.a.a(definition);

            ChangeAccountFactory changeAccountFactory = ChangeAccountFactory.INSTANCE;
            l.b.c.e.b_2 accountNavigator = new l.b.c.e.b_2<>(null, null, Reflection.b(ChangeAccountNavigator.class));
            accountNavigator.n(changeAccountFactory);
            accountNavigator.o(factory);
            module.a(accountNavigator, new l.b.c.e.e_2(false, false, 1, null));

            ChangeAccountItemFactory changeAccountItemFactory = ChangeAccountItemFactory.INSTANCE;
            l.b.c.e.b_2 accountItemViewModel = new l.b.c.e.b_2<>(null, null, Reflection.b(ChangeAccountItemViewModel.class));
            accountItemViewModel.n(changeAccountItemFactory);
            accountItemViewModel.o(factory);
            module.a(accountItemViewModel, new l.b.c.e.e_2(false, false, 1, null));
            l.b.b.a.c.a.a(accountItemViewModel);

            ChangeCurrencyFactory changeCurrencyFactory = ChangeCurrencyFactory.INSTANCE;
            l.b.c.e.b_2 currencyViewModel = new l.b.c.e.b_2<>(null, null, Reflection.b(ChangeCurrencyViewModel.class));
            currencyViewModel.n(changeCurrencyFactory);
            currencyViewModel.o(factory);
            module.a(currencyViewModel, new l.b.c.e.e_2(false, false, 1, null));
            l.b.b.a.c.a.a(currencyViewModel);

            ChangeTimeFactory changeTimeFactory = ChangeTimeFactory.INSTANCE;
            l.b.c.e.b_2 timeViewModel = new l.b.c.e.b_2<>(null, null, Reflection.b(ChangeTimeViewModel.class));
            timeViewModel.n(changeTimeFactory);
            timeViewModel.o(factory);
            module.a(timeViewModel, new l.b.c.e.e_2(false, false, 1, null));
            l.b.b.a.c.a.a(timeViewModel);
        }

        @Override
        public Object invoke(Object obj) {
            define((l.b.c.i.a) obj);
            return Unit.INSTANCE;
        }

        /**
         * Creates a new AccountProfileInteractor from six dependencies looked up in the scope. The
         * parameters holder is not read beyond the Intrinsics.e call.
         */
        static final class AccountStateFactory extends Lambda<AccountProfileInteractor> implements Function2<l.b.c.m.a, l.b.c.j.a, AccountProfileInteractor> {
            public static final AccountStateFactory INSTANCE = new AccountStateFactory();

            AccountStateFactory() {
                super(2);
            }

            @Override
            public final AccountProfileInteractor invoke(l.b.c.m.a scope, l.b.c.j.a parametersHolder) {
                Intrinsics.e(scope, "$receiver");
                Intrinsics.e(parametersHolder, "it");
                // ApiHelper is the only dependency requested under a name,
                // "flows_screen_api_helper". The other five are requested with a null name, so
                // changing that string changes which ApiHelper the interactor receives.
                return new AccountProfileInteractor(
                        (UserRepository) scope.f(Reflection.b(UserRepository.class), null, null),
                        (FlowsRepository) scope.f(Reflection.b(FlowsRepository.class), null, null),
                        (FileConverter) scope.f(Reflection.b(FileConverter.class), null, null),
                        (WorkspaceDomainHolder) scope.f(Reflection.b(WorkspaceDomainHolder.class), null, null),
                        (ApiHelper) scope.f(Reflection.b(ApiHelper.class), l.b.c.k.b_2.a("flows_screen_api_helper"), null),
                        (OrganizationUserRepository) scope.f(Reflection.b(OrganizationUserRepository.class), null, null));
            }
        }

        /**
         * Gives the account view model the interactor looked up from the scope.
         */
        static final class AccountViewModelFactory extends Lambda<AccountViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, AccountViewModel> {
            public static final AccountViewModelFactory INSTANCE = new AccountViewModelFactory();

            AccountViewModelFactory() {
                super(2);
            }

            @Override
            public final AccountViewModel invoke(l.b.c.m.a scope, l.b.c.j.a parametersHolder) {
                Intrinsics.e(scope, "$receiver");
                Intrinsics.e(parametersHolder, "it");
                return new AccountViewModel(
                        (AccountProfileInteractor) scope.f(Reflection.b(AccountProfileInteractor.class), null, null));
            }
        }

        /**
         * The navigator has no constructor arguments. Scope and parameters are unused apart from
         * the Intrinsics.e calls.
         */
        static final class ChangeAccountFactory extends Lambda<ChangeAccountNavigator> implements Function2<l.b.c.m.a, l.b.c.j.a, ChangeAccountNavigator> {
            public static final ChangeAccountFactory INSTANCE = new ChangeAccountFactory();

            ChangeAccountFactory() {
                super(2);
            }

            @Override
            public final ChangeAccountNavigator invoke(l.b.c.m.a scope, l.b.c.j.a parametersHolder) {
                Intrinsics.e(scope, "$receiver");
                Intrinsics.e(parametersHolder, "it");
                return new ChangeAccountNavigator();
            }
        }

        /**
         * The account item view model is built on the same interactor lookup as the other view
         * models.
         */
        static final class ChangeAccountItemFactory extends Lambda<ChangeAccountItemViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, ChangeAccountItemViewModel> {
            public static final ChangeAccountItemFactory INSTANCE = new ChangeAccountItemFactory();

            ChangeAccountItemFactory() {
                super(2);
            }

            @Override
            public final ChangeAccountItemViewModel invoke(l.b.c.m.a scope, l.b.c.j.a parametersHolder) {
                Intrinsics.e(scope, "$receiver");
                Intrinsics.e(parametersHolder, "it");
                return new ChangeAccountItemViewModel(
                        (AccountProfileInteractor) scope.f(Reflection.b(AccountProfileInteractor.class), null, null));
            }
        }

        /**
         * The currency view model depends only on the interactor from the scope.
         */
        static final class ChangeCurrencyFactory extends Lambda<ChangeCurrencyViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, ChangeCurrencyViewModel> {
            public static final ChangeCurrencyFactory INSTANCE = new ChangeCurrencyFactory();

            ChangeCurrencyFactory() {
                super(2);
            }

            @Override
            public final ChangeCurrencyViewModel invoke(l.b.c.m.a scope, l.b.c.j.a parametersHolder) {
                Intrinsics.e(scope, "$receiver");
                Intrinsics.e(parametersHolder, "it");
                return new ChangeCurrencyViewModel(
                        (AccountProfileInteractor) scope.f(Reflection.b(AccountProfileInteractor.class), null, null));
            }
        }

        /**
         * The time view model depends only on the interactor from the scope.
         */
        static final class ChangeTimeFactory extends Lambda<ChangeTimeViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, ChangeTimeViewModel> {
            public static final ChangeTimeFactory INSTANCE = new ChangeTimeFactory();

            ChangeTimeFactory() {
                super(2);
            }

            @Override
            public final ChangeTimeViewModel invoke(l.b.c.m.a scope, l.b.c.j.a parametersHolder) {
                Intrinsics.e(scope, "$receiver");
                Intrinsics.e(parametersHolder, "it");
                return new ChangeTimeViewModel(
                        (AccountProfileInteractor) scope.f(Reflection.b(AccountProfileInteractor.class), null, null));
            }
        }
    }

    // endregion
}
