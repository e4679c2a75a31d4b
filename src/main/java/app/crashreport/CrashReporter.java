/*
 * Forwards exceptions and user identity to Firebase Crashlytics, but only outside debug builds, as
 * reported by the injected AppBuildConfig. The Crashlytics instance is obtained lazily through
 * CrashlyticsProvider, so in debug builds these methods never fetch it.
 */
package app.crashreport;

import app.buildinfo.AppBuildConfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CrashReporter {
    private final AppBuildConfig appBuildConfig;
    private final Lazy crashlytics$delegate;

    public CrashReporter(AppBuildConfig appBuildConfig) {
        Intrinsics.checkNotNullParameter(appBuildConfig, "appBuildConfig");
        this.appBuildConfig = appBuildConfig;
        // The lazy delegate calls CrashlyticsProvider on the first getValue and reuses that
        // instance after that.
        this.crashlytics$delegate = LazyKt.lazy(CrashlyticsProvider.INSTANCE);
    }

    private final FirebaseCrashlytics getCrashlytics() {
        return (FirebaseCrashlytics) this.crashlytics$delegate.getValue();
    }

    public final void recordException(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Nothing is reported from debug builds.
        if (this.appBuildConfig.isDebug()) {
            return;
        }
        getCrashlytics().recordException(error);
    }

    public final void setUserInfo(String userId, String userEmail) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userEmail, "userEmail");
        if (this.appBuildConfig.isDebug()) {
            return;
        }
        // The user id and an Email custom key are set on the same instance; in debug builds the
        // early return above skips both.
        FirebaseCrashlytics fc = getCrashlytics();
        fc.setUserId(userId);
        fc.setCustomKey("Email", userEmail);
    }
}
