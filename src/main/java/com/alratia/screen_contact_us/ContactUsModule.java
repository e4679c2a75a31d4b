package com.alratia.screen_contact_us;

public final class ContactUsModule {
    /**
     * Built once when the class loads. Every getter call returns this same instance.
     */
    private static final l.b.c.i.a module = l.b.d.a.b(false, false, ContactUsModuleDefinition.INSTANCE, 3, null);

    public static final l.b.c.i.a getContactUsModule() {
        return module;
    }
}
