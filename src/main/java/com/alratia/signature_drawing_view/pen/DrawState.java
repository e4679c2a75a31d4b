/*
 * Defines a closed set of drawing states as a package-private abstract class with seven nested
 * singleton subclasses: Cleared, Redo, Undo, Drawing, Erasing, Finished and Idle. Each subclass
 * has a private constructor and builds its one INSTANCE in a static initializer. The states
 * therefore carry no data and can be compared by reference. Subclasses reach the private
 * no-argument constructor through the constructor that takes a DefaultConstructorMarker. That
 * constructor ignores its argument, and each subclass passes null.
 */
package com.alratia.signature_drawing_view.pen;

import kotlin.jvm.internal.DefaultConstructorMarker;

abstract class DrawState {
    public static final class Cleared extends DrawState {
        /**
         * The only Cleared object. The private constructor keeps other code from making a second
         * one.
         */
        public static final DrawState.Cleared INSTANCE;

        private Cleared() {
            super((DefaultConstructorMarker) null);
        }

        static {
            // Runs once, when the class is first initialized, so INSTANCE is set before any code
            // can read it.
            DrawState.Cleared instance = new DrawState.Cleared();
            INSTANCE = instance;
        }
    }

    public static final class Redo extends DrawState {
        public static final DrawState.Redo INSTANCE;

        private Redo() {
            super((DefaultConstructorMarker) null);
        }

        static {
            DrawState.Redo instance = new DrawState.Redo();
            INSTANCE = instance;
        }
    }

    public static final class Undo extends DrawState {
        public static final DrawState.Undo INSTANCE;

        private Undo() {
            super((DefaultConstructorMarker) null);
        }

        static {
            DrawState.Undo instance = new DrawState.Undo();
            INSTANCE = instance;
        }
    }

    public static final class Drawing extends DrawState {
        public static final DrawState.Drawing INSTANCE;

        private Drawing() {
            super((DefaultConstructorMarker) null);
        }

        static {
            DrawState.Drawing instance = new DrawState.Drawing();
            INSTANCE = instance;
        }
    }

    public static final class Erasing extends DrawState {
        public static final DrawState.Erasing INSTANCE;

        private Erasing() {
            super((DefaultConstructorMarker) null);
        }

        static {
            DrawState.Erasing instance = new DrawState.Erasing();
            INSTANCE = instance;
        }
    }

    public static final class Finished extends DrawState {
        public static final DrawState.Finished INSTANCE;

        private Finished() {
            super((DefaultConstructorMarker) null);
        }

        static {
            DrawState.Finished instance = new DrawState.Finished();
            INSTANCE = instance;
        }
    }

    public static final class Idle extends DrawState {
        public static final DrawState.Idle INSTANCE;

        private Idle() {
            super((DefaultConstructorMarker) null);
        }

        static {
            DrawState.Idle instance = new DrawState.Idle();
            INSTANCE = instance;
        }
    }

    private DrawState() {
    }

    /**
     * Ignores its argument and delegates to the private constructor. Each nested state calls it
     * with null.
     */
    public DrawState(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
