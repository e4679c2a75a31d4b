/*
 * Maintenance state with two nested cases built on the marker constructor. Off is a data-free
 * singleton that keeps Object's identity equality. On carries an optional message and compares and
 * hashes by that message alone, so two On values with equal messages, or with both messages null,
 * are equal. MaintenanceStatusMapper builds On from the first Android response and Off when there
 * is none.
 */
package app.maintenance;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MaintenanceStatus {

    public static final class Off extends MaintenanceStatus {
        public static final Off INSTANCE = new Off();

        private Off() {
            super(null);
        }
    }

    public static final class On extends MaintenanceStatus {
        private final String message;

        public On(String message) {
            super(null);
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof On) {
                    On on = (On) other;
                    if (Intrinsics.areEqual(this.message, on.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.message;
            // A null message hashes to 0, matching how equals treats two null messages as equal.
            return message != null ? message.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("On(message=");
            stringBuilder.append(this.message);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    private MaintenanceStatus() {
    }

    public MaintenanceStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
