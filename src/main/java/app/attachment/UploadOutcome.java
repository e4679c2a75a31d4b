/*
 * Closed set of results an attachment action can report: Completed, Idle, or NavigateTo with a
 * route to open. The base constructor is private, so only the nested classes can extend it, and
 * they reach it by passing null to the marker constructor.
 */
package app.attachment;

import app.route.Route;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadOutcome {
    private UploadOutcome() {
    }

    /**
     * Single shared instance, so Completed results can be compared by reference.
     */
    public static final class Completed extends UploadOutcome {
        public static final Completed INSTANCE = new Completed();

        private Completed() {
            super(null);
        }
    }

    public UploadOutcome(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Single shared instance; the uploader emits it when an action needs no follow-up, such as
     * View or a reload with nothing to send.
     */
    public static final class Idle extends UploadOutcome {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class NavigateTo extends UploadOutcome {
        private final Route route;

        public NavigateTo(Route route) {
            super(null);
            Intrinsics.checkNotNullParameter(route, "route");
            this.route = route;
        }

        public final Route getRoute() {
            return this.route;
        }

        /**
         * Two NavigateTo values are equal when their routes are equal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavigateTo) {
                    NavigateTo navigateTo = (NavigateTo) other;
                    if (Intrinsics.areEqual(this.route, navigateTo.route)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Route route = this.route;
            if (route != null) {
                return route.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "NavigateTo(route=" + this.route + ")";
        }
    }
}
