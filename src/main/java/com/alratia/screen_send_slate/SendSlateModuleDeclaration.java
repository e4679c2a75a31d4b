/*
 * Declares every definition of the send slate Koin module when SendSlateModule's module builder
 * calls it with a Module. It first opens a scope named after the SendSlateActivity type and fills
 * it through SendSlateScopeDefinitions. It then adds four Factory helper entries
 * (RoleChipsProvider, DocumentItemsBuilder, AssignRoleRepository, SendSlateNotifier) and six view
 * model entries, each backed by the INSTANCE of a matching definition class. Every entry has a
 * null qualifier and Options with both flags false, so nothing is created eagerly and no entry is
 * declared as an override.
 */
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

/**
 * A one-argument Kotlin function object used as the module declaration. super(1) records that
 * arity.
 */
final class SendSlateModuleDeclaration extends Lambda implements Function1 {
    public static final SendSlateModuleDeclaration INSTANCE = new SendSlateModuleDeclaration();

    SendSlateModuleDeclaration() {
        super(1);
    }

    /**
     * Throws on a null module before anything is declared. Every block below builds a
     * BeanDefinition for one primary type, attaches its instance function and kind, then declares
     * it on the module.
     */
    public final void declareDefinitions(org.koin.core.module.Module receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // A TypeQualifier keys the scope to the SendSlateActivity class, so scoped entries are
        // looked up by that type rather than by a string name.
        org.koin.core.qualifier.Qualifier scopeName = new org.koin.core.qualifier.TypeQualifier(Reflection.getOrCreateKotlinClass(SendSlateActivity.class));

        // SendSlateScopeDefinitions receives the ScopeSet for this name and adds SendSlateStore
        // and SendSlateRouter to it as Scoped entries.
        receiver.scope( scopeName, SendSlateScopeDefinitions.INSTANCE );

        //Factories
        org.koin.core.qualifier.Qualifier qualifier = null;
        org.koin.core.definition.DefinitionFactory factoryDefinition = org.koin.core.definition.DefinitionFactory.INSTANCE;
        org.koin.core.definition.Kind factoryDefinitionKind = org.koin.core.definition.Kind.Factory;
        // BeanDefinition takes a qualifier, a scope name and a primary type. The null scope name
        // keeps the helper entries at module level, outside the SendSlateActivity scope.
        org.koin.core.definition.BeanDefinition definitionFactory = new org.koin.core.definition.BeanDefinition(qualifier, null,
                Reflection.getOrCreateKotlinClass(RoleChipsProvider.class));
        definitionFactory.setDefinition(AssignRoleSelectionDefinition.INSTANCE);
        // The instance function and kind are both set before receiver.declareDefinition, so each
        // definition is complete when it is added.
        definitionFactory.setKind(factoryDefinitionKind);
        // Options(false, false) means the entry is not created at start and is not marked as
        // overriding an earlier one.
        receiver.declareDefinition(definitionFactory, new org.koin.core.definition.Options(false, false));

        factoryDefinitionKind = org.koin.core.definition.Kind.Factory;
        // The local is rebound to a new BeanDefinition rather than changed in place, so the object
        // already handed to declareDefinition keeps its own type, function and kind.
        definitionFactory = new org.koin.core.definition.BeanDefinition(qualifier, null,
                Reflection.getOrCreateKotlinClass(DocumentItemsBuilder.class));
        definitionFactory.setDefinition(AssignRoleStateDefinition.INSTANCE);
        definitionFactory.setKind(factoryDefinitionKind);
        receiver.declareDefinition(definitionFactory, new org.koin.core.definition.Options(false, false));

        factoryDefinitionKind = org.koin.core.definition.Kind.Factory;
        definitionFactory = new org.koin.core.definition.BeanDefinition(qualifier, null,
                Reflection.getOrCreateKotlinClass(AssignRoleRepository.class));
        // As a Factory, AssignRoleRepository is built anew for each resolution.
        // AssignRoleViewModel, SelectVariableViewModel and SendReminderViewModel each receive a
        // separate repository.
        definitionFactory.setDefinition(AssignRoleCacheDefinition.INSTANCE);
        definitionFactory.setKind(factoryDefinitionKind);
        receiver.declareDefinition(definitionFactory, new org.koin.core.definition.Options(false, false));

        factoryDefinitionKind = org.koin.core.definition.Kind.Factory;
        definitionFactory = new org.koin.core.definition.BeanDefinition(qualifier, null,
                Reflection.getOrCreateKotlinClass(SendSlateNotifier.class));
        // The class named SendSlateStateDefinition is what supplies SendSlateNotifier. Being a
        // Factory too, each AssignRoleRepository is built with its own notifier.
        definitionFactory.setDefinition(SendSlateStateDefinition.INSTANCE);
        definitionFactory.setKind(factoryDefinitionKind);
        receiver.declareDefinition(definitionFactory, new org.koin.core.definition.Options(false, false));

        // View models
        org.koin.core.definition.Kind viewModelKind = org.koin.core.definition.Kind.Factory;
        // viewModelKind is Factory, the same kind as the helpers, and this one variable is shared
        // by all six view model entries. Only the setIsViewModel call sets them apart.
        org.koin.core.definition.BeanDefinition<SendSlateActivityViewModel> viewModelDefinition = new org.koin.core.definition.BeanDefinition<>( null, null, Reflection.getOrCreateKotlinClass(SendSlateActivityViewModel.class) );
        viewModelDefinition.setDefinition(SendSlateActivityViewModelDefinition.INSTANCE);
        viewModelDefinition.setKind(viewModelKind);
        receiver.declareDefinition(viewModelDefinition, new org.koin.core.definition.Options(false, false));
        // Unlike the helper entries, each view model definition is also passed to
        // ModuleExtKt.setIsViewModel after it is added. A new view model entry should follow the
        // same three steps.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);

        // AssignRoleViewModel depends on RoleChipsProvider, DocumentItemsBuilder and
        // AssignRoleRepository declared above, plus SlateRepository from another module and
        // SendSlateStore from the send slate scope.
        org.koin.core.definition.BeanDefinition<AssignRoleViewModel> definitionAssignRole = new org.koin.core.definition.BeanDefinition<>( null, null, Reflection.getOrCreateKotlinClass(AssignRoleViewModel.class) );
        definitionAssignRole.setDefinition(AssignRoleViewModelDefinition.INSTANCE);
        definitionAssignRole.setKind(viewModelKind);
        receiver.declareDefinition(definitionAssignRole, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definitionAssignRole);

        // SendReminderViewModel needs AssignRoleRepository and the scoped SendSlateStore.
        org.koin.core.definition.BeanDefinition<SendReminderViewModel> definitionReminder = new org.koin.core.definition.BeanDefinition<>( null, null, Reflection.getOrCreateKotlinClass(SendReminderViewModel.class) );
        definitionReminder.setDefinition(SendReminderViewModelDefinition.INSTANCE);
        definitionReminder.setKind(viewModelKind);
        receiver.declareDefinition(definitionReminder, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definitionReminder);

        // SendSlateEmailViewModel needs only the scoped SendSlateStore.
        org.koin.core.definition.BeanDefinition<SendSlateEmailViewModel> definitionEmail = new org.koin.core.definition.BeanDefinition<>( null, null, Reflection.getOrCreateKotlinClass(SendSlateEmailViewModel.class) );
        definitionEmail.setDefinition(SendSlateEmailViewModelDefinition.INSTANCE);
        definitionEmail.setKind(viewModelKind);
        receiver.declareDefinition(definitionEmail, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definitionEmail);

        // PersonalMessageViewModel needs SlateRepository and the scoped SendSlateStore.
        org.koin.core.definition.BeanDefinition<PersonalMessageViewModel> definitionMessage = new org.koin.core.definition.BeanDefinition<>( null, null, Reflection.getOrCreateKotlinClass(PersonalMessageViewModel.class) );
        definitionMessage.setDefinition(PersonalMessageViewModelDefinition.INSTANCE);
        definitionMessage.setKind(viewModelKind);
        receiver.declareDefinition(definitionMessage, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definitionMessage);

        // SelectVariableViewModel needs only AssignRoleRepository. It is the last entry; nothing
        // else in the module refers to it.
        org.koin.core.definition.BeanDefinition<SelectVariableViewModel> definitionVariable = new org.koin.core.definition.BeanDefinition<>( null, null, Reflection.getOrCreateKotlinClass(SelectVariableViewModel.class) );
        definitionVariable.setDefinition(SelectVariableViewModelDefinition.INSTANCE);
        definitionVariable.setKind(viewModelKind);
        receiver.declareDefinition(definitionVariable, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definitionVariable);

    }


    @Override
    public Object invoke(Object o) {
        // Anything other than a Module is rejected with ClassCastException. Returns Unit, as
        // Function1 requires.
        declareDefinitions((org.koin.core.module.Module) o);
        return Unit.INSTANCE;
    }

}
