/*
 * Two-valued navigation direction as a closed class hierarchy. Backward and Forward each hold one
 * shared instance, named "BACKWARD" and "FORWARD". Equality is not overridden, so comparing
 * directions compares these singleton references.
 */
package app.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Direction {

    private final String name;

    private Direction(String name) {
        this.name = name;
    }

    public Direction(String name, DefaultConstructorMarker marker) {
        this(name);
    }

    public final String getName() {
        return name;
    }

    public static final class Backward extends app.navigation.Direction {
        /**
         * Private constructor plus this field keep exactly one Backward object, so identity checks
         * against it are reliable.
         */
        public static final app.navigation.Direction.Backward INSTANCE = new app.navigation.Direction.Backward();

        /**
         * Alias of INSTANCE; both names refer to the same object.
         */
        public static final app.navigation.Direction.Backward instance = INSTANCE;

        private Backward() {
            super("BACKWARD", null);
        }
    }

    public static final class Forward extends app.navigation.Direction {
        public static final app.navigation.Direction.Forward INSTANCE = new app.navigation.Direction.Forward();

        public static final app.navigation.Direction.Forward instance = INSTANCE;

        private Forward() {
            super("FORWARD", null);
        }
    }
}
