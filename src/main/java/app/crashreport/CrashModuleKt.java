package app.crashreport;

public final class CrashModuleKt {
    /**
     * Built once at class load; getModule always returns this instance.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, ModuleDefinition.INSTANCE, 3, null);

    public static final l.b.c.i.a getModule() {
        return module;
    }
}
