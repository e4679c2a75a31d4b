package app.analytics3;

import app.api.AlratiaApi;
import app.settings.UserRepository;

import l.b.c.m.Scope;

import i.c0.c.Function2;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Builds an OrganizationUserRepository from the UserRepository and AlratiaApi resolved from the
 * scope. The parameters argument is ignored.
 */
final class OrganizationUserFactory extends Lambda<OrganizationUserRepository> implements Function2<Scope, l.b.c.j.a, OrganizationUserRepository> {
   public static final OrganizationUserFactory INSTANCE = new OrganizationUserFactory();

   OrganizationUserFactory() {
      super(2);
   }

   @Override
   public final OrganizationUserRepository invoke(Scope $receiver, l.b.c.j.a it) {
      OrganizationUserRepository repository = new OrganizationUserRepository((UserRepository)$receiver.f(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (AlratiaApi)$receiver.f(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null));
      return repository;
   }
}
