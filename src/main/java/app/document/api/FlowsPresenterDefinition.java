package app.document.api;

import app.api.error.ApiErrorHandler;
import app.api.ApiService;
import app.signature.SignatureApi;

import i.c0.c.p;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Runs on every resolution because DocumentRepository is registered with the factory kind.
 */
final class FlowsPresenterDefinition extends Lambda<DocumentRepository> implements p<l.b.c.m.a, l.b.c.j.a, DocumentRepository> {
  public static final FlowsPresenterDefinition INSTANCE = new FlowsPresenterDefinition();

  FlowsPresenterDefinition() {
    super(2);
  }

  @Override
  public final DocumentRepository g(l.b.c.m.a scope, l.b.c.j.a parameters) {
    Intrinsics.e(scope, "$receiver");
    Intrinsics.e(parameters, "it");
    // Created here on each call, not resolved from the scope, so no two repositories share this
    // instance.
    d.h.b.f_2 apiClientFactory = new d.h.b.f_2();
    ApiErrorHandler apiErrorHandler = (ApiErrorHandler) scope.f(Reflection.b(ApiErrorHandler.class), null, null);
    // The ApiService is the one qualified as "flows_screen"; every other dependency uses its
    // unqualified binding.
    return new DocumentRepository(apiClientFactory, apiErrorHandler, (ApiService) scope.f(Reflection.b(ApiService.class), l.b.c.k.b_2.a("flows_screen"), null), (DocumentApi) scope.f(Reflection.b(DocumentApi.class), null, null), (SignatureApi) scope.f(Reflection.b(SignatureApi.class), null, null), (d.g.a.a.k_2) scope.f(Reflection.b(d.g.a.a.k_2.class), null, null));
  }
}
