/*
 * Koin definition function that OrganizationDiDefinitions registers for
 * CurrentOrganizationRepository. Both dependencies are resolved from the calling scope by their
 * Kotlin class, with no qualifier and no parameters, so creation fails if either type has no
 * definition in a loaded module.
 */
package app.analytics3;

import app.api.AlratiaApi;
import app.workspace.WorkspaceOrgIdProvider;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a CurrentOrganizationRepository from the AlratiaApi and WorkspaceOrgIdProvider resolved
 * from the scope. The parameters argument is ignored.
 */
final class CurrentOrganizationFactory extends Lambda<CurrentOrganizationRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, CurrentOrganizationRepository> {
   public static final CurrentOrganizationFactory INSTANCE = new CurrentOrganizationFactory();

   CurrentOrganizationFactory() {
      // Arity 2 matches the Scope and parameters arguments of invoke.
      super(2);
   }

   @Override
   public final CurrentOrganizationRepository invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
      CurrentOrganizationRepository repository = new CurrentOrganizationRepository((AlratiaApi)$receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (WorkspaceOrgIdProvider)$receiver.get(Reflection.getOrCreateKotlinClass(WorkspaceOrgIdProvider.class), null, null));
      return repository;
   }
}
