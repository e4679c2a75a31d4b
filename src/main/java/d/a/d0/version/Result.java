/*
 * Models an update outcome as one of two shared singletons. Each is fixed to an integer code, read
 * through getAppUpdateType, and an exception, read through getError. Failure holds code 1 and
 * Success holds code 0.
 */
package d.a.d0.version;

import app.update.UpdateDeniedException;
import app.update.UpdateFailedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Result {
    private final Throwable error;
    private final int code;

    public static final class Failure extends Result {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
            super(1, new UpdateDeniedException(), null);
        }
    }

    public static final class Success extends Result {
        public static final Success INSTANCE = new Success();

        private Success() {
            super(0, new UpdateFailedException(), null);
        }
    }

    private Result(int code, Throwable error) {
        this.code = code;
        this.error = error;
    }

    /**
     * Public entry used by the nested singletons. The marker argument is ignored and only fills
     * the signature.
     */
    public Result(int code, Throwable error, DefaultConstructorMarker defaultConstructorMarker) {
        this(code, error);
    }

    public final Throwable getError() {
        return this.error;
    }

    public final int getAppUpdateType() {
        return this.code;
    }
}
