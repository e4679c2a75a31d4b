/*
 * Koin definition function that builds an AttachmentPreparer from the container's FileConverter
 * and the ContentResolver of the container's Context; ServicesModule registers it as a factory, so
 * each lookup makes a new preparer.
 */
package app.di2;

import android.content.ContentResolver;
import android.content.Context;

import app.attachment.AttachmentPreparer;
import app.file.FileConverter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ContentSyncFactory extends Lambda<AttachmentPreparer> implements Function2<Scope, DefinitionParameters, AttachmentPreparer> {

	public static final ContentSyncFactory instance = new ContentSyncFactory();

	ContentSyncFactory() {
		super(2);
	}

	@Override
	public final AttachmentPreparer invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		final FileConverter converter = (FileConverter) receiver.get(Reflection.getOrCreateKotlinClass(FileConverter.class), null, null);
		final Context value = (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
		// Only the resolver is passed to the preparer, not the Context itself.
		final ContentResolver contentResolver = value.getContentResolver();
		// A null resolver throws here, with the source expression as its message, instead of
		// reaching the constructor.
		Intrinsics.checkNotNullExpressionValue(contentResolver, "get<Context>().contentResolver");
		return new AttachmentPreparer(converter, contentResolver);
	}
}
