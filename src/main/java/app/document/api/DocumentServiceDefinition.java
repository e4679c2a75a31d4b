/*
 * Koin definition that builds an AttachmentRepository from the scope's DocumentApi, JSON:API
 * ResourceConverter and ApiErrorHandler. ModuleConfigurator registers it as a single, so it runs
 * once per Koin container. Every consumer then shares that repository and the DocumentApi it
 * captured, even though DocumentApi itself is declared as a factory.
 */
package app.document.api;

import app.api.error.ApiErrorHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DocumentServiceDefinition extends Lambda<AttachmentRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AttachmentRepository> {
  public static final DocumentServiceDefinition INSTANCE = new DocumentServiceDefinition();

  DocumentServiceDefinition() {
    super(2);
  }

  @Override
  public final AttachmentRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    return new AttachmentRepository((DocumentApi) scope.get(Reflection.getOrCreateKotlinClass(DocumentApi.class), null, null), (com.github.jasminb.jsonapi.ResourceConverter) scope.get(Reflection.getOrCreateKotlinClass(com.github.jasminb.jsonapi.ResourceConverter.class), null, null), (ApiErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, null));
  }
}
