/*
 * Builds the contact-us Koin module once, at class load, from ContactUsModuleDefinition, with
 * eager creation and override off.
 */
package com.alratia.screen_contact_us;

public final class ContactUsModule {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ContactUsModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getContactUsModule() {
        return module;
    }
}
