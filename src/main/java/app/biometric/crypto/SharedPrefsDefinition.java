package app.biometric.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

final class SharedPrefsDefinition extends Lambda implements Function2<l.b.c.m.a, l.b.c.j.a, CredentialStorage> {
    public static final SharedPrefsDefinition INSTANCE = new SharedPrefsDefinition();

    SharedPrefsDefinition() {
        super(2);
    }


    @Override
    public final CredentialStorage g(l.b.c.m.a scope, l.b.c.j.a it) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(it, "it");
        Context context = (Context) scope.f(Reflection.b(Context.class), null, null);
        // Mode 0 is Context.MODE_PRIVATE. Changing the file name leaves previously saved emails
        // and passwords behind in the old file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("jdhsk", 0);
        Intrinsics.d(sharedPreferences, "prefs");
        // This storage is also resolved by the cipher, credentials and login definitions.
        return new SharedPrefsCredentialStorage(sharedPreferences);
    }
}
