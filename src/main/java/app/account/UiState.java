package app.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.Serializable;

/**
 * Idle, Empty and Loading are stateless singletons with no equals override, so equality between
 * them is identity, and instanceof also works.
 */
public abstract class UiState implements Serializable {
    private UiState() {
    }

    public UiState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Idle extends UiState {
        public static final UiState.Idle INSTANCE = new UiState.Idle();

        private Idle() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Empty extends UiState {
        public static final UiState.Empty INSTANCE = new UiState.Empty();

        private Empty() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Loading extends UiState {
        public static final UiState.Loading INSTANCE = new UiState.Loading();

        private Loading() {
            super((DefaultConstructorMarker)null);
        }
    }
}
