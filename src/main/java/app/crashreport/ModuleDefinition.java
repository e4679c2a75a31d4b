/*
 * Body of the crash-reporting Koin module, which ModuleKt.module runs against the module being
 * built. It creates one BeanDefinition keyed by the CrashReporter class, with its two leading
 * constructor arguments null. It sets CrashReporterFactory as the builder, sets the kind, and
 * declares the definition on the module with both option flags false. The untyped invoke is the
 * Function1 bridge: it casts its argument and returns Unit.
 */
package app.crashreport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    // Registers the crash reporter as a single instance.
    public final void invoke(org.koin.core.module.Module receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        CrashReporterFactory reporterDefinition = CrashReporterFactory.INSTANCE;
        DefinitionFactory definitions = DefinitionFactory.INSTANCE;
        Kind kind = Kind.Single;
        BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CrashReporter.class));
        beanDefinition.setDefinition(reporterDefinition);
        beanDefinition.setKind(kind);
        receiver$0.declareDefinition(beanDefinition, new Options(false, false));
    }

    @Override
    public Object invoke(Object o) {
        invoke((org.koin.core.module.Module) o);
        return Unit.INSTANCE;
    }
}
