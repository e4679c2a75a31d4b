package app.deeplink;

public final class DeepLinkModule {

  /**
   * Built once when the class loads; every getModule call returns this same instance.
   */
  private static final l.b.c.i.a module = l.b.d.a.b(false, false, DeepLinkModuleDefinitions.instance, 3, null);

  public static final l.b.c.i.a getModule() {
    return module;
  }
}
