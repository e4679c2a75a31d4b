package app.signature2;

import l.b.c.i.Module;
import l.b.d.ModuleKt;

public final class SignatureModule {
    private static final Module module;

    public static final Module getModule() {
        return module;
    }

    static {
        // Built once when the class loads, and every caller shares this module.
        module = ModuleKt.b(false, false, SignatureModuleConfig.instance, 3, null);
    }
}
