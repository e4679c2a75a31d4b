/*
 * Defines two singleton marker values, Absent and Ignored, under one Serializable base whose
 * private constructor allows no other subclasses.
 */
package app.html.adapter;

import java.io.Serializable;

public abstract class HtmlFieldSentinel implements Serializable {
    private HtmlFieldSentinel() {
    }

    public static final class Absent extends HtmlFieldSentinel {
        public static final Absent INSTANCE = new Absent();
        private Absent() {
            super();
        }
    }

    public static final class Ignored extends HtmlFieldSentinel {
        public static final Ignored INSTANCE = new Ignored();
        private Ignored() {
            super();
        }
    }
}
