package app.maintenance;

public final class MaintenanceModuleKt {
    /**
     * Created once at class load; getModule always returns this instance.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, MaintenanceModuleDefinition.INSTANCE, 3, null);

    public static final l.b.c.i.a getModule() {
        return module;
    }
}
