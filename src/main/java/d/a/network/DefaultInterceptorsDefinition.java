package d.a.network;

import android.content.Context;

import app.buildinfo.AppBuildConfig;

import app.config.AppSettings;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class DefaultInterceptorsDefinition extends l_2<DefaultInterceptorProvider> implements p<l.b.c.m.a, l.b.c.j.a, DefaultInterceptorProvider> {
    public static final DefaultInterceptorsDefinition INSTANCE = new DefaultInterceptorsDefinition();

    DefaultInterceptorsDefinition() {
        super(2);
    }

    @Override
    public final DefaultInterceptorProvider g(l.b.c.m.a receiver, l.b.c.j.a it) {
        k_2.e(receiver, "$receiver");
        k_2.e(it, "it");
        return new DefaultInterceptorProvider((Context) receiver.f(a0.b(Context.class), null, null),
                (AppSettings) receiver.f(a0.b(AppSettings.class), null, null),
                (AppBuildConfig) receiver.f(a0.b(AppBuildConfig.class), null, null));
    }
}
