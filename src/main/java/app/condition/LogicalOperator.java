/*
 * Maps a logical operator written as text to a two-argument boolean function, reached through the
 * single COMPANION instance.
 */
package app.condition;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogicalOperator {
    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Only the exact strings "and" and "And" select AndOperator. Null, "AND", "or" and any
         * other text select OrOperator.
         */
        public final Function2<Boolean, Boolean, Boolean> operatorFor(String operator) {
            boolean z;
            if (operator != null) {
                // The hash comparison is only a quick filter and the equals call decides, so a
                // different string with the same hash still falls through to OrOperator.
                int hashCode = operator.hashCode();
                if (hashCode != 65975) {
                    if (hashCode == 96727 && operator.equals("and")) {
                        z = true;
                        return z ? AndOperator.INSTANCE : OrOperator.INSTANCE;
                    }
                } else if (operator.equals("And")) {
                    z = true;
                    return z ? AndOperator.INSTANCE : OrOperator.INSTANCE;
                }
            }
            z = false;
            return z ? AndOperator.INSTANCE : OrOperator.INSTANCE;
        }
    }
}
