package app.di.modules;

import android.content.Context;

import app.file.FileDownloader;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * Registered with the Factory kind. g builds a new FileDownloader over the resolved Context on
 * every call.
 */
final class AndroidPrefsFactory extends l_2<FileDownloader> implements p<l.b.c.m.a, l.b.c.j.a, FileDownloader> {
    @Override
    public final FileDownloader g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        return new FileDownloader((Context)$receiver.f(a0.b(Context.class), null, null));
    }

    AndroidPrefsFactory() {
        super(2);
    }

    public static final AndroidPrefsFactory instance = new AndroidPrefsFactory();
}
