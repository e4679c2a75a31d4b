package app.crashreport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import l.b.c.e.b_2;
import l.b.c.e.c_2;
import l.b.c.e.d_2;
import l.b.c.e.e_2;

/**
 * Stateless module body; the shared INSTANCE is what the module is built from.
 */
final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    // Registers the crash reporter as a single instance.
    public final void invoke(l.b.c.i.a receiver$0) {
        Intrinsics.e(receiver$0, "$receiver");
        // The factory looks up AppBuildConfig when it runs, so a binding for it must exist
        // wherever this module is loaded.
        CrashReporterFactory reporterDefinition = CrashReporterFactory.INSTANCE;
        c_2 definitions = c_2.a;
        d_2 kind = d_2.Single;
        b_2 beanDefinition = new b_2<>(null, null, Reflection.b(CrashReporter.class));
        beanDefinition.n(reporterDefinition);
        beanDefinition.o(kind);
        receiver$0.a(beanDefinition, new e_2(false, false));
    }

    @Override
    public Object invoke(Object o) {
        invoke((l.b.c.i.a) o);
        return Unit.INSTANCE;
    }
}
