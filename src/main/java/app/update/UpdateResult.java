/*
 * Three singleton results emitted by InAppUpdateManager. NoUpdateResult means nothing is to be
 * done, StartedResult follows a started or resumed flow, and DownloadedResult follows a downloaded
 * status from Play. Subscribers can compare a result against each INSTANCE.
 */
package app.update;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UpdateResult {

    public static final class NoUpdateResult extends UpdateResult {
        public static final NoUpdateResult INSTANCE = new NoUpdateResult();

        private NoUpdateResult() {
            super(null);
        }
    }

    public static final class StartedResult extends UpdateResult {
        public static final StartedResult INSTANCE = new StartedResult();

        private StartedResult() {
            super(null);
        }
    }

    public static final class DownloadedResult extends UpdateResult {
        public static final DownloadedResult INSTANCE = new DownloadedResult();

        private DownloadedResult() {
            super(null);
        }
    }

    private UpdateResult() {
    }

    public UpdateResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
