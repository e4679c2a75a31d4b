/*
 * Koin factory that resolves the Android Context, AppSettings and AppBuildConfig from the calling
 * scope and builds a DefaultInterceptorProvider from them. Because it is registered as a Single,
 * it runs once and the provider keeps those three instances for its lifetime. A missing definition
 * for any of them makes the lookup fail when the provider is first requested.
 */
package d.a.network;

import android.content.Context;

import app.buildinfo.AppBuildConfig;

import app.config.AppSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultInterceptorsDefinition extends Lambda<DefaultInterceptorProvider> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DefaultInterceptorProvider> {
    public static final DefaultInterceptorsDefinition INSTANCE = new DefaultInterceptorsDefinition();

    DefaultInterceptorsDefinition() {
        super(2);
    }

    @Override
    public final DefaultInterceptorProvider invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DefaultInterceptorProvider((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (AppSettings) receiver.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null),
                (AppBuildConfig) receiver.get(Reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, null));
    }
}
