/*
 * Koin definition function that creates an empty YoutubeDataHolder; as a single in ServicesModule,
 * every HtmlFormViewModel built by HtmlFormViewModelFactory receives this same holder.
 */
package app.di2;

import com.alratia.document_manager_html_forms.screen.player.youtube.YoutubeDataHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class YoutubePlayerFactory extends Lambda<YoutubeDataHolder> implements Function2<Scope, DefinitionParameters, YoutubeDataHolder> {

	public static final YoutubePlayerFactory instance = new YoutubePlayerFactory();

	YoutubePlayerFactory() {
		super(2);
	}

	@Override
	public final YoutubeDataHolder invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Runs at most once per container, on the first lookup.
		return new YoutubeDataHolder();
	}
}
