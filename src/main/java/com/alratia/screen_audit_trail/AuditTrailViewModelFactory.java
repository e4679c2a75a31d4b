/*
 * Koin factory function that builds an AuditTrailViewModel around the AuditTrailReportRepository
 * resolved from the same scope. The repository is registered in this module as a factory, so each
 * new view model gets its own new repository.
 */
package com.alratia.screen_audit_trail;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AuditTrailViewModelFactory extends Lambda<AuditTrailViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AuditTrailViewModel> {
    public static final AuditTrailViewModelFactory INSTANCE = new AuditTrailViewModelFactory();

    AuditTrailViewModelFactory() {
        super(2);
    }

    @Override
    public final AuditTrailViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved without a qualifier, matching how the repository is declared.
        AuditTrailReportRepository auditTrailReportRepository = (AuditTrailReportRepository) $receiver.get(Reflection.getOrCreateKotlinClass(AuditTrailReportRepository.class), null, null);
        return new AuditTrailViewModel(auditTrailReportRepository);
    }
}
