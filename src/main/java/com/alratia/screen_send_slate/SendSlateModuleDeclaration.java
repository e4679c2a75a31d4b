package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.assign_role_fragment.AssignRoleRepository;
import com.alratia.screen_send_slate.assign_role_fragment.AssignRoleViewModel;
import com.alratia.screen_send_slate.assign_role_fragment.DocumentItemsBuilder;
import com.alratia.screen_send_slate.assign_role_fragment.RoleChipsProvider;
import com.alratia.screen_send_slate.choose_variable.SelectVariableViewModel;
import com.alratia.screen_send_slate.enter_email.SendSlateEmailViewModel;
import com.alratia.screen_send_slate.personal_message.PersonalMessageViewModel;
import com.alratia.screen_send_slate.presentation.SendSlateNotifier;
import com.alratia.screen_send_slate.reminder.SendReminderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SendSlateModuleDeclaration extends Lambda implements Function1 {
    public static final SendSlateModuleDeclaration INSTANCE = new SendSlateModuleDeclaration();

    SendSlateModuleDeclaration() {
        super(1);
    }

    /**
     * Declares the SendSlateActivity scope with its two scoped entries, then four helper Factory
     * entries and six view model entries. All of these have a null qualifier and no scope name.
     */
    public final void declareDefinitions(l.b.c.i.a receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Keyed by the SendSlateActivity class. SendSlateStore and SendSlateRouter are registered
        // only under this name.
        l.b.c.k.a scopeName = new l.b.c.k.d_2(Reflection.getOrCreateKotlinClass(SendSlateActivity.class));

        // Scoped entries are added through SendSlateScopeDefinitions, which throws if an equal
        // entry is already present.
        receiver.e( scopeName, SendSlateScopeDefinitions.INSTANCE );

        //Factories
        l.b.c.k.a qualifier = null;
        l.b.c.e.c_2 factoryDefinition = l.b.c.e.c_2.a;
        l.b.c.e.d_2 factoryDefinitionKind = l.b.c.e.d_2.Factory;
        // A null scope name keeps these helpers out of the SendSlateActivity scope, unlike
        // SendSlateStore and SendSlateRouter.
        l.b.c.e.b_2 definitionFactory = new l.b.c.e.b_2(qualifier, null,
                Reflection.getOrCreateKotlinClass(RoleChipsProvider.class));
        definitionFactory.n(AssignRoleSelectionDefinition.INSTANCE);
        // The instance function and kind are both set before receiver.a, so each definition is
        // complete when it is added.
        definitionFactory.o(factoryDefinitionKind);
        receiver.a(definitionFactory, new l.b.c.e.e_2(false, false, 1, null));

        factoryDefinitionKind = l.b.c.e.d_2.Factory;
        definitionFactory = new l.b.c.e.b_2(qualifier, null,
                Reflection.getOrCreateKotlinClass(DocumentItemsBuilder.class));
        definitionFactory.n(AssignRoleStateDefinition.INSTANCE);
        definitionFactory.o(factoryDefinitionKind);
        receiver.a(definitionFactory, new l.b.c.e.e_2(false, false, 1, null));

        factoryDefinitionKind = l.b.c.e.d_2.Factory;
        definitionFactory = new l.b.c.e.b_2(qualifier, null,
                Reflection.getOrCreateKotlinClass(AssignRoleRepository.class));
        // AssignRoleCacheDefinition builds this entry, and its lookups include the
        // SendSlateNotifier entry declared next.
        definitionFactory.n(AssignRoleCacheDefinition.INSTANCE);
        definitionFactory.o(factoryDefinitionKind);
        receiver.a(definitionFactory, new l.b.c.e.e_2(false, false, 1, null));

        factoryDefinitionKind = l.b.c.e.d_2.Factory;
        definitionFactory = new l.b.c.e.b_2(qualifier, null,
                Reflection.getOrCreateKotlinClass(SendSlateNotifier.class));
        definitionFactory.n(SendSlateStateDefinition.INSTANCE);
        definitionFactory.o(factoryDefinitionKind);
        receiver.a(definitionFactory, new l.b.c.e.e_2(false, false, 1, null));

        // View models
        l.b.c.e.d_2 viewModelKind = l.b.c.e.d_2.Factory;
        l.b.c.e.b_2<SendSlateActivityViewModel> viewModelDefinition = new l.b.c.e.b_2<>( null, null, Reflection.getOrCreateKotlinClass(SendSlateActivityViewModel.class) );
        viewModelDefinition.n(SendSlateActivityViewModelDefinition.INSTANCE);
        viewModelDefinition.o(viewModelKind);
        receiver.a(viewModelDefinition, new l.b.c.e.e_2(false, false, 1, null));
        // Unlike the helper entries, each view model definition is also passed to l.b.b.a.c.a.a
        // after it is added. A new view model entry should follow the same three steps.
        l.b.b.a.c.a.a(viewModelDefinition);

        // Depends on three of the helper entries above plus the scoped SendSlateStore.
        l.b.c.e.b_2<AssignRoleViewModel> definitionAssignRole = new l.b.c.e.b_2<>( null, null, Reflection.getOrCreateKotlinClass(AssignRoleViewModel.class) );
        definitionAssignRole.n(AssignRoleViewModelDefinition.INSTANCE);
        definitionAssignRole.o(viewModelKind);
        receiver.a(definitionAssignRole, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(definitionAssignRole);

        l.b.c.e.b_2<SendReminderViewModel> definitionReminder = new l.b.c.e.b_2<>( null, null, Reflection.getOrCreateKotlinClass(SendReminderViewModel.class) );
        definitionReminder.n(SendReminderViewModelDefinition.INSTANCE);
        definitionReminder.o(viewModelKind);
        receiver.a(definitionReminder, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(definitionReminder);

        l.b.c.e.b_2<SendSlateEmailViewModel> definitionEmail = new l.b.c.e.b_2<>( null, null, Reflection.getOrCreateKotlinClass(SendSlateEmailViewModel.class) );
        definitionEmail.n(SendSlateEmailViewModelDefinition.INSTANCE);
        definitionEmail.o(viewModelKind);
        receiver.a(definitionEmail, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(definitionEmail);

        l.b.c.e.b_2<PersonalMessageViewModel> definitionMessage = new l.b.c.e.b_2<>( null, null, Reflection.getOrCreateKotlinClass(PersonalMessageViewModel.class) );
        definitionMessage.n(PersonalMessageViewModelDefinition.INSTANCE);
        definitionMessage.o(viewModelKind);
        receiver.a(definitionMessage, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(definitionMessage);

        l.b.c.e.b_2<SelectVariableViewModel> definitionVariable = new l.b.c.e.b_2<>( null, null, Reflection.getOrCreateKotlinClass(SelectVariableViewModel.class) );
        definitionVariable.n(SelectVariableViewModelDefinition.INSTANCE);
        definitionVariable.o(viewModelKind);
        receiver.a(definitionVariable, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(definitionVariable);

    }


    @Override
    public Object invoke(Object o) {
        // Anything other than an l.b.c.i.a is rejected with ClassCastException. Returns Unit, as
        // Function1 requires.
        declareDefinitions((l.b.c.i.a) o);
        return Unit.INSTANCE;
    }

}
