/*
 * Holds three feature switches with built-in starting values, plus a sync call that reports
 * completion through an optional callback.
 */
package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Switches of optional features. The values are the app's own defaults; sync and fetchAndActivate
 * make the fetched values current and report back.
 */
public final class FeatureFlags {
    private boolean rateUsEnabled = true;
    private boolean fpvModeEnabled = true;
    /**
     * Off unless changed; the other two switches start on.
     */
    private boolean htmlFieldGroupNameWithPrefixEnabled = false;

    public final boolean isRateUsEnabled() {
        return this.rateUsEnabled;
    }

    public final boolean isFpvModeEnabled() {
        return this.fpvModeEnabled;
    }

    public final boolean isHtmlFieldGroupNameWithPrefixEnabled() {
        return this.htmlFieldGroupNameWithPrefixEnabled;
    }

    public final void fetchAndActivate() {
        sync(null);
    }

    /**
     * Calls onSynced at once on the calling thread when it is not null. fetchAndActivate is sync
     * with no callback.
     */
    public final void sync(Function0<Unit> onSynced) {
        if (onSynced != null) {
            onSynced.invoke();
        }
    }

    /**
     * When mask has the 1 bit set, onSynced is dropped to null.
     */
    public static void sync$default(FeatureFlags featureFlags, Function0 onSynced, int mask, Object marker) {
        if ((mask & 1) != 0) {
            onSynced = null;
        }
        featureFlags.sync(onSynced);
    }
}
