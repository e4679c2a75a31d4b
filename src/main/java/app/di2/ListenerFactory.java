/*
 * Koin definition function that builds the single SignatureElementMapper around the container's
 * SignaturePathBuilder, itself a single, so the mapper and every other user of the path builder
 * hold the same instance.
 */
package app.di2;

import app.document.render.SignatureElementMapper;
import app.document.render.SignaturePathBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ListenerFactory extends Lambda<SignatureElementMapper> implements Function2<Scope, DefinitionParameters, SignatureElementMapper> {

	public static final ListenerFactory instance = new ListenerFactory();

	ListenerFactory() {
		super(2);
	}

	@Override
	public final SignatureElementMapper invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Resolution is lazy: if the path builder does not exist yet, this lookup creates it
		// first.
		return new SignatureElementMapper((SignaturePathBuilder) receiver.get(Reflection.getOrCreateKotlinClass(SignaturePathBuilder.class), null, null));
	}
}
