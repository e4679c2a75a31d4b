package app.crashreport;

import app.buildinfo.AppBuildConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CrashReporterFactory extends Lambda<CrashReporter> implements Function2<l.b.c.m.a, l.b.c.j.a, CrashReporter> {
    public static final CrashReporterFactory INSTANCE = new CrashReporterFactory();

    CrashReporterFactory() {
        super(2);
    }

    @Override
    public final CrashReporter invoke(l.b.c.m.a receiver$0, l.b.c.j.a it) {
        Intrinsics.e(receiver$0, "$receiver");
        Intrinsics.e(it, "it");
        return new CrashReporter((AppBuildConfig) receiver$0.f(Reflection.b(AppBuildConfig.class), null, null));
    }
}
