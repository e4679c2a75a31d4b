package app.analytics3;

import l.b.c.e.BeanDefinition;
import l.b.c.e.Kind;
import l.b.c.e.Options;
import l.b.c.i.Module;

import i.c0.c.Function1;
import i.c0.d.Lambda;
import i.c0.d.Reflection;
import i.Unit;

final class OrganizationDiDefinitions extends Lambda implements Function1 {
   public static final OrganizationDiDefinitions INSTANCE = new OrganizationDiDefinitions();

   OrganizationDiDefinitions() {
      super(1);
   }

   @Override
   public Object invoke(Object module) {
      this.invoke((Module)module);
      return Unit.INSTANCE;
   }

   /**
    * Registers three definitions, each keyed only by its class and created by its factory
    * singleton. All three share the same Kind.Single value and the same options. Registering
    * another definition for one of these classes here would compete for the same key.
    */
   public final void invoke(Module $receiver) {
      OrganizationSwitcherFactory switcherFactory = OrganizationSwitcherFactory.INSTANCE;
      l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
      Kind kind = Kind.Single;
      BeanDefinition switcherDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrganizationSwitcher.class));
      switcherDefinition.setDefinition(switcherFactory);
      switcherDefinition.setKind(kind);
      $receiver.a(switcherDefinition, new Options(false, false));
      CurrentOrganizationFactory currentOrganizationFactory = CurrentOrganizationFactory.INSTANCE;
      BeanDefinition currentOrganizationDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CurrentOrganizationRepository.class));
      currentOrganizationDefinition.setDefinition(currentOrganizationFactory);
      currentOrganizationDefinition.setKind(kind);
      $receiver.a(currentOrganizationDefinition, new Options(false, false));
      OrganizationUserFactory organizationUserFactory = OrganizationUserFactory.INSTANCE;
      BeanDefinition organizationUserDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrganizationUserRepository.class));
      organizationUserDefinition.setDefinition(organizationUserFactory);
      organizationUserDefinition.setKind(kind);
      $receiver.a(organizationUserDefinition, new Options(false, false));
   }
}
