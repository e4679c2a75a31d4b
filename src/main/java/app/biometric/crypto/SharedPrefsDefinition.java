/*
 * Koin factory for CredentialStorage. It opens a SharedPreferences file from the scope's Context
 * and wraps it in SharedPrefsCredentialStorage.
 */
package app.biometric.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SharedPrefsDefinition extends Lambda<CredentialStorage> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CredentialStorage> {
    public static final SharedPrefsDefinition INSTANCE = new SharedPrefsDefinition();

    SharedPrefsDefinition() {
        super(2);
    }


    @Override
    public final CredentialStorage invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Mode 0 is Context.MODE_PRIVATE, which keeps the file private to the app. The fixed name
        // ties all saved credentials to this one file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("jdhsk", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        return new SharedPrefsCredentialStorage(sharedPreferences);
    }
}
