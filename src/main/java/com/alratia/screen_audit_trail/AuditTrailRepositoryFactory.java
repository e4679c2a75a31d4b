package com.alratia.screen_audit_trail;

import app.api.AlratiaApi;
import app.settings.UserRepository;
import app.workspace.WorkspaceOrgIdProvider;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Builds a new AuditTrailReportRepository from three dependencies looked up in the given scope.
 */
final class AuditTrailRepositoryFactory extends Lambda<AuditTrailReportRepository> implements Function2<l.b.c.m.a, l.b.c.j.a, AuditTrailReportRepository> {
    public static final AuditTrailRepositoryFactory INSTANCE = new AuditTrailRepositoryFactory();

    AuditTrailRepositoryFactory() {
        super(2);
    }

    @Override
    public final AuditTrailReportRepository invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        // Only the API lookup passes a qualifier, built from "flows_screen_api_helper"; the user
        // and organization lookups pass null.
        l.b.c.k.c_2 qualifier = l.b.c.k.b_2.a("flows_screen_api_helper");
        AlratiaApi apiHelper = (AlratiaApi) $receiver.f(Reflection.getOrCreateKotlinClass(AlratiaApi.class), qualifier, null);
        UserRepository userRepository = (UserRepository) $receiver.f(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        WorkspaceOrgIdProvider subdomainRepository = (WorkspaceOrgIdProvider) $receiver.f(Reflection.getOrCreateKotlinClass(WorkspaceOrgIdProvider.class), null, null);
        return new AuditTrailReportRepository(apiHelper, userRepository, subdomainRepository);
    }
}
