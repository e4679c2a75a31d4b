/*
 * Koin definition function that builds the single SignaturePathBuilder from the container's
 * Context; ListenerFactory passes it into SignatureElementMapper.
 */
package app.di2;

import android.content.Context;

import app.document.render.SignaturePathBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class StorageFactory extends Lambda<SignaturePathBuilder> implements Function2<Scope, DefinitionParameters, SignaturePathBuilder> {

	public static final StorageFactory instance = new StorageFactory();

	StorageFactory() {
		super(2);
	}

	@Override
	public final SignaturePathBuilder invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Runs once per container, on the first lookup of SignaturePathBuilder or of the mapper
		// that needs it.
		return new SignaturePathBuilder((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
	}
}
