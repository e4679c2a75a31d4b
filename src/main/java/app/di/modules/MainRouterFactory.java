package app.di.modules;

import com.alratia.document_manager_core.activity.main.domain.SlateRevisionLoader;

import app.settings.UserRepository;
import app.core.api.BackendApi;
import app.navigation.DocumentSource;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class MainRouterFactory extends l_2<SlateRevisionLoader> implements p<l.b.c.m.a, l.b.c.j.a, SlateRevisionLoader> {
    @Override
    public final SlateRevisionLoader g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        // Argument order follows the SlateRevisionLoader constructor. DocumentSource here is the
        // ModeHolder object. ModuleDefinition has no definition for BackendApi or UserRepository.
        return new SlateRevisionLoader((BackendApi)$receiver.f(a0.b(BackendApi.class), null, null), (DocumentSource)$receiver.f(a0.b(DocumentSource.class), null, null), (UserRepository)$receiver.f(a0.b(UserRepository.class), null, null));
    }

    MainRouterFactory() {
        super(2);
    }

    public static final MainRouterFactory instance = new MainRouterFactory();
}
