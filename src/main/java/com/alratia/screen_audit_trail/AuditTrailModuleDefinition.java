package com.alratia.screen_audit_trail;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Module body: registers the audit trail repository and view model, each built by its own factory
 * singleton.
 */
final class AuditTrailModuleDefinition extends Lambda implements Function1 {
    public static final AuditTrailModuleDefinition INSTANCE = new AuditTrailModuleDefinition();

    AuditTrailModuleDefinition() {
        super(1);
    }

    public final void defineModule(l.b.c.i.a $receiver) {
        Intrinsics.e($receiver, "$receiver");
        AuditTrailRepositoryFactory repositoryFactory = AuditTrailRepositoryFactory.INSTANCE;
        l.b.c.e.c_2 singleton = l.b.c.e.c_2.a;
        l.b.c.e.d_2 factory = l.b.c.e.d_2.Factory;
        // Keyed by the AuditTrailReportRepository class, so lookups for that type reach
        // AuditTrailRepositoryFactory.
        l.b.c.e.b_2 beanDefinition = new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(AuditTrailReportRepository.class));
        beanDefinition.n(repositoryFactory);
        beanDefinition.o(factory);
        $receiver.a(beanDefinition, new l.b.c.e.e_2(false, false, 1, null));
        // The view model definition gets the same factory value as the repository.
        AuditTrailViewModelFactory viewModelFactory = AuditTrailViewModelFactory.INSTANCE;
        l.b.c.e.b_2 beanDefinition1 = new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(AuditTrailViewModel.class));
        beanDefinition1.n(viewModelFactory);
        beanDefinition1.o(factory);
        $receiver.a(beanDefinition1, new l.b.c.e.e_2(false, false, 1, null));
        // Only the view model definition gets this extra call.
        l.b.b.a.c.a.a(beanDefinition1);
    }

    /**
     * The argument is cast to l.b.c.i.a; any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        defineModule((l.b.c.i.a) o);
        return Unit.INSTANCE;
    }
}
