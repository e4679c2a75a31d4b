/*
 * Builds the Koin module once, when the class loads, from ModuleDefinition's bindings; getModule
 * returns that instance.
 */
package app.di;

/**
 * Dependency bindings for the document manager.
 */
public final class AppModule {

    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
