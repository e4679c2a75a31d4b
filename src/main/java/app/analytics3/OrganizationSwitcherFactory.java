/*
 * Koin definition function that OrganizationDiDefinitions registers for OrganizationSwitcher. Both
 * constructor arguments are looked up in the calling scope by Kotlin class, without qualifier or
 * parameters, so creation fails when either type is undeclared.
 */
package app.analytics3;

import app.api.AlratiaApi;
import app.workspace.WorkspaceDomainHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds an OrganizationSwitcher from the AlratiaApi and WorkspaceDomainHolder resolved from the
 * scope. The parameters argument is ignored.
 */
final class OrganizationSwitcherFactory extends Lambda<OrganizationSwitcher> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, OrganizationSwitcher> {
   public static final OrganizationSwitcherFactory INSTANCE = new OrganizationSwitcherFactory();

   OrganizationSwitcherFactory() {
      // Arity 2 matches the Scope and parameters arguments of invoke.
      super(2);
   }

   @Override
   public final OrganizationSwitcher invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
      OrganizationSwitcher switcher = new OrganizationSwitcher((AlratiaApi)$receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (WorkspaceDomainHolder)$receiver.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null));
      return switcher;
   }
}
