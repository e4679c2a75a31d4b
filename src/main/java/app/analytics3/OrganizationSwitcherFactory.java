package app.analytics3;

import app.api.AlratiaApi;
import app.workspace.WorkspaceDomainHolder;

import l.b.c.m.Scope;

import i.c0.c.Function2;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Builds an OrganizationSwitcher from the AlratiaApi and WorkspaceDomainHolder resolved from the
 * scope. The parameters argument is ignored.
 */
final class OrganizationSwitcherFactory extends Lambda<OrganizationSwitcher> implements Function2<Scope, l.b.c.j.a, OrganizationSwitcher> {
   public static final OrganizationSwitcherFactory INSTANCE = new OrganizationSwitcherFactory();

   OrganizationSwitcherFactory() {
      super(2);
   }

   @Override
   public final OrganizationSwitcher invoke(Scope $receiver, l.b.c.j.a it) {
      OrganizationSwitcher switcher = new OrganizationSwitcher((AlratiaApi)$receiver.f(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (WorkspaceDomainHolder)$receiver.f(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null));
      return switcher;
   }
}
