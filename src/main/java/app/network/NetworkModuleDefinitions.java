package app.network;

import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;
import i.w;

import l.b.c.e.d_2;
import l.b.c.e.e_2;

/**
 * Network module body. It registers RetrofitProvider, HttpClientFactory and
 * ConverterFactoryProvider, in that order.
 */
final class NetworkModuleDefinitions extends l_2 implements i.c0.c.l_2 {
    public static final NetworkModuleDefinitions INSTANCE = new NetworkModuleDefinitions();

    NetworkModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        defineModule((l.b.c.i.a) module);
        return w.a;
    }

    public final void defineModule(l.b.c.i.a module) {
        k_2.e(module, "$receiver");
        RetrofitProviderDefinition retrofitProviderDefinition = RetrofitProviderDefinition.INSTANCE;
        l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
        // The same Single kind value is reused for all three registrations below. None of them has
        // a qualifier.
        d_2 kind = d_2.Single;
        l.b.c.e.b_2 beanDefinition = new l.b.c.e.b_2<>(null, null, a0.b(RetrofitProvider.class));
        beanDefinition.n(retrofitProviderDefinition);
        beanDefinition.o(kind);
        module.a(beanDefinition, new e_2(false, false));
        // HttpClientFactory needs NetworkCallCanceller, which must be defined elsewhere in the
        // scope.
        HttpClientFactoryDefinition httpClientFactoryDefinition = HttpClientFactoryDefinition.INSTANCE;
        l.b.c.e.b_2 beanDefinition2 = new l.b.c.e.b_2<>(null, null, a0.b(HttpClientFactory.class));
        beanDefinition2.n(httpClientFactoryDefinition);
        beanDefinition2.o(kind);
        module.a(beanDefinition2, new e_2(false, false));
        // ConverterFactoryProvider needs the resource converter type, which must also come from
        // the scope.
        ConverterProviderDefinition converterProviderDefinition = ConverterProviderDefinition.INSTANCE;
        l.b.c.e.b_2 beanDefinition3 = new l.b.c.e.b_2<>(null, null, a0.b(ConverterFactoryProvider.class));
        beanDefinition3.n(converterProviderDefinition);
        beanDefinition3.o(kind);
        module.a(beanDefinition3, new e_2(false, false));
    }
}
