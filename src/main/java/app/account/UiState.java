/*
 * Models screen states as one abstract Serializable base with eight nested subclasses that hold no
 * fields, each created once as its public static INSTANCE. Because no subclass holds data or
 * overrides equals, a state is told apart by its class or by reference to its INSTANCE.
 */
package app.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.Serializable;

public abstract class UiState implements Serializable {
    private UiState() {
    }

    /**
     * Each subclass calls this with a null marker; the argument is ignored and only serves to
     * reach the private constructor.
     */
    public UiState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Idle extends UiState {
        /**
         * Created when Idle is first initialised; the private constructor keeps code outside
         * UiState from making another.
         */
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

    public static final class Browse extends UiState {
        public static final UiState.Browse INSTANCE = new UiState.Browse();

        private Browse() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class SingleSelect extends UiState {
        public static final UiState.SingleSelect INSTANCE = new UiState.SingleSelect();

        private SingleSelect() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class MultiSelect extends UiState {
        public static final UiState.MultiSelect INSTANCE = new UiState.MultiSelect();

        private MultiSelect() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Default extends UiState {
        public static final UiState.Default INSTANCE = new UiState.Default();

        private Default() {
            super((DefaultConstructorMarker)null);
        }
    }

    /**
     * Like the other states, Custom carries no data beyond its type.
     */
    public static final class Custom extends UiState {
        public static final UiState.Custom INSTANCE = new UiState.Custom();

        private Custom() {
            super((DefaultConstructorMarker)null);
        }
    }
}
