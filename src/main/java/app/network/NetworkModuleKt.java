package app.network;

import i.c0.d.a0;
import i.c0.d.k_2;

import java.util.ArrayList;
import java.util.List;

import m.h_2;

public final class NetworkModuleKt {
    private static final l.b.c.i.a networkModule = l.b.d.a.b(false, false, NetworkModuleDefinitions.INSTANCE, 3, null);

    public static final l.b.c.i.a getNetworkModule() {
        return networkModule;
    }

    /**
     * The resource converter factory is added before the Gson one. RetrofitProvider adds factories
     * in list order, so this order is kept.
     */
    public static final List<h_2.a> getAllFactories(l.b.c.m.a scope) {
        k_2.e(scope, "$this$getAllFactories");
        ArrayList<h_2.a> arrayList = new ArrayList<>();
        Object provider = scope.f(a0.b(ConverterFactoryProvider.class), null, null);
        arrayList.add(((ConverterFactoryProvider) provider).createConverterFactory(ConverterFactoryProvider.ConverterType.ResourceConverterType.INSTANCE));
        // Each call builds a new default Gson instance for this factory.
        arrayList.add(((ConverterFactoryProvider) provider).createConverterFactory(new ConverterFactoryProvider.ConverterType.GsonType(null, 1, null)));
        return arrayList;
    }
}
