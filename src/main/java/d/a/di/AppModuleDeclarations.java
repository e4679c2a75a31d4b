/*
 * Registers the app module's only binding: EncryptedLinkService, produced by ApiMailerDefinition.
 * The Single kind makes Koin create it on first request and reuse that instance afterwards. invoke
 * is the Function1 entry that the module builder calls with the module being filled; it delegates
 * to defineDependencies and returns Unit.
 */
package d.a.di;

import com.alratia.api_mailer.entities.EncryptedLinkService;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AppModuleDeclarations extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final AppModuleDeclarations INSTANCE = new AppModuleDeclarations();

    AppModuleDeclarations() {
        super(1);
    }

    public final void defineDependencies(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        ApiMailerDefinition apiMailer = ApiMailerDefinition.INSTANCE;
        org.koin.core.definition.DefinitionFactory options = org.koin.core.definition.DefinitionFactory.INSTANCE;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EncryptedLinkService.class));
        definition.setDefinition(apiMailer);
        definition.setKind(kind);
        // Both option flags are false, matching the other declarations in these modules.
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
    }

    @Override
    public Object invoke(Object obj) {
        defineDependencies((org.koin.core.module.Module) obj);
        return Unit.INSTANCE;
    }
}
