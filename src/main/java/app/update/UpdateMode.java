/*
 * Two singleton update modes, each built through the marker constructor; InAppUpdateManager's
 * handleFlexibleUpdate branches on which one its mode field holds.
 */
package app.update;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UpdateMode {

    public static final class LatestVersionMode extends UpdateMode {
        public static final LatestVersionMode INSTANCE = new LatestVersionMode();

        private LatestVersionMode() {
            super(null);
        }
    }

    public static final class RecommendedVersionMode extends UpdateMode {
        public static final RecommendedVersionMode INSTANCE = new RecommendedVersionMode();

        private RecommendedVersionMode() {
            super(null);
        }
    }

    private UpdateMode() {
    }

    public UpdateMode(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
