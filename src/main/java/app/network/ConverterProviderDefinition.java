/*
 * Koin definition lambda that builds the ConverterFactoryProvider. When Koin invokes it with a
 * scope, it resolves the ResourceConverter from that scope and passes it to the provider's
 * constructor; the definition parameters are null-checked but otherwise unused.
 */
package app.network;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConverterProviderDefinition extends Lambda<ConverterFactoryProvider> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ConverterFactoryProvider> {
    public static final ConverterProviderDefinition INSTANCE = new ConverterProviderDefinition();

    ConverterProviderDefinition() {
        super(2);
    }

    @Override
    public final ConverterFactoryProvider invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Neither a qualifier nor parameters are passed, so this relies on a ResourceConverter
        // being declared in some loaded module.
        Object resourceConverter = scope.get(Reflection.getOrCreateKotlinClass(com.github.jasminb.jsonapi.ResourceConverter.class), null, null);
        return new ConverterFactoryProvider((com.github.jasminb.jsonapi.ResourceConverter) resourceConverter);
    }
}
