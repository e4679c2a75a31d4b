/*
 * Supplies the body of the Koin module for the audit trail screen. Given the module, it registers
 * the report repository and the view model, each as a factory definition built by its own
 * singleton factory function. The view model definition is also flagged as a view model, so Koin's
 * Android view model support can resolve it. The repository has to be registered as well, because
 * the view model factory looks it up in the scope.
 */
package com.alratia.screen_audit_trail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AuditTrailModuleDefinition extends Lambda implements Function1 {
    public static final AuditTrailModuleDefinition INSTANCE = new AuditTrailModuleDefinition();

    AuditTrailModuleDefinition() {
        super(1);
    }

    public final void defineModule(org.koin.core.module.Module $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        AuditTrailRepositoryFactory repositoryFactory = AuditTrailRepositoryFactory.INSTANCE;
        org.koin.core.definition.DefinitionFactory singleton = org.koin.core.definition.DefinitionFactory.INSTANCE;
        // Kind.Factory means every lookup runs the factory function again and returns a new
        // instance rather than a shared one.
        org.koin.core.definition.Kind factory = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AuditTrailReportRepository.class));
        beanDefinition.setDefinition(repositoryFactory);
        beanDefinition.setKind(factory);
        $receiver.declareDefinition(beanDefinition, new org.koin.core.definition.Options(false, false));
        AuditTrailViewModelFactory viewModelFactory = AuditTrailViewModelFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition1 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AuditTrailViewModel.class));
        beanDefinition1.setDefinition(viewModelFactory);
        beanDefinition1.setKind(factory);
        $receiver.declareDefinition(beanDefinition1, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition1);
    }

    /**
     * The argument is cast to Module; any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        defineModule((org.koin.core.module.Module) o);
        return Unit.INSTANCE;
    }
}
