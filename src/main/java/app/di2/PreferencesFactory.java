/*
 * Koin definition function that creates a ChoiceElementConverter with no arguments; it is a single
 * in ServicesModule and is injected into ElementUiMapper.
 */
package app.di2;

import app.document.render.ChoiceElementConverter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PreferencesFactory extends Lambda<ChoiceElementConverter> implements Function2<Scope, DefinitionParameters, ChoiceElementConverter> {

	public static final PreferencesFactory instance = new PreferencesFactory();

	PreferencesFactory() {
		super(2);
	}

	@Override
	public final ChoiceElementConverter invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// The scope and parameters are only null-checked.
		return new ChoiceElementConverter();
	}
}
