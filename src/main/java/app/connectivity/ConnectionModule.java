package app.connectivity;

import org.jetbrains.annotations.NotNull;

public final class ConnectionModule {

    /**
     * Built once when the class loads, so getModule always returns this same instance.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, ConnectionModuleDefinitions.INSTANCE, 3, null);

    @NotNull
    public static final l.b.c.i.a getModule() {
        return module;
    }
}
