/*
 * Koin definition function that assembles a FormDocumentInteractor from six dependencies looked up
 * in the calling scope. ServicesModule registers it as a factory, so every lookup runs this and
 * yields a new interactor. ElementUiMapper and FilterItemConverter are singles, so every
 * interactor receives the same two objects.
 */
package app.di2;

import app.attachment.FormDocumentInteractor;
import app.condition.FilterItemConverter;
import app.document.api.DocumentRepository;
import app.document.render.ElementUiMapper;
import app.navigation.DocumentSource;
import app.navigation.UserAdminValidator;
import app.signature2.SignatureCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ComponentFactory extends Lambda<FormDocumentInteractor> implements Function2<Scope, DefinitionParameters, FormDocumentInteractor> {

	public static final ComponentFactory instance = new ComponentFactory();

	ComponentFactory() {
		super(2);
	}

	@Override
	public final FormDocumentInteractor invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Each get uses no qualifier and no parameters, and the arguments follow the constructor
		// order. DocumentRepository, SignatureCache, DocumentSource and UserAdminValidator are not
		// declared in ServicesModule, so this succeeds only if the container holds definitions for
		// them; otherwise Koin raises its resolution error here.
		return new FormDocumentInteractor((DocumentRepository) receiver.get(Reflection.getOrCreateKotlinClass(DocumentRepository.class), null, null), (ElementUiMapper) receiver.get(Reflection.getOrCreateKotlinClass(ElementUiMapper.class), null, null), (SignatureCache) receiver.get(Reflection.getOrCreateKotlinClass(SignatureCache.class), null, null), (FilterItemConverter) receiver.get(Reflection.getOrCreateKotlinClass(FilterItemConverter.class), null, null), (DocumentSource) receiver.get(Reflection.getOrCreateKotlinClass(DocumentSource.class), null, null), (UserAdminValidator) receiver.get(Reflection.getOrCreateKotlinClass(UserAdminValidator.class), null, null));
	}
}
