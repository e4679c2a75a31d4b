// Stand-in for xtooltip's ClosePolicy, which no registry here serves.
package it.sephiroth.android.library.xtooltip;

public final class ClosePolicy {
    final boolean inside;
    final boolean outside;

    ClosePolicy(boolean inside, boolean outside) {
        this.inside = inside;
        this.outside = outside;
    }

    public static final class Builder {
        private boolean inside;
        private boolean outside;

        public Builder inside(boolean value) {
            this.inside = value;
            return this;
        }

        public Builder outside(boolean value) {
            this.outside = value;
            return this;
        }

        public Builder consume(boolean value) {
            // Ignores the value; xtooltip uses it to decide whether the closing touch is consumed.
            return this;
        }

        public ClosePolicy build() {
            return new ClosePolicy(this.inside, this.outside);
        }
    }
}
