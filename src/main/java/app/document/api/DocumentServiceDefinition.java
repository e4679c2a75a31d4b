package app.document.api;

import app.api.error.ApiErrorHandler;

import i.c0.c.p;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Registered as a single, so this runs once. Every consumer gets the same AttachmentRepository,
 * holding the one DocumentApi resolved at that time.
 */
final class DocumentServiceDefinition extends Lambda<AttachmentRepository> implements p<l.b.c.m.a, l.b.c.j.a, AttachmentRepository> {
  public static final DocumentServiceDefinition INSTANCE = new DocumentServiceDefinition();

  DocumentServiceDefinition() {
    super(2);
  }

  @Override
  public final AttachmentRepository g(l.b.c.m.a scope, l.b.c.j.a parameters) {
    Intrinsics.e(scope, "$receiver");
    Intrinsics.e(parameters, "it");
    return new AttachmentRepository((DocumentApi) scope.f(Reflection.b(DocumentApi.class), null, null), (d.g.a.a.k_2) scope.f(Reflection.b(d.g.a.a.k_2.class), null, null), (ApiErrorHandler) scope.f(Reflection.b(ApiErrorHandler.class), null, null));
  }
}
