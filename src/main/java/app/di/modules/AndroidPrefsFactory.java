/*
 * Koin definition function that builds a FileDownloader from the Context held in the scope. It is
 * registered as a factory, so each lookup gets a fresh downloader.
 */
package app.di.modules;

import android.content.Context;

import app.file.FileDownloader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AndroidPrefsFactory extends Lambda<FileDownloader> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FileDownloader> {
    @Override
    public final FileDownloader invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution throws if no Context definition is loaded into the container, and no
        // FileDownloader is built.
        return new FileDownloader((Context)$receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    AndroidPrefsFactory() {
        super(2);
    }

    public static final AndroidPrefsFactory instance = new AndroidPrefsFactory();
}
