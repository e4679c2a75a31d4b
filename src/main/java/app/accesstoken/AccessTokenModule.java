/*
 * Builds a Koin module once, when the class is initialised, that registers a single shared
 * AccessTokenRepository. The module lambda declares one bean definition. When the container first
 * needs the repository, that definition's factory resolves an AccessTokenDao from the same
 * container and wraps it in AccessTokenRepositoryImpl. getModule returns the same Module object
 * every time, so it must be loaded into a container that can also supply the DAO.
 */
package app.accesstoken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleKt;

public final class AccessTokenModule {
    private static final Module module = ModuleKt.module(false, false, AccessTokenModuleDefinition.instance);

    /**
     * The module builder invokes this lambda with the new Module as its argument, and invoke
     * forwards it to defineModule.
     */
    static final class AccessTokenModuleDefinition extends Lambda implements Function1 {
        public static final AccessTokenModuleDefinition instance = new AccessTokenModuleDefinition();

        AccessTokenModuleDefinition() {
            super(1);
        }

        public final void defineModule(Module module) {
            Intrinsics.checkNotNullParameter(module, "$receiver");
            AccessTokenFactory accessTokenFactory = AccessTokenFactory.instance;
            DefinitionFactory definitions = DefinitionFactory.INSTANCE;
            // Kind.Single makes the container build the repository once and then reuse it for
            // every lookup.
            Kind kind = Kind.Single;
            BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AccessTokenRepository.class));
            definition.setDefinition(accessTokenFactory);
            definition.setKind(kind);
            module.declareDefinition(definition, new Options(false, false));
        }

        static final class AccessTokenFactory extends Lambda<AccessTokenRepository>
                implements Function2<Scope, DefinitionParameters, AccessTokenRepository> {
            public static final AccessTokenFactory instance = new AccessTokenFactory();

            AccessTokenFactory() {
                super(2);
            }

            @Override
            public final AccessTokenRepository invoke(Scope scope, DefinitionParameters parameters) {
                Intrinsics.checkNotNullParameter(scope, "$receiver");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The DAO lookup uses no qualifier, so it needs the unnamed AccessTokenDao
                // definition. Without one, the lookup fails when the repository is first
                // requested.
                return new AccessTokenRepositoryImpl((AccessTokenDao) scope.get(Reflection.getOrCreateKotlinClass(AccessTokenDao.class), null, null));
            }
        }

        @Override
        public Object invoke(Object obj) {
            defineModule((Module) obj);
            return Unit.INSTANCE;
        }
    }

    public static final Module getModule() {
        return module;
    }
}
