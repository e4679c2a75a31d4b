/*
 * Koin definition function that OrganizationDiDefinitions registers for
 * OrganizationUserRepository. UserRepository and AlratiaApi are resolved from the calling scope by
 * Kotlin class, in constructor order, with no qualifier or parameters, so creation fails if either
 * is undeclared.
 */
package app.analytics3;

import app.api.AlratiaApi;
import app.settings.UserRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds an OrganizationUserRepository from the UserRepository and AlratiaApi resolved from the
 * scope. The parameters argument is ignored.
 */
final class OrganizationUserFactory extends Lambda<OrganizationUserRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, OrganizationUserRepository> {
   public static final OrganizationUserFactory INSTANCE = new OrganizationUserFactory();

   OrganizationUserFactory() {
      // Arity 2 matches the Scope and parameters arguments of invoke.
      super(2);
   }

   @Override
   public final OrganizationUserRepository invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
      OrganizationUserRepository repository = new OrganizationUserRepository((UserRepository)$receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (AlratiaApi)$receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null));
      return repository;
   }
}
