/*
 * Supplies do-nothing bodies for the seven activity lifecycle callbacks, so an implementer can
 * forward to the static helpers in DefaultImpls and override only the events it needs. Each helper
 * takes the implementing instance as its first argument and ignores it. The only work done is a
 * null check on the activity, which throws if null is passed.
 */
package app.pagination;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity lifecycle callbacks with empty default implementations.
 */
public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {

    public static final class DefaultImpls {
        public static void onActivityCreated(ActivityCallbacks $this, Activity activity, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
        public static void onActivityStarted(ActivityCallbacks $this, Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
        public static void onActivityResumed(ActivityCallbacks $this, Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
        public static void onActivityPaused(ActivityCallbacks $this, Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
        /**
         * Unlike the other helpers, this one also rejects a null outState.
         */
        public static void onActivitySaveInstanceState(ActivityCallbacks $this, Activity activity, Bundle outState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(outState, "outState");
        }
        public static void onActivityStopped(ActivityCallbacks $this, Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
        public static void onActivityDestroyed(ActivityCallbacks $this, Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }
}
