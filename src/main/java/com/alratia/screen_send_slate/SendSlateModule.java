/*
 * Holds the single Koin module for the send slate screens. It is built once, at class load, from
 * SendSlateModuleDeclaration with both module flags false.
 */
package com.alratia.screen_send_slate;

public final class SendSlateModule {
    private static final org.koin.core.module.Module sendSlateModule = org.koin.dsl.ModuleKt.module(false, false, SendSlateModuleDeclaration.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return sendSlateModule;
    }
}
