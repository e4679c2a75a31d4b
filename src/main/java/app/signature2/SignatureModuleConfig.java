package app.signature2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Koin module body that registers two definitions on the module it receives. SignatureCache is
 * built by UploadSignatureDefinition, and SignatureElementMapper is built by
 * SignatureMapperDefinition. Each bean is keyed by its Kotlin class with no qualifier.
 */
final class SignatureModuleConfig extends Lambda implements Function1 {
    public static final SignatureModuleConfig instance = new SignatureModuleConfig();

    SignatureModuleConfig() {
        super(1);
    }

    public final void configure(Module $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        UploadSignatureDefinition cacheDefinition = UploadSignatureDefinition.instance;
        DefinitionFactory definitions = DefinitionFactory.INSTANCE;
        // Factory kind makes Koin build a new SignatureCache on every lookup.
        Kind cacheKind = Kind.Factory;
        BeanDefinition cacheBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SignatureCache.class));
        cacheBean.setDefinition(cacheDefinition);
        cacheBean.setKind(cacheKind);
        $receiver.declareDefinition(cacheBean, new Options(false, false));
        SignatureMapperDefinition mapperDefinition = SignatureMapperDefinition.instance;
        // Single kind keeps one mapper per container, so every cache built by the factory shares
        // it.
        Kind mapperKind = Kind.Single;
        BeanDefinition mapperBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SignatureElementMapper.class));
        mapperBean.setDefinition(mapperDefinition);
        mapperBean.setKind(mapperKind);
        $receiver.declareDefinition(mapperBean, new Options(false, false));
    }

    @Override
    public Object invoke(Object o) {
        // Returns Unit to satisfy the Function1 contract the module builder calls.
        configure((Module) o);
        return Unit.INSTANCE;
    }
}
