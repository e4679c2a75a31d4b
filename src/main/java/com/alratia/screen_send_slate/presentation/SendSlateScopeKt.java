/*
 * Returns the Koin scope with id SendSlateScope, qualified by the SendSlateActivity type; it is
 * created on the first call, and later calls on the same Koin instance return that same scope.
 */
package com.alratia.screen_send_slate.presentation;

import com.alratia.screen_send_slate.SendSlateActivity;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;

public final class SendSlateScopeKt {
    public static final Scope getSendSlateScope(Koin koin) {
        return koin.getOrCreateScope("SendSlateScope", new TypeQualifier(Reflection.getOrCreateKotlinClass(SendSlateActivity.class)));
    }
}
