/*
 * A closed set of two network states, each one shared instance, so listeners can tell them apart
 * by identity or by type.
 */
package app.network2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NetworkState {
    private NetworkState() {
    }

    /**
     * Ignores its marker and delegates to the private constructor; both nested states pass null.
     */
    public NetworkState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Connected extends NetworkState {
        public static final Connected INSTANCE;

        static {
            INSTANCE = new Connected();
        } 

        private Connected() {
            super(null);
        }
    }

    public static final class Disconnected extends NetworkState {
        public static final Disconnected INSTANCE;

        static {
            INSTANCE = new Disconnected();
        } 

        private Disconnected() {
            super(null);
        }
    }
}
