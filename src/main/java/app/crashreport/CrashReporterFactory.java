/*
 * Koin definition body that builds a CrashReporter on demand. invoke looks up AppBuildConfig in
 * the given scope by its class, with no qualifier and no parameters, and passes it to the
 * constructor. The definition parameters are only null-checked and otherwise ignored.
 */
package app.crashreport;

import app.buildinfo.AppBuildConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CrashReporterFactory extends Lambda<CrashReporter> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CrashReporter> {
    public static final CrashReporterFactory INSTANCE = new CrashReporterFactory();

    CrashReporterFactory() {
        super(2);
    }

    @Override
    public final CrashReporter invoke(org.koin.core.scope.Scope receiver$0, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CrashReporter((AppBuildConfig) receiver$0.get(Reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, null));
    }
}
