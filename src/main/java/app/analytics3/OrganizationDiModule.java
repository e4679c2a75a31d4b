package app.analytics3;

import org.koin.core.module.Module;

public final class OrganizationDiModule {
   // the organization repositories, each declared as a single
   private static final Module module = org.koin.dsl.ModuleKt.module(false, false, OrganizationDiDefinitions.INSTANCE);

   /**
    * Every call returns the same module instance.
    */
   public static final Module getModule() {
      return module;
   }
}
