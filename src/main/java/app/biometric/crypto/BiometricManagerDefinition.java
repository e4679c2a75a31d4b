package app.biometric.crypto;

import android.content.Context;

import androidx.biometric.BiometricManager;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Supplies the BiometricManager built from the Context in scope. BiometricCredentialManager relies
 * on it for availability checks.
 */
final class BiometricManagerDefinition extends Lambda implements Function2<l.b.c.m.a, l.b.c.j.a, BiometricManager> {
    public static final BiometricManagerDefinition INSTANCE = new BiometricManagerDefinition();

    BiometricManagerDefinition() {
        super(2);
    }


    @Override
    public final BiometricManager g(l.b.c.m.a scope, l.b.c.j.a it) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(it, "it");
        Context context = (Context) scope.f(Reflection.b(Context.class), null, null);
        return BiometricManager.b(context);
    }
}
