/*
 * Koin definition function that creates an empty HtmlTableDataHolder; as a single in
 * ServicesModule it runs at most once per container, so both view-model definitions receive the
 * same holder.
 */
package app.di2;

import com.alratia.document_manager_html_forms.screen.table.HtmlTableDataHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class HtmlTableScreenFactory extends Lambda<HtmlTableDataHolder> implements Function2<Scope, DefinitionParameters, HtmlTableDataHolder> {

	public static final HtmlTableScreenFactory instance = new HtmlTableScreenFactory();

	HtmlTableScreenFactory() {
		super(2);
	}

	@Override
	public final HtmlTableDataHolder invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Scope and parameters are checked but not used.
		return new HtmlTableDataHolder();
	}
}
