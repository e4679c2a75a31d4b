// Stand-in for firebase-crashlytics' FirebaseCrashlytics, which no registry here serves. Crash
// reporting is not rebuilt: reports are accepted and nothing is sent anywhere.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    /**
     * Discards the throwable; the real method records it as a non-fatal report.
     */
    public void recordException(Throwable throwable) {
    }

    public void setUserId(String identifier) {
    }

    public void setCustomKey(String key, String value) {
    }
}
