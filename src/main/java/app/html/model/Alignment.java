/*
 * Horizontal alignment of a heading logo. Each constant carries the fraction that HeadingView uses
 * as the logo's horizontal bias: LEFT 0, CENTER 0.5, RIGHT 1. Companion.fromName turns a
 * lower-case name into a constant.
 */
package app.html.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Alignment {

    LEFT(0.0F),
    RIGHT(1.0F),
    CENTER(0.5F);

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final float fraction;

    public final float getFraction() {
        return fraction;
    }

    private Alignment(float fraction) {
        this.fraction = fraction;
    }

    public static final class Companion {
        /**
         * Maps "left", "right" and "center" to an alignment; any other name gives LEFT.
         */
        public final Alignment fromName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            // Matching is case-sensitive, so "Center" or "RIGHT" fall through to LEFT, as do
            // unknown names. Each case confirms its name with equals, so a different string with
            // the same hash code also gives LEFT.
            switch (name.hashCode()) {
                case -1364013995:
                    if (name.equals("center")) {
                        return Alignment.CENTER;
                    }
                    break;
                case 3317767:
                    if (name.equals("left")) {
                        break;
                    }
                    break;
                case 108511772:
                    if (name.equals("right")) {
                        return Alignment.RIGHT;
                    }
                    break;
            }

            return Alignment.LEFT;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
