/*
 * Abstract base that carries one static Holder, built through the public constructor that takes a
 * DefaultConstructorMarker.
 */
package app.lookup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Defaults {

    public static final Defaults.Holder holder = new Defaults.Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
