package app.document.api;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

final class ModuleConfigurator extends Lambda implements Function1 {
  public static final ModuleConfigurator INSTANCE = new ModuleConfigurator();

  ModuleConfigurator() {
    super(1);
  }

  /**
   * Entry point for the module builder; it delegates to configure and returns Unit.
   */
  @Override
  public Object invoke(Object obj) {
    configure((l.b.c.i.a) obj);
    return Unit.INSTANCE;
  }

  // Registers the form API and the document repository as factories, the attachment repository as a single
  public final void configure(l.b.c.i.a module) {
    Intrinsics.e(module, "$receiver");
    ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
    l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
    l.b.c.e.d_2 factoryKind = l.b.c.e.d_2.Factory;
    // No definition has a qualifier, so each type is looked up by its class alone.
    l.b.c.e.b_2 apiDefinition = new l.b.c.e.b_2<>(null, null, Reflection.b(DocumentApi.class));
    apiDefinition.n(apiServiceDefinition);
    apiDefinition.o(factoryKind);
    module.a(apiDefinition, new l.b.c.e.e_2(false, false, 1, null));
    FlowsPresenterDefinition flowsPresenterDefinition = FlowsPresenterDefinition.INSTANCE;
    l.b.c.e.b_2 repositoryDefinition = new l.b.c.e.b_2<>(null, null, Reflection.b(DocumentRepository.class));
    repositoryDefinition.n(flowsPresenterDefinition);
    repositoryDefinition.o(factoryKind);
    module.a(repositoryDefinition, new l.b.c.e.e_2(false, false, 1, null));
    DocumentServiceDefinition documentServiceDefinition = DocumentServiceDefinition.INSTANCE;
    // The attachment repository keeps the DocumentApi it captured for the module's lifetime, while
    // other lookups of DocumentApi build new ones.
    l.b.c.e.d_2 singleKind = l.b.c.e.d_2.Single;
    l.b.c.e.b_2 attachmentDefinition = new l.b.c.e.b_2<>(null, null, Reflection.b(AttachmentRepository.class));
    attachmentDefinition.n(documentServiceDefinition);
    attachmentDefinition.o(singleKind);
    module.a(attachmentDefinition, new l.b.c.e.e_2(false, false));
  }
}
