/*
 * Koin definition function that assembles the single ElementUiMapper, the node with the most
 * dependencies in this graph. It combines UserAdminValidator, TableLayoutBuilder,
 * SignatureElementMapper, ChoiceElementConverter, HtmlMediaMapper, AttachmentConverter and
 * AppSettings from the container. Because the result is a single, this runs once per container and
 * every FormDocumentInteractor receives the same mapper.
 */
package app.di2;

import app.document.render.AttachmentConverter;
import app.document.render.ChoiceElementConverter;
import app.document.render.ElementUiMapper;
import app.document.render.HtmlMediaMapper;
import app.document.render.MatrixFieldMapper;
import app.document.render.SignatureElementMapper;
import app.document.render.TableLayoutBuilder;
import app.config.AppSettings;
import app.navigation.UserAdminValidator;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class SyncManagerFactory extends Lambda<ElementUiMapper> implements Function2<Scope, DefinitionParameters, ElementUiMapper> {

	public static final SyncManagerFactory instance = new SyncManagerFactory();

	SyncManagerFactory() {
		super(2);
	}

	@Override
	public final ElementUiMapper invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// MatrixFieldMapper is built with new from the Context rather than looked up, so it is not
		// shared through the container. AttachmentConverter is a factory, so this lookup makes a
		// fresh converter, but only on this single's first creation. Argument order must follow
		// the constructor.
		return new ElementUiMapper((UserAdminValidator) receiver.get(Reflection.getOrCreateKotlinClass(UserAdminValidator.class), null, null), (TableLayoutBuilder) receiver.get(Reflection.getOrCreateKotlinClass(TableLayoutBuilder.class), null, null), new MatrixFieldMapper((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), (SignatureElementMapper) receiver.get(Reflection.getOrCreateKotlinClass(SignatureElementMapper.class), null, null), (ChoiceElementConverter) receiver.get(Reflection.getOrCreateKotlinClass(ChoiceElementConverter.class), null, null), (HtmlMediaMapper) receiver.get(Reflection.getOrCreateKotlinClass(HtmlMediaMapper.class), null, null), (AttachmentConverter) receiver.get(Reflection.getOrCreateKotlinClass(AttachmentConverter.class), null, null), (AppSettings) receiver.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
	}
}
