package com.alratia.screen_send_slate;

public final class SendSlateModule {
    /**
     * Built once when the class loads, and getModule returns this same instance on every call.
     */
    private static final l.b.c.i.a sendSlateModule = l.b.d.a.b(false, false, SendSlateModuleDeclaration.INSTANCE, 3, null);

    public static final l.b.c.i.a getModule() {
        return sendSlateModule;
    }
}
