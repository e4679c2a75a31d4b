/*
 * Body of the Koin module lambda. It declares three definitions on the Module it receives, for
 * OrganizationSwitcher, CurrentOrganizationRepository and OrganizationUserRepository, and each is
 * built by its factory singleton. All three use Kind.Single, so the container creates at most one
 * instance per type and reuses it. Options(false, false) means none is created eagerly at start
 * and none may override an existing definition of the same type. Registration order does not
 * matter here, because the factories resolve their dependencies only when an instance is first
 * requested.
 */
package app.analytics3;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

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

   public final void invoke(Module $receiver) {
      OrganizationSwitcherFactory switcherFactory = OrganizationSwitcherFactory.INSTANCE;
      org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
      // The one Kind value is shared by all three definitions.
      Kind kind = Kind.Single;
      BeanDefinition switcherDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrganizationSwitcher.class));
      switcherDefinition.setDefinition(switcherFactory);
      switcherDefinition.setKind(kind);
      $receiver.declareDefinition(switcherDefinition, new Options(false, false));
      CurrentOrganizationFactory currentOrganizationFactory = CurrentOrganizationFactory.INSTANCE;
      BeanDefinition currentOrganizationDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CurrentOrganizationRepository.class));
      currentOrganizationDefinition.setDefinition(currentOrganizationFactory);
      currentOrganizationDefinition.setKind(kind);
      $receiver.declareDefinition(currentOrganizationDefinition, new Options(false, false));
      OrganizationUserFactory organizationUserFactory = OrganizationUserFactory.INSTANCE;
      BeanDefinition organizationUserDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrganizationUserRepository.class));
      organizationUserDefinition.setDefinition(organizationUserFactory);
      organizationUserDefinition.setKind(kind);
      $receiver.declareDefinition(organizationUserDefinition, new Options(false, false));
   }
}
