/*
 * Supplies the body of the document Koin module. invoke receives the Module from DocumentModule,
 * casts it, runs configure and returns Unit. configure declares one BeanDefinition per produced
 * class, each bound to a shared definition object whose invoke builds the instance when Koin
 * resolves that class.
 */
package app.document.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ModuleConfigurator extends Lambda implements Function1 {
  public static final ModuleConfigurator INSTANCE = new ModuleConfigurator();

  ModuleConfigurator() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    // The argument must be a Koin Module; anything else throws ClassCastException here.
    configure((org.koin.core.module.Module) obj);
    return Unit.INSTANCE;
  }

  // Registers the form API and the document repository as factories, the attachment repository as a single
  public final void configure(org.koin.core.module.Module module) {
    Intrinsics.checkNotNullParameter(module, "$receiver");
    ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
    org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
    org.koin.core.definition.Kind factoryKind = org.koin.core.definition.Kind.Factory;
    org.koin.core.definition.BeanDefinition apiDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DocumentApi.class));
    apiDefinition.setDefinition(apiServiceDefinition);
    // Factory kind means Koin calls ApiServiceDefinition on every resolution, so each consumer,
    // including each new DocumentRepository, gets its own DocumentApi and OkHttp client.
    apiDefinition.setKind(factoryKind);
    module.declareDefinition(apiDefinition, new org.koin.core.definition.Options(false, false));
    FlowsPresenterDefinition flowsPresenterDefinition = FlowsPresenterDefinition.INSTANCE;
    org.koin.core.definition.BeanDefinition repositoryDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DocumentRepository.class));
    repositoryDefinition.setDefinition(flowsPresenterDefinition);
    repositoryDefinition.setKind(factoryKind);
    module.declareDefinition(repositoryDefinition, new org.koin.core.definition.Options(false, false));
    DocumentServiceDefinition documentServiceDefinition = DocumentServiceDefinition.INSTANCE;
    org.koin.core.definition.Kind singleKind = org.koin.core.definition.Kind.Single;
    org.koin.core.definition.BeanDefinition attachmentDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AttachmentRepository.class));
    attachmentDefinition.setDefinition(documentServiceDefinition);
    // Single kind means the one AttachmentRepository, and the DocumentApi it was built with, live
    // as long as the Koin container.
    attachmentDefinition.setKind(singleKind);
    module.declareDefinition(attachmentDefinition, new org.koin.core.definition.Options(false, false));
  }
}
