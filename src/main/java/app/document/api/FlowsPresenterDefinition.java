package app.document.api;

import app.api.error.ApiErrorHandler;
import app.api.ApiService;
import app.signature.SignatureApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Runs on every resolution because DocumentRepository is registered with the factory kind.
 */
final class FlowsPresenterDefinition extends Lambda<DocumentRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DocumentRepository> {
  public static final FlowsPresenterDefinition INSTANCE = new FlowsPresenterDefinition();

  FlowsPresenterDefinition() {
    super(2);
  }

  @Override
  public final DocumentRepository g(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
    Intrinsics.e(scope, "$receiver");
    Intrinsics.e(parameters, "it");
    // Created here on each call, not resolved from the scope, so no two repositories share this
    // instance.
    com.google.gson.Gson apiClientFactory = new com.google.gson.Gson();
    ApiErrorHandler apiErrorHandler = (ApiErrorHandler) scope.f(Reflection.b(ApiErrorHandler.class), null, null);
    // The ApiService is the one qualified as "flows_screen"; every other dependency uses its
    // unqualified binding.
    return new DocumentRepository(apiClientFactory, apiErrorHandler, (ApiService) scope.f(Reflection.b(ApiService.class), org.koin.core.qualifier.QualifierKt.a("flows_screen"), null), (DocumentApi) scope.f(Reflection.b(DocumentApi.class), null, null), (SignatureApi) scope.f(Reflection.b(SignatureApi.class), null, null), (com.github.jasminb.jsonapi.ResourceConverter) scope.f(Reflection.b(com.github.jasminb.jsonapi.ResourceConverter.class), null, null));
  }
}
