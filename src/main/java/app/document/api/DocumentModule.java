package app.document.api;

public final class DocumentModule {
  /**
   * Mask 3 leaves both boolean flags at their defaults. All definitions come from
   * ModuleConfigurator.
   */
  private static final l.b.c.i.a module = l.b.d.a.b(false, false, ModuleConfigurator.INSTANCE, 3, null);

  public static final l.b.c.i.a getModule() {
    return module;
  }
}
