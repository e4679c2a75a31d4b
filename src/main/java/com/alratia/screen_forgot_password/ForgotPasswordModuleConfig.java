/*
 * Fills a Koin module with the definitions of the forgot-password flow when Koin runs it as the
 * module's setup lambda. It declares five beans in order: the fragment navigator, the repository,
 * and the confirm-email, forgot-password and reset-password view models. The repository is a
 * Single; all the others use the Factory kind. Each definition is an INSTANCE object whose invoke
 * builds its type from the scope. After each of the three view model beans is declared, it is also
 * flagged for Koin's Android view-model support.
 */
package com.alratia.screen_forgot_password;

import com.alratia.screen_forgot_password.confirm_email.ConfirmEmailViewModel;
import com.alratia.screen_forgot_password.forgot.ForgotPasswordViewModel;
import com.alratia.screen_forgot_password.reset.ResetPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ForgotPasswordModuleConfig extends Lambda implements Function1 {
    public static final ForgotPasswordModuleConfig INSTANCE = new ForgotPasswordModuleConfig();

    ForgotPasswordModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic Function1 entry point casts its argument to a Module, delegates to the typed
        // overload and returns Unit as Kotlin expects.
        invoke((org.koin.core.module.Module) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        NavigatorDefinition navigatorDefinition = NavigatorDefinition.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        // One Factory kind is reused for the navigator and all three view models, so every lookup
        // of those types builds a new instance.
        org.koin.core.definition.Kind factoryKind = org.koin.core.definition.Kind.Factory;
        // No scope name and no qualifier are given, so the primary class alone is the lookup key.
        org.koin.core.definition.BeanDefinition navigatorBean = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ForgotPasswordFragmentNavigator.class));
        navigatorBean.setDefinition(navigatorDefinition);
        navigatorBean.setKind(factoryKind);
        // Options(false, false) turns off both creation at start and override, and the same
        // settings are used for every definition declared here.
        module.declareDefinition(navigatorBean, new org.koin.core.definition.Options(false, false));
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        // Single kind means every view model resolved from this module gets the same repository,
        // and with it the same API and biometric objects.
        org.koin.core.definition.Kind singleKind = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition repositoryBean = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ForgotPasswordRepository.class));
        repositoryBean.setDefinition(repositoryDefinition);
        repositoryBean.setKind(singleKind);
        module.declareDefinition(repositoryBean, new org.koin.core.definition.Options(false, false));
        ConfirmEmailViewModelDefinition confirmEmailViewModelDefinition = ConfirmEmailViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition confirmEmailBean = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ConfirmEmailViewModel.class));
        confirmEmailBean.setDefinition(confirmEmailViewModelDefinition);
        confirmEmailBean.setKind(factoryKind);
        module.declareDefinition(confirmEmailBean, new org.koin.core.definition.Options(false, false));
        // Only the three view model beans receive this flag; the navigator and repository beans do
        // not.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(confirmEmailBean);
        ForgotPasswordViewModelDefinition forgotPasswordViewModelDefinition = ForgotPasswordViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition forgotPasswordBean = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class));
        forgotPasswordBean.setDefinition(forgotPasswordViewModelDefinition);
        forgotPasswordBean.setKind(factoryKind);
        module.declareDefinition(forgotPasswordBean, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(forgotPasswordBean);
        ResetPasswordViewModelDefinition resetPasswordViewModelDefinition = ResetPasswordViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition resetPasswordBean = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class));
        resetPasswordBean.setDefinition(resetPasswordViewModelDefinition);
        resetPasswordBean.setKind(factoryKind);
        module.declareDefinition(resetPasswordBean, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(resetPasswordBean);
    }
}
