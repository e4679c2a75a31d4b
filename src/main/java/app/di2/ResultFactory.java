/*
 * Koin definition function that creates a new AttachmentConverter; it is registered as a factory,
 * but ElementUiMapper is a single and receives one converter when it is first built.
 */
package app.di2;

import app.document.render.AttachmentConverter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ResultFactory extends Lambda<AttachmentConverter> implements Function2<Scope, DefinitionParameters, AttachmentConverter> {

	public static final ResultFactory instance = new ResultFactory();

	ResultFactory() {
		super(2);
	}

	@Override
	public final AttachmentConverter invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Nothing from the scope is needed, so each call is independent of the container's state.
		return new AttachmentConverter();
	}
}
