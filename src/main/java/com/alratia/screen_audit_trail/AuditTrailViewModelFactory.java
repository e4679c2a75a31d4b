package com.alratia.screen_audit_trail;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Builds each AuditTrailViewModel around the repository looked up from the same scope.
 */
final class AuditTrailViewModelFactory extends Lambda<AuditTrailViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, AuditTrailViewModel> {
    public static final AuditTrailViewModelFactory INSTANCE = new AuditTrailViewModelFactory();

    AuditTrailViewModelFactory() {
        super(2);
    }

    @Override
    public final AuditTrailViewModel invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        // Looked up by class alone, without a qualifier.
        AuditTrailReportRepository auditTrailReportRepository = (AuditTrailReportRepository) $receiver.f(Reflection.getOrCreateKotlinClass(AuditTrailReportRepository.class), null, null);
        return new AuditTrailViewModel(auditTrailReportRepository);
    }
}
