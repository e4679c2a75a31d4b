/*
 * Koin definition function that creates a FilterItemConverter with no dependencies; it is
 * registered as a single, so every FormDocumentInteractor gets the same converter.
 */
package app.di2;

import app.condition.FilterItemConverter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class TaskQueueFactory extends Lambda<FilterItemConverter> implements Function2<Scope, DefinitionParameters, FilterItemConverter> {

	public static final TaskQueueFactory instance = new TaskQueueFactory();

	TaskQueueFactory() {
		super(2);
	}

	@Override
	public final FilterItemConverter invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Scope and parameters are only null-checked.
		return new FilterItemConverter();
	}
}
