/*
 * SharedPreferences wrapper holding two kinds of state for InAppUpdateManager: the last chosen
 * update type under one fixed key, and a boolean dismissed flag for each version code, keyed by
 * its decimal string. Writes use apply, so they are visible in memory at once and reach disk
 * later.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePreferences {
    private final SharedPreferences prefs;

    public UpdatePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("vvmafbro14sg99", 0);
    }

    public final int getSavedVersionCode() {
        // Returns -555 before any save, which matches neither 0 nor 1 in the in-progress checks.
        return this.prefs.getInt("552issggsdgs", -555);
    }

    public final void setSavedVersionCode(int versionCode) {
        this.prefs.edit().putInt("552issggsdgs", versionCode).apply();
    }

    public final void markVersionDismissed(int versionCode) {
        this.prefs.edit().putBoolean(String.valueOf(versionCode), true).apply();
    }

    public final boolean wasVersionDismissed(int versionCode) {
        return this.prefs.getBoolean(String.valueOf(versionCode), false);
    }
}
