/*
 * Koin definition function for HtmlFormViewModel, which ServicesModule registers as a view-model
 * factory. Four collaborators come from the scope and two are created on each call.
 * HtmlTableDataHolder and YoutubeDataHolder are singles, so every view model built here shares the
 * same two holders. HtmlTableScreenViewModel also receives that same table holder.
 */
package app.di2;

import app.attachment.AttachmentUploader;
import app.attachment.FormDocumentInteractor;

import com.alratia.document_manager_html_forms.screen.html_form_fragment.HtmlFormViewModel;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.SignatureSelector;
import com.alratia.document_manager_html_forms.screen.player.youtube.YoutubeDataHolder;
import com.alratia.document_manager_html_forms.screen.table.HtmlTableDataHolder;

import table.model.DateFieldSlot;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class HtmlFormViewModelFactory extends Lambda<HtmlFormViewModel> implements Function2<Scope, DefinitionParameters, HtmlFormViewModel> {

	public static final HtmlFormViewModelFactory instance = new HtmlFormViewModelFactory();

	HtmlFormViewModelFactory() {
		super(2);
	}

	@Override
	public final HtmlFormViewModel invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// SignatureSelector and DateFieldSlot are created with new, so no two view models share
		// them and the container cannot replace them.
		return new HtmlFormViewModel((FormDocumentInteractor) receiver.get(Reflection.getOrCreateKotlinClass(FormDocumentInteractor.class), null, null), (AttachmentUploader) receiver.get(Reflection.getOrCreateKotlinClass(AttachmentUploader.class), null, null), new SignatureSelector(), (HtmlTableDataHolder) receiver.get(Reflection.getOrCreateKotlinClass(HtmlTableDataHolder.class), null, null), new DateFieldSlot(), (YoutubeDataHolder) receiver.get(Reflection.getOrCreateKotlinClass(YoutubeDataHolder.class), null, null));
	}
}
