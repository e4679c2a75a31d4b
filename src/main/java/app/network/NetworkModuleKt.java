/*
 * Holds the network Koin module, built once from NetworkModuleDefinitions, and a scope helper that
 * returns the standard converter factory list. getAllFactories resolves the
 * ConverterFactoryProvider and asks it for the JSON:API factory first and a plain Gson factory
 * second.
 */
package app.network;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;

public final class NetworkModuleKt {
    private static final org.koin.core.module.Module networkModule = org.koin.dsl.ModuleKt.module(false, false, NetworkModuleDefinitions.INSTANCE);

    public static final org.koin.core.module.Module getNetworkModule() {
        return networkModule;
    }

    public static final List<Converter.Factory> getAllFactories(org.koin.core.scope.Scope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$getAllFactories");
        ArrayList<Converter.Factory> arrayList = new ArrayList<>();
        Object provider = scope.get(Reflection.getOrCreateKotlinClass(ConverterFactoryProvider.class), null, null);
        // Retrofit consults converter factories in the order they were added, so the resource
        // factory gets the first chance and the Gson factory handles the types it declines.
        arrayList.add(((ConverterFactoryProvider) provider).createConverterFactory(ConverterFactoryProvider.ConverterType.ResourceConverterType.INSTANCE));
        arrayList.add(((ConverterFactoryProvider) provider).createConverterFactory(new ConverterFactoryProvider.ConverterType.GsonType(null, 1, null)));
        return arrayList;
    }
}
