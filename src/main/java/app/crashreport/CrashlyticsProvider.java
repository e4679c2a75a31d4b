/*
 * Zero-argument supplier used to initialize CrashReporter's lazy Crashlytics field. invoke returns
 * FirebaseCrashlytics.getInstance(), and the Kotlin intrinsic throws NullPointerException if that
 * call ever returns null.
 */
package app.crashreport;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CrashlyticsProvider extends Lambda<FirebaseCrashlytics> implements Function0<FirebaseCrashlytics> {
    public static final CrashlyticsProvider INSTANCE = new CrashlyticsProvider();

    CrashlyticsProvider() {
        super(0);
    }

    @Override
    public final FirebaseCrashlytics invoke() {
        FirebaseCrashlytics fc = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(fc, "FirebaseCrashlytics.getInstance()");
        return fc;
    }
}
