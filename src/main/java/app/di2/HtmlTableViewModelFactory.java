/*
 * Koin definition function for HtmlTableScreenViewModel, which ServicesModule marks as a view
 * model. It pairs a new FormDocumentInteractor with the single HtmlTableDataHolder. The interactor
 * comes from a factory, so it is never the one HtmlFormViewModel got, while the holder is shared
 * with it.
 */
package app.di2;

import app.attachment.FormDocumentInteractor;

import com.alratia.document_manager_html_forms.screen.table.HtmlTableDataHolder;
import com.alratia.document_manager_html_forms.screen.table.HtmlTableScreenViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class HtmlTableViewModelFactory extends Lambda<HtmlTableScreenViewModel> implements Function2<Scope, DefinitionParameters, HtmlTableScreenViewModel> {

	public static final HtmlTableViewModelFactory instance = new HtmlTableViewModelFactory();

	HtmlTableViewModelFactory() {
		super(2);
	}

	@Override
	public final HtmlTableScreenViewModel invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Argument order follows the constructor: interactor first, holder second.
		return new HtmlTableScreenViewModel((FormDocumentInteractor) receiver.get(Reflection.getOrCreateKotlinClass(FormDocumentInteractor.class), null, null), (HtmlTableDataHolder) receiver.get(Reflection.getOrCreateKotlinClass(HtmlTableDataHolder.class), null, null));
	}
}
