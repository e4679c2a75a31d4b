/*
 * Koin definition function that builds an AppRouteHandler with its no-argument constructor and
 * ignores the scope and the definition parameters; ServicesModule registers it as a single.
 */
package app.di2;

import app.route.AppRouteHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CacheFactory extends Lambda<AppRouteHandler> implements Function2<Scope, DefinitionParameters, AppRouteHandler> {

	public static final CacheFactory instance = new CacheFactory();

	CacheFactory() {
		super(2);
	}

	@Override
	public final AppRouteHandler invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Both arguments are only null-checked, so a null throws before any handler is built.
		return new AppRouteHandler();
	}
}
