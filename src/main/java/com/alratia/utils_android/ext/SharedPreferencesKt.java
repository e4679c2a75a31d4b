/*
 * Single-key write helpers for SharedPreferences, each of which opens a fresh editor, puts one
 * value and finishes it. The apply variants update memory at once and persist in the background
 * without reporting failure. The commit variants write synchronously and return whether the write
 * reached storage.
 */
package com.alratia.utils_android.ext;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesKt {
    public static final void applyInt(SharedPreferences apply, String key, int value) {
        Intrinsics.checkNotNullParameter(apply, "$this$apply");
        Intrinsics.checkNotNullParameter(key, "key");
        apply.edit().putInt(key, value).apply();
    }

    public static final void applyBoolean(SharedPreferences apply, String key, boolean value) {
        Intrinsics.checkNotNullParameter(apply, "$this$apply");
        Intrinsics.checkNotNullParameter(key, "key");
        apply.edit().putBoolean(key, value).apply();
    }

    public static final boolean commitInt(SharedPreferences commit, String key, int value) {
        Intrinsics.checkNotNullParameter(commit, "$this$commit");
        Intrinsics.checkNotNullParameter(key, "key");
        // Runs the disk write on the calling thread and returns false if it failed.
        return commit.edit().putInt(key, value).commit();
    }

    public static final boolean commitString(SharedPreferences commit, String key, String value) {
        Intrinsics.checkNotNullParameter(commit, "$this$commit");
        Intrinsics.checkNotNullParameter(key, "key");
        // Unlike the other helpers, value is checked too, so a null string throws before anything
        // is written.
        Intrinsics.checkNotNullParameter(value, "value");
        return commit.edit().putString(key, value).commit();
    }

    public static final boolean commitBoolean(SharedPreferences commit, String key, boolean value) {
        Intrinsics.checkNotNullParameter(commit, "$this$commit");
        Intrinsics.checkNotNullParameter(key, "key");
        return commit.edit().putBoolean(key, value).commit();
    }
}
