package app.di.modules;

import com.alratia.document_manager_core.activity.main.domain.WebViewEventTracker;

import app.navigation.DocumentSource;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class MainCoordinatorFactory extends l_2<WebViewEventTracker> implements p<l.b.c.m.a, l.b.c.j.a, WebViewEventTracker> {
    @Override
    public final WebViewEventTracker g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        // The tracker gets DocumentSource, which resolves to the ModeHolder object, so it sees the
        // same state as ModeChecker.
        return new WebViewEventTracker((DocumentSource)$receiver.f(a0.b(DocumentSource.class), null, null));
    }

    MainCoordinatorFactory() {
        super(2);
    }

    public static final MainCoordinatorFactory instance = new MainCoordinatorFactory();
}
