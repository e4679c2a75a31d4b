/*
 * Koin definition that builds a DocumentRepository from a new Gson, the ApiErrorHandler, the
 * ApiService qualified as flows_screen, DocumentApi, SignatureApi and the ResourceConverter. It is
 * registered as a factory, so each request gets a new repository with its own Gson and its own
 * DocumentApi.
 */
package app.document.api;

import app.api.error.ApiErrorHandler;
import app.api.ApiService;
import app.signature.SignatureApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FlowsPresenterDefinition extends Lambda<DocumentRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DocumentRepository> {
  public static final FlowsPresenterDefinition INSTANCE = new FlowsPresenterDefinition();

  FlowsPresenterDefinition() {
    super(2);
  }

  @Override
  public final DocumentRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // A plain Gson created here, not taken from the scope and not the HtmlFormGsonProvider
    // instance used by the form API's converter.
    com.google.gson.Gson apiClientFactory = new com.google.gson.Gson();
    ApiErrorHandler apiErrorHandler = (ApiErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, null);
    // The named qualifier selects the ApiService declared under flows_screen; Koin fails the
    // resolution if no definition carries that qualifier.
    return new DocumentRepository(apiClientFactory, apiErrorHandler, (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), org.koin.core.qualifier.QualifierKt.named("flows_screen"), null), (DocumentApi) scope.get(Reflection.getOrCreateKotlinClass(DocumentApi.class), null, null), (SignatureApi) scope.get(Reflection.getOrCreateKotlinClass(SignatureApi.class), null, null), (com.github.jasminb.jsonapi.ResourceConverter) scope.get(Reflection.getOrCreateKotlinClass(com.github.jasminb.jsonapi.ResourceConverter.class), null, null));
  }
}
