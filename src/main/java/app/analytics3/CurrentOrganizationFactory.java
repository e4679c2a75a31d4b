package app.analytics3;

import app.api.AlratiaApi;
import app.workspace.WorkspaceOrgIdProvider;

import l.b.c.m.Scope;

import i.c0.c.Function2;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Builds a CurrentOrganizationRepository from the AlratiaApi and WorkspaceOrgIdProvider resolved
 * from the scope. The parameters argument is ignored.
 */
final class CurrentOrganizationFactory extends Lambda<CurrentOrganizationRepository> implements Function2<Scope, l.b.c.j.a, CurrentOrganizationRepository> {
   public static final CurrentOrganizationFactory INSTANCE = new CurrentOrganizationFactory();

   CurrentOrganizationFactory() {
      super(2);
   }

   @Override
   public final CurrentOrganizationRepository invoke(Scope $receiver, l.b.c.j.a it) {
      CurrentOrganizationRepository repository = new CurrentOrganizationRepository((AlratiaApi)$receiver.f(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (WorkspaceOrgIdProvider)$receiver.f(Reflection.getOrCreateKotlinClass(WorkspaceOrgIdProvider.class), null, null));
      return repository;
   }
}
