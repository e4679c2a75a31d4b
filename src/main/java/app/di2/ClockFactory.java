/*
 * Koin definition function that builds an HtmlMediaMapper with no arguments; ServicesModule
 * registers it as a single, and SyncManagerFactory passes it into ElementUiMapper.
 */
package app.di2;

import app.document.render.HtmlMediaMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ClockFactory extends Lambda<HtmlMediaMapper> implements Function2<Scope, DefinitionParameters, HtmlMediaMapper> {

	public static final ClockFactory instance = new ClockFactory();

	ClockFactory() {
		// Arity 2 matches the two arguments of Function2.invoke.
		super(2);
	}

	@Override
	public final HtmlMediaMapper invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		return new HtmlMediaMapper();
	}
}
