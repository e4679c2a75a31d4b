/*
 * Koin definition function that builds an AttachmentUploader from four scope lookups. It is a
 * factory, and so is AttachmentPreparer, so each call also gets a new preparer. FileDownloader,
 * AttachmentRepository and PermissionManager have no definition in ServicesModule and must already
 * be in the container.
 */
package app.di2;

import app.attachment.AttachmentPreparer;
import app.attachment.AttachmentUploader;
import app.document.api.AttachmentRepository;
import app.file.FileDownloader;
import d.a.permission.PermissionManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class SessionFactory extends Lambda<AttachmentUploader> implements Function2<Scope, DefinitionParameters, AttachmentUploader> {

	public static final SessionFactory instance = new SessionFactory();

	SessionFactory() {
		super(2);
	}

	@Override
	public final AttachmentUploader invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// The four arguments follow the constructor order; Koin raises an error here if any of the
		// classes has no definition in the container.
		return new AttachmentUploader((AttachmentPreparer) receiver.get(Reflection.getOrCreateKotlinClass(AttachmentPreparer.class), null, null), (FileDownloader) receiver.get(Reflection.getOrCreateKotlinClass(FileDownloader.class), null, null), (AttachmentRepository) receiver.get(Reflection.getOrCreateKotlinClass(AttachmentRepository.class), null, null), (PermissionManager) receiver.get(Reflection.getOrCreateKotlinClass(PermissionManager.class), null, null));
	}
}
