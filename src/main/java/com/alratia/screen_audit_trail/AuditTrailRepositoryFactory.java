/*
 * Koin factory function that builds a new AuditTrailReportRepository from the scope it runs in. It
 * fetches the API client registered under a named qualifier, plus the user repository and the
 * organization id provider registered without one, and passes all three to the constructor. Each
 * of the three must be registered in the scope's graph, or the lookup fails.
 */
package com.alratia.screen_audit_trail;

import app.api.AlratiaApi;
import app.settings.UserRepository;
import app.workspace.WorkspaceOrgIdProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AuditTrailRepositoryFactory extends Lambda<AuditTrailReportRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AuditTrailReportRepository> {
    public static final AuditTrailRepositoryFactory INSTANCE = new AuditTrailRepositoryFactory();

    AuditTrailRepositoryFactory() {
        super(2);
    }

    @Override
    public final AuditTrailReportRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the API client uses a qualifier; a client registered without this name is not
        // picked up here.
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("flows_screen_api_helper");
        AlratiaApi apiHelper = (AlratiaApi) $receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), qualifier, null);
        UserRepository userRepository = (UserRepository) $receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        WorkspaceOrgIdProvider subdomainRepository = (WorkspaceOrgIdProvider) $receiver.get(Reflection.getOrCreateKotlinClass(WorkspaceOrgIdProvider.class), null, null);
        return new AuditTrailReportRepository(apiHelper, userRepository, subdomainRepository);
    }
}
